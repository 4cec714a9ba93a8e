/*
 * Reacts to RegistrationTask's result on the registration screen. Captcha statuses open the
 * captcha dialog, an invalid email moves focus to the email field, and success saves the task's
 * login and password as connection credentials, sets RESULT_OK and finishes the activity. Every
 * case ends with a toast: success, or failure with the server message.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.registration.CaptchaDialog;
import com.renlano.client.android.app.activities.registration.RegistrationActivity;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.client.android.services.registration.IOperationResult;

public final class RegistrationResultHandler implements ResultListener {
	private RegistrationActivity activity;
	private RegistrationTask task;

	public RegistrationResultHandler(RegistrationActivity activity, RegistrationTask task) {
		this.activity = activity;
		this.task = task;
	}

	@Override
	public final void onResult(Object data) {
		IOperationResult result = (IOperationResult) data;
		RegistrationActivity activity = this.activity;
		// A null result or message leaves status null, which falls through to the failure toast.
		RegistrationStatusMessage registrationResponse = result != null ? result.message : null;
		RegistrationTask task = this.task;
		RegistrationResult status = registrationResponse != null ?
			registrationResponse.status : null;

		boolean success = false;
		if (registrationResponse != null) {
			if (status == RegistrationResult.CAPTCHA_REQUIRED ||
				status == RegistrationResult.CAPTCHA_INVALID)
			{
				CaptchaDialog dialog = CaptchaDialog.newInstance();
				dialog.show(activity.getFragmentManager(), "captcha_dialog");
			}
			else if (status == RegistrationResult.EMAIL_INVALID) {
				activity.emailEditor.requestFocus();
			}
			else if (status == RegistrationResult.REGISTRATION_SUCCESSFUL) {
				success = true;
				// success registration
				IConnectionConfiguration configuration =
					IConnectionConfiguration.load(activity.app);
				// The credentials come from the task that ran the registration, so the handler
				// must be built with that same task.
				configuration.setCredentials(task.login, task.password);

				activity.setResult(Activity.RESULT_OK);
				activity.finish();
			}
		}

		String message = success ?
				activity.getString(R.string.register_account_success) :
					activity.getString(R.string.register_account_err,
						RatingModule.getMessage(registrationResponse));
		// loggedIn is set only after a successful registration; every other status, including the
		// captcha ones, shows the error toast.
		if (success)
			activity.app.loggedIn = true;
		AppUtils.makeStyledToast(activity, message, Toast.LENGTH_LONG).show();
	}

	@Override
	public final boolean isCanceled() {
		return false;
	}
}
