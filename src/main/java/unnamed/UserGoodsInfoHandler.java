/*
 * Callback that receives purchase lists and single pushed purchases; getUserId names the user
 * whose pushed events it gets.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

import java.util.List;

public interface UserGoodsInfoHandler extends IInterface
{
	long getUserId() throws RemoteException;
	void onPurchase(IGoodsPurchaseInfo data) throws RemoteException;
	void onPurchases(List<IGoodsPurchaseInfo> data) throws RemoteException;
}
