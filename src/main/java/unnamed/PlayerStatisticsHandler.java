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
	long getLastUpdateTime() throws RemoteException;
	int getRating() throws RemoteException;
	int getPlace() throws RemoteException;
}
