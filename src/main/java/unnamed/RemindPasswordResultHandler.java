/*
 * Shows a long toast after a password reminder request: the success text when RatingModule reports
 * success, otherwise the error text with the server message.
 */
package unnamed;

import android.widget.Toast;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.registration.RemindPasswordActivity;
import com.renlano.client.android.services.registration.IOperationResult;

public final class RemindPasswordResultHandler implements ResultListener {
	private RemindPasswordActivity activity;

	public RemindPasswordResultHandler(RemindPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(Object data) {
		IOperationResult result = (IOperationResult) data;
		String text = null;
		// A null result from RemindPasswordTask, returned when there is no service or the call
		// threw, is passed straight to RatingModule here.
		if (RatingModule.isSuccessful(result))
			text = this.activity.getString(R.string.remind_password_ok);
		else
			text = this.activity.getString(R.string.remind_password_err, 
				RatingModule.getMessage(result));
		if (text != null)
			AppUtils.makeStyledToast(this.activity, text, Toast.LENGTH_LONG).show();
	}

	@Override
	public final boolean isCanceled() {
		return false;
	}
}
