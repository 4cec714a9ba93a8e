/*
 * Binder store interface, so each call may throw RemoteException. It lists goods by type or
 * category name and buys goods for a profile, and sendMove and setState pass a StoreCallback with
 * a subscription flag.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.store.IGoodsBuyResponse;

import java.util.ArrayList;

public interface IStoreService extends IInterface {
    ArrayList listItems(int goodsType) throws RemoteException;

    void sendMove(int goodsType, long userId, int limit, StoreCallback callback, boolean subscribe) throws RemoteException;

    ArrayList queryByName(String categoryName) throws RemoteException;

    void setState(StoreCallback callback, boolean unsubscribe) throws RemoteException;

    IGoodsBuyResponse buyGoods(long recipientProfileId, String goodsId) throws RemoteException;
}
