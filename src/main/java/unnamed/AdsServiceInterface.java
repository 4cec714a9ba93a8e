/*
 * Binder interface for subscribing and unsubscribing home-ads listeners with the ads service.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdsServiceInterface extends IInterface {
  void subscribe(HomeAdsListener listener) throws RemoteException;
  void unsubscribe(HomeAdsListener listener) throws RemoteException;
}
