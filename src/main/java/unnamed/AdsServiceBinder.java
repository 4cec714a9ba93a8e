/*
 * Serves the ads service to its Binder clients by managing the service's home-ads and more-games
 * listener lists; its GameCallback methods route to the same subscribe, unsubscribe and refresh
 * logic.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

final class AdsServiceBinder extends AdsServiceStub implements GameCallback {

  private AdsService service;

  public AdsServiceBinder(AdsService service) {
    this.service = service;
  }

  @Override
  public final void subscribe(HomeAdsListener listener) {
    // Holds the same lock HomeAdsLoader takes while adding a banner and notifying listeners, so a
    // new subscriber gets that banner either in this initial list or through onBannerAdded, never
    // both and never neither.
    synchronized (service.listeners) {
      if (!service.listeners.contains(listener)) {
        service.listeners.add(listener);
        try {
          // A listener added for the first time at once receives the full current banner list; a
          // repeat subscribe does nothing.
          listener.onBannersUpdated(service.banners);
        } catch (RemoteException e) {
          Log.e(AdsService.TAG, "Error during subscribing advertisement listener");
        }
      }
    }
  }

  @Override
  public final void unsubscribe(HomeAdsListener listener) {
    synchronized (service.listeners) {
      // onAdsClosed is sent only when the listener was actually in the list, so unsubscribing
      // twice closes it once.
      if (service.listeners.remove(listener)) {
        try {
          listener.onAdsClosed();
        } catch (RemoteException e) {
          Log.e(AdsService.TAG, "Error during unsubscribing advertisement listener");
        }
      }
    }
  }

  // GameCallback: the same binder under the names ShellActivity and GameAdsActivity call.

  /** Asks the server again for the "more games" list; listeners get it when it arrives. */
  @Override
  public final void onReset() {
    service.requestGameAds();
  }

  /** Adds a "more games" listener. */
  @Override
  public final void onSeatJoined(IGameAdsInfoListener listener) {
    synchronized (service.gameAdsListeners) {
      if (!service.gameAdsListeners.contains(listener)) {
        service.gameAdsListeners.add(listener);
      }
    }
  }

  @Override
  public final void onSeatLeft(IGameAdsInfoListener listener) {
    synchronized (service.gameAdsListeners) {
      // Removing an absent listener leaves the list unchanged, so no contains check is needed
      // here.
      service.gameAdsListeners.remove(listener);
    }
  }

  @Override
  public final void onTableClosed(HomeAdsListener listener) {
    unsubscribe(listener);
  }

  @Override
  public final void onTableUpdated(HomeAdsListener listener) {
    subscribe(listener);
  }
}
