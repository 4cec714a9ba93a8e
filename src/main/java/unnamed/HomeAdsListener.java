/*
 * Callbacks the ads service sends to a subscriber: a full banner list, a single added banner,
 * removal of banners, and the closing of ads.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.List;

public interface HomeAdsListener extends IInterface {
  void onBannersUpdated(List<IHomeAdsBanner> data) throws RemoteException;
  void onBannerAdded(IHomeAdsBanner banner) throws RemoteException;
  void onBannersRemoved() throws RemoteException;
  void onAdsClosed() throws RemoteException;
}
