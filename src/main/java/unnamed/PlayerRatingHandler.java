package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IRatingRecord;

/**
 * Callback a client passes to addRatingHandler. Calls on it may cross processes and throw
 * RemoteException.
 */
public interface PlayerRatingHandler extends IInterface {

	void onRatingRecord(IRatingRecord record) throws RemoteException;
	
    long getRating() throws RemoteException;
    
    int getRatingCount() throws RemoteException;
}
