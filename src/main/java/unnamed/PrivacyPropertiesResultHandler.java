/*
 * Shows a long toast saying whether a privacy update succeeded, adding the server message on
 * failure. It then passes the success flag to the optional callback.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.renlano.client.android.app.R;
import com.renlano.client.android.services.userprofile.IOperationResult;

public final class PrivacyPropertiesResultHandler implements ResultListener {
	private Context context;
	private ResultListener callback;

	public PrivacyPropertiesResultHandler(Context context, ResultListener callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	public final void onResult(Object data) {
		IOperationResult result = (IOperationResult) data;
		// A null result counts as failure, and getMessage is still called with that null result
		// for the error text.
		boolean status = result != null && UserProfileService.isSuccess(result.message);

		String text = null;
		if (status)
			text = this.context.getString(R.string.user_privacy_properties_change_success);
		else
			text = this.context.getString(R.string.user_privacy_properties_change_err, 
				UserProfileService.getMessage(result));
		if (text != null)
			AppUtils.makeStyledToast(this.context, text, Toast.LENGTH_LONG).show();
		
		// The callback receives a Boolean, which is the type PrivacyPropertiesCallback casts its
		// data to.
		if (this.callback != null)
			this.callback.onResult(status);
	}

	@Override
    public final boolean isCanceled() {
		// the callback is notified, but this handler is never canceled
		if (this.callback != null)
			this.callback.isCanceled();
		return false;
    }
}
