/*
 * Dialog button handler for a home ad dialog that reports its stored BannerAction to the
 * fragment's onBannerActionClicked on any click.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.PendingHomeAdsDialogFragment;

public final class HomeAdsDismissListener implements DialogInterface.OnClickListener {

    private PendingHomeAdsDialogFragment fragment;
    private BannerAction ad;

    public HomeAdsDismissListener(PendingHomeAdsDialogFragment fragment, BannerAction ad) {
        this.fragment = fragment;
        this.ad = ad;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The result matches the Ok and Cancel handlers; only the button each one is attached to
        // differs.
        fragment.onBannerActionClicked(ad);
    }

}
