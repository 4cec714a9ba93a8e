/*
 * Turns the result of the requests dialog into a short styled toast. A cancellation exception or a
 * missing request id shows the cancelled text, any other error the network error text, and a
 * present request id the success text.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.widget.WebDialog;
import com.renlano.client.android.app.R;

final class RequestDialogListener implements WebDialog.OnCompleteListener {
	private Context context;

	RequestDialogListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onComplete(Bundle values, FacebookException error) {
		String toastText;
		if (error != null) {
			if (error instanceof FacebookOperationCanceledException) {
				toastText = context.getString(R.string.fb_request_dialog_cancelled);
			} else {
				toastText = context.getString(R.string.fb_request_dialog_network_error);
			}
		} else {
			// values is read only when error is null; there a missing request id counts as a
			// cancelled request.
			final String requestId = values.getString("request");
			if (requestId != null) {
				// Request sent
				toastText = context.getString(R.string.fb_request_dialog_success);
			} else {
				// Request cancelled
				toastText = context.getString(R.string.fb_request_dialog_cancelled);
			}
		}

		AppUtils.makeStyledToast(context, toastText, Toast.LENGTH_SHORT).show();
	}
}
