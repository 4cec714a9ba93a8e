/*
 * Dialog button listener whose action is chosen by a type code fixed at construction, with target
 * and context cast to whatever that code expects. Code 0 starts a cashier screen, code 1 shows a
 * toast when no reward video is available, and any other code copies an edit field's text into a
 * shared array.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.BuyGoodsStuffDialogFragment;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.app.base.R;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

	public final int type;
	public final Object target;
	public final Object context;

	public DialogClickHandler(
		final int type,
		final Object target,
		final Object context
	) {
		this.type = type;
		this.target = target;
		this.context = context;
	}

	@Override
	public final void onClick(
		DialogInterface dialog,
		int which
	) {
		switch (this.type) {
			case 0:
				Intent intent;
				// Type 0 expects a BuyGoodsStuffDialogFragment as target and a Context as context;
				// the fragment's isJm flag picks which cashier action the intent carries.
				if (((BuyGoodsStuffDialogFragment) this.target).isJm) {
					intent = IntentFactory.createIntent("ACTION_SHOW_CASHIER_JM");
				} else {
					intent = IntentFactory.createIntent("ACTION_SHOW_CASHIER_CHIPS");
				}
				((Context) this.context).startActivity(intent);
				break;
			case 1:
				AppServiceFragment fragment = (DurakGameFragment) this.target;
				// Type 1 does nothing unless the fragment's activity is ready, and the toast
				// appears only when the ad manager reports no video; context must be a
				// BaseAppServiceActivity.
				if (fragment.isActivityReady()) {
					BaseApplication baseApp = fragment.getBaseApp();
					if (!AdManager.getInstance(baseApp).isVideoAvailable(
						(BaseAppServiceActivity) ((Activity) this.context))) {
						AppUtils.makeToast(baseApp, R.string.v4vc_no_video_available_dialog_msg, Toast.LENGTH_SHORT).show();
					}
				}
				break;
			default:
				// Other types expect a TaskRunnable holding a String array and an EditText; the
				// text goes into slot 0 while locked on that array, so code synchronizing on the
				// same array sees the value.
				synchronized ((String[]) ((TaskRunnable) this.target).target) {
					((String[]) ((TaskRunnable) this.target).target)[0] = ((EditText) this.context).getText().toString();
				}
		}
	}
}
