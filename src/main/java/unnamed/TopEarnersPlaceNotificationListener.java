/*
 * Declares one binder callback that receives a list of place notifications, carried as a typed
 * list.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceNotification;

import java.util.List;

public interface TopEarnersPlaceNotificationListener extends IInterface {
	
	void onPlacesChanged(List<IUserTopEarnersPlaceNotification> records)
		throws RemoteException;
}
