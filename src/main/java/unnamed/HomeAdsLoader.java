/*
 * Fetches home-ads banners from the server for AdsService, adds any banner not yet known to the
 * shared list, tells every subscribed listener, and may schedule the ads dialog. After each
 * accepted response it asks again, so loading continues until a request returns null, returns a
 * non-OK status, or fails.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.ads.IHomeAdsBanner;

final class HomeAdsLoader implements Runnable {
  private AdsService adsService;
  boolean running; // true while loading is in progress

  public HomeAdsLoader(AdsService adsService) {
    this.adsService = adsService;
    running = false;
  }

  @Override
  public final void run() {
    // loadBanners does nothing unless this flag is set, so it loads only when called from run();
    // the flag is cleared once the loading chain ends.
    running = true;
    loadBanners();
    running = false;
  }
  
  private void loadBanners() {
    if (!running)
      return;
    
    AdsListRequest request = new AdsListRequest();
    request.setUser(adsService.getBaseApplication().getUserProfile().getUser());
    // The list request carries the current user from the profile and is wrapped in the service's
    // generic request.
    AdsRequest wrapperRequest = AdsService.createRequest().setListRequest(request);
    
    try {
      // send request to server
      HomeAdsBannerData response = (HomeAdsBannerData) adsService.sendAndWait(wrapperRequest, HomeAdsBannerData.class);
      // check data
      if (response == null)
        return;
      if (response.status != AdsStatus.OK) {
        AdsStatus emptyStatus = AdsStatus.ADS_LIST_EMPTY;
        return;
      }
      
      IHomeAdsBanner banner = new IHomeAdsBanner(response);
      // The timeout is in seconds and postDelayed takes milliseconds: a timeout of 5 posts the
      // dialog task 5000 ms later on the service handler.
      if (response.show) {
        // show ads dialog after the banner's timeout
        int timeout = ((HomeAdsBannerData) banner.message).timeout;
        Log.d(AdsService.TAG, "Showing home ads with timeout " + timeout + "s.");
        adsService.service.handler.postDelayed(new ShowHomeAdsDialogTask(adsService, banner), timeout * 1000);
      }
      // Same lock as subscribe in AdsServiceBinder, so the banner list and the listener set change
      // together.
      synchronized (adsService.listeners) {
        // A banner already in the list is neither added again nor announced, so repeated responses
        // do not duplicate it.
        if (!adsService.containsBanner(banner)) {
          // add banner to banners list
          adsService.banners.add(banner);
          // Notify listeners about new banner
          for (HomeAdsListener listener : adsService.listeners) {
            try {
              listener.onBannerAdded(banner);
            } catch (RemoteException e) {
              Log.e(AdsService.TAG, "Error during handling new banner", e);
            }
          }          
        }
      }
      // repeat loading new ads
      loadBanners(); 
    } catch(RequestFailedException e) {
      // stop loading when the request fails
    }
  }
}
