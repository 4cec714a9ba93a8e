package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.ads.IHomeAdsBanner;

/**
 * Fetches the home-screen banners on the ads service's worker: asks for the next banner until the
 * server has none (no reply, no banner or a status other than OK). Each new banner is kept and
 * every subscribed listener is told. running keeps a second run from starting meanwhile.
 */
public final class AdsSubscriptionTask implements Runnable {
    private final AdsService service;
    public volatile boolean running;

    public AdsSubscriptionTask(AdsService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        running = true;
        try {
            while (true) {
                AdsListRequest list = new AdsListRequest();
                AdsServiceMessage request = new AdsServiceMessage();
                request.hasListRequest = true;
                request.listRequest = list;
                AdsServiceResponse response = (AdsServiceResponse) service.sendRequest(request, AdsServiceResponse.class);
                if (response == null || !response.hasBanner || response.banner.status != AdsStatus.OK) {
                    return;
                }
                IHomeAdsBanner banner = new IHomeAdsBanner(response.banner);
                // Under the listeners lock a new subscriber gets this banner exactly once: in its
                // initial list or through onBannerAdded.
                synchronized (service.listeners) {
                    if (service.containsBanner(banner)) {
                        return;
                    }
                    service.banners.add(banner);
                    for (Object listener : service.listeners) {
                        try {
                            ((HomeAdsListener) listener).onBannerAdded(banner);
                        } catch (RemoteException e) {
                            Log.e(AdsService.TAG, "Error during handling new banner", e);
                        }
                    }
                }
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w(AdsService.TAG, "Can't request home ads");
        } finally {
            running = false;
        }
    }
}
