/*
 * A registration form pre-fills the email from the device's email account and starts a
 * RegistrationTask behind a progress dialog that cannot be cancelled. Pressing register sends no
 * captcha. When a CaptchaDialog later returns the user's answer through onValue, registration runs
 * again with that answer.
 */
package com.renlano.client.android.app.activities.registration;

import android.accounts.Account;
import android.os.Bundle;
import android.widget.Button;
import android.view.View;
import android.widget.EditText;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;

import unnamed.AppUtils;
import unnamed.EmailValidator;
import unnamed.RegistrationEnterKeyListener;
import unnamed.RegistrationResultHandler;
import unnamed.RegistrationTask;
import unnamed.ServiceProviderAdapter;
import unnamed.StringCallback;
import unnamed.TaskDialogLauncher;

public class RegistrationActivity extends BaseAppServiceActivity implements StringCallback {

	public EditText emailEditor;
	private EditText passwordEditor;
	public View registerButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.register_account);
		setTitle(R.string.register_account_caption);

		registerButton = (Button) findClickableView(R.id.btn_register);
		emailEditor = (EditText) findViewById(R.id.emailEditor);
		passwordEditor = (EditText) findViewById(R.id.passwordEditor);

		Account account = AppUtils.findEmailAccount(this);

		if (account != null) {
			emailEditor.setText(account.name);
		}
		passwordEditor.setOnEditorActionListener(new RegistrationEnterKeyListener(this));
		// The EmailValidator is given the button and both editors, and the instance is not kept.
		new EmailValidator(this, registerButton, emailEditor, passwordEditor);
	}

	// OnClickListener implementation
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_register) {
			app.trackButtonClick("Perform registration");
			performRegistration(null);
		}
	}

	private void performRegistration(String captcha) {
		String email = emailEditor.getText().toString();
		String password = passwordEditor.getText().toString();

		// The captcha is null on the first attempt from the button and holds the user's answer on
		// a retry from onValue.
		RegistrationTask registrationTask = new RegistrationTask(this, ServiceProviderAdapter.of(appService), email, password, captcha);

		TaskDialogLauncher launcher = new TaskDialogLauncher(getFragmentManager(), registrationTask, getString(R.string.register_account_progress));
		// The progress dialog cannot be dismissed while the task runs.
		launcher.cancelable = false;
		launcher.callback = new RegistrationResultHandler(this, registrationTask);
		launcher.show();
	}

	// StringCallback implementation
	// callback for CaptchaDialog
	@Override
	public final void onValue(String captcha) {
		// CaptchaDialog turns empty input into null, so a blank answer starts no new attempt.
		if (captcha != null) {
			// The retry also needs the register button to still be enabled.
			if (registerButton.isEnabled()) {
				performRegistration(captcha);
			}
		}
	}

}
