/*
 * Runs Facebook requests while a cancelable progress dialog is shown. The dialog appears in the
 * constructor, so the task must be built on a thread that can show dialogs. It is dismissed after
 * the base class has handled the responses, and cancelling it cancels the task through
 * TaskCancelListener.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

import com.facebook.Request;
import com.facebook.RequestAsyncTask;
import com.facebook.Response;

import java.util.List;

public final class ProgressRequestTask extends RequestAsyncTask {
	private ProgressDialog progressDialog;

	public ProgressRequestTask(Context context, CharSequence title, CharSequence message, boolean indeterminate,
			Request... requests) {
		super(requests);
		progressDialog = ProgressDialog.show(context, title, message, true, true,
				new TaskCancelListener(this));
	}

	@Override
	protected final void onPostExecute(List<Response> result) {
		super.onPostExecute(result);
		progressDialog.dismiss();
	}
}
