/*
 * A password reminder screen fills in the email from the stored login, or from the device's email
 * account if none is stored. The button sends that email to a RemindPasswordTask. The task runs
 * behind a progress dialog that cannot be cancelled, and its result goes to
 * RemindPasswordResultHandler. Unlike the login screen, no network check is made before the task
 * starts.
 */
package com.renlano.client.android.app.activities.registration;

import android.accounts.Account;
import android.os.Bundle;
import android.widget.Button;
import android.view.View;
import android.widget.EditText;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import unnamed.AppUtils;
import unnamed.ButtonEnabler;
import unnamed.RemindPasswordResultHandler;
import unnamed.RemindPasswordTask;
import unnamed.ServiceProviderAdapter;
import unnamed.StringUtils;
import unnamed.TaskDialogLauncher;

public class RemindPasswordActivity extends BaseAppServiceActivity {
    private EditText emailEditor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.remind_password);

        emailEditor = (EditText) findViewById(R.id.emailEditor);

        // The button is kept only long enough to hand it to ButtonEnabler together with the email
        // editor.
        View remindButton = (Button) findClickableView(R.id.btn_remind_password);

        String loginText = IConnectionConfiguration.load(app).login;
        if (StringUtils.isEmpty(loginText)) {
            Account account = AppUtils.findEmailAccount(this);
            if (account != null) {
                loginText = account.name;
            }
        }
        // If neither the stored login nor a device account gives an email, the editor is set to
        // whatever value loginText still holds.
        emailEditor.setText(loginText);
        new ButtonEnabler(remindButton, emailEditor);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_remind_password) {
            app.trackButtonClick("Remind password");
            // The email is read when the button is pressed, so any edits the user made after
            // pre-filling are used.
            String email = emailEditor.getText().toString();

            RemindPasswordTask remindPasswordTask = new RemindPasswordTask(this, ServiceProviderAdapter.of(appService), email);
            TaskDialogLauncher launcher = new TaskDialogLauncher(getFragmentManager(), remindPasswordTask, getString(R.string.remind_password_progress));
            launcher.cancelable = false;
            launcher.callback = new RemindPasswordResultHandler(this);
            launcher.show();
        }
    }
}
