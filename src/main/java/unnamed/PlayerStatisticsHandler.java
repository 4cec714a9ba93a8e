package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

/**
 * Binder interface. The method order fixes the transaction codes that the stub and proxy use.
 */
public interface PlayerStatisticsHandler extends IInterface 
{
	void pushRecord(IPlayerStatisticsRecord statisticsRecord) throws RemoteException;
	/** Returns the id of the user whose statistics are wanted. */
	long getLastUpdateTime() throws RemoteException;
	/** Returns the statistics type; with getPlace's subtype it picks the statistics cache. */
	int getRating() throws RemoteException;
	int getPlace() throws RemoteException;
}
