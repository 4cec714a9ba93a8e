/*
 * Declares the store calls a binder client can make: listing categories and goods, buying goods,
 * and adding or removing purchase listeners.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.store.IGoodsBuyResponse;
import com.renlano.client.android.services.store.IGoodsCategoryInfo;
import com.renlano.client.android.services.store.IGoodsInfo;

import java.util.List;

public interface GoodsStore extends IInterface 
{
	List<IGoodsCategoryInfo> getCategories(int goodsType) throws RemoteException;
	List<IGoodsInfo> getGoods(String category) throws RemoteException;
	IGoodsBuyResponse buyGoods(String goodsId, long toProfileId) throws RemoteException;
	/**
	 * When subscribe is true the handler also gets pushed purchase events; either way one purchase
	 * list is fetched for it.
	 */
	void addPurchaseListener(int goodsType, long userId, int limit, UserGoodsInfoHandler handler, boolean subscribe) throws RemoteException;
	void removePurchaseListener(UserGoodsInfoHandler handler, boolean unsubscribe) throws RemoteException;
}
