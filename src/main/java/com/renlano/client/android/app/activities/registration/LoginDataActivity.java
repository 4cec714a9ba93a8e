/*
 * A login screen fills in the email from the stored connection configuration, or from the device's
 * email account if no login is stored. It fills in the saved password only when a stored login
 * exists. Pressing login, with the network up and both fields non-empty, stores the credentials
 * and starts a login progress screen under request code 1. That screen's result either ends this
 * activity with RESULT_OK or shows its error message in a toast.
 */
package com.renlano.client.android.app.activities.registration;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import unnamed.AppUtils;
import unnamed.ButtonEnabler;
import unnamed.IntentFactory;
import unnamed.LoginEnterKeyListener;
import unnamed.StringUtils;

public class LoginDataActivity extends BaseAppServiceActivity {
    private EditText emailEditor, passwordEditor;
    public View loginButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login_data);

        emailEditor = (EditText) findViewById(R.id.emailEditor);
        passwordEditor = (EditText) findViewById(R.id.passwordEditor);

        // The forgot-password button is only registered for clicks, so its return value is not
        // kept.
        findClickableView(R.id.btn_forgot_password);
        loginButton = (Button) findClickableView(R.id.btn_login);

        IConnectionConfiguration config = IConnectionConfiguration.load(app);
        String loginText = config.login;
        // With no stored login, the device email account name is used and the password stays
        // blank.
        if (StringUtils.isEmpty(loginText)) {
            Account account = AppUtils.findEmailAccount(this);
            if (account != null) {
                loginText = account.name;
            }
        } else {
            passwordEditor.setText(config.password);
        }
        passwordEditor.setOnEditorActionListener(new LoginEnterKeyListener(this));
        emailEditor.setText(loginText);
        // The ButtonEnabler is built only for its effect on the login button and the two editors,
        // and the instance is not kept.
        new ButtonEnabler(loginButton, emailEditor, passwordEditor);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_forgot_password) {
            startActivity(IntentFactory.createIntent("ACTION_REMIND_PASSWORD"));
        } else if (id == R.id.btn_login) {
            // With no network, the click does nothing at all, not even the tracking call.
            if (IntentFactory.isNetworkAvailable(getApplicationContext())) {
                app.trackButtonClick("Login");
                String login = emailEditor.getText().toString();
                String password = passwordEditor.getText().toString();
                if (!StringUtils.isEmpty(login) && !StringUtils.isEmpty(password)) {
                    IConnectionConfiguration config = IConnectionConfiguration.load(app);
                    // The credentials are stored before the progress screen starts, which lets
                    // that screen work from the configuration rather than from intent extras.
                    config.setCredentials(login, password);
                    startActivityForResult(IntentFactory.createIntent("ACTION_SHOW_LOGIN_PROGRESS"), 1);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // A successful login is passed on to whoever started this activity.
                setResult(RESULT_OK);
                finish();
            } else if (resultCode == RESULT_CANCELED && data != null) {
                Bundle extras = data.getExtras();
                AppUtils.makeStyledToast(this, extras.getString("message"), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
