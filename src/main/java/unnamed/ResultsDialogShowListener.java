/*
 * When the results dialog appears, resizes its window to wrap its content. It then schedules
 * DismissDialogRunnable2 on the fragment's handler to close the dialog after a delay read from an
 * integer resource.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.ViewGroup;

import com.renlano.client.android.app.fragments.DurakGameResultsDialogFragment;

public final class ResultsDialogShowListener implements DialogInterface.OnShowListener {
	final DurakGameResultsDialogFragment fragment;
	private MessageAlertDialog dialog;

	public ResultsDialogShowListener(DurakGameResultsDialogFragment fragment,
		MessageAlertDialog dialog)
	{
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public final void onShow(DialogInterface dialog) {
		this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT);
		int hideDelay = this.fragment.getResources().getInteger(2131623971);
		// DismissDialogRunnable2 reads fragment through this listener, which is why that field is
		// package-visible.
		this.fragment.handler.postDelayed(new DismissDialogRunnable2(this), hideDelay);
	}
}
