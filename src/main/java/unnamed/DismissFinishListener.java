/*
 * Closes the deep link activity once the dialog it is attached to is dismissed, whatever caused
 * the dismissal.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.HandleDeepLinkingActivity;

public final class DismissFinishListener implements DialogInterface.OnDismissListener {
	private HandleDeepLinkingActivity activity;

	public DismissFinishListener(HandleDeepLinkingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDismiss(DialogInterface dialogInterface) {
		HandleDeepLinkingActivity activity = this.activity;
		activity.finish();
	}
}
