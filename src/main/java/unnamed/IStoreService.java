package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.store.IGoodsBuyResponse;

import java.util.ArrayList;

/**
 * Binder interface to the store service. Every method can throw RemoteException if the remote side
 * fails.
 */
public interface IStoreService extends IInterface {
    ArrayList listItems(int i) throws RemoteException;

    void sendMove(int i, long j, int i2, StoreCallback callback, boolean z) throws RemoteException;

    ArrayList queryByName(String str) throws RemoteException;

    void setState(StoreCallback callback, boolean z) throws RemoteException;

    IGoodsBuyResponse buyGoods(long j, String str) throws RemoteException;
}
