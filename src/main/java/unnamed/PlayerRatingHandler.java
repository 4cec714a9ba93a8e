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
	
    /** Returns the id of the user whose rating is wanted. */
    long getRating() throws RemoteException;
    
    /** Returns the rating type, which picks the rating cache. */
    int getRatingCount() throws RemoteException;
}
