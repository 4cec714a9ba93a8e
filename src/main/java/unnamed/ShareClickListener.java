package unnamed;

import android.content.DialogInterface;

/**
 * Told once the share chooser has been opened (AppUtils.shareInvite), with no dialog.
 */
public interface ShareClickListener extends DialogInterface.OnDismissListener {
}
