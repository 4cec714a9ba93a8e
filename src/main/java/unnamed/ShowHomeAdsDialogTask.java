/*
 * Delayed task that queues the home-ads dialog for one banner, passing the banner in a Bundle
 * under "banner" along with its message's title and text.
 */
package unnamed;

import android.os.Bundle;

import com.renlano.client.android.app.activities.PendingHomeAdsDialogFragment;
import com.renlano.client.android.services.ads.IHomeAdsBanner;

final class ShowHomeAdsDialogTask implements Runnable {
  private AdsService adsService;
  private IHomeAdsBanner banner;

  ShowHomeAdsDialogTask(AdsService adsService, IHomeAdsBanner banner) {
    this.adsService = adsService;
    this.banner = banner;
  }

  @Override
  public final void run() {
    Bundle payload = new Bundle();
    payload.putParcelable("banner", banner);
    // It also passes Integer.MAX_VALUE minus the HOME_ADS_DIALOG ordinal (for example MAX_VALUE -
    // 3 for ordinal 3) and Long.MAX_VALUE as the final arguments.
    adsService.service.appHelper.enqueueDialog(PendingHomeAdsDialogFragment.class, payload,
        ((HomeAdsBannerData)banner.message).title, ((HomeAdsBannerData)banner.message).text,
        Integer.MAX_VALUE - DialogType.HOME_ADS_DIALOG.ordinal(), Long.MAX_VALUE);
  }
}
