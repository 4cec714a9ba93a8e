package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.ads.IGameAdsInfo;

/** Told when the ads service's "more games" list changes (null: none). */
public interface IGameAdsInfoListener {
    void onGameAdsInfoChanged(IGameAdsInfo info) throws RemoteException;
}
