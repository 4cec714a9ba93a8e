/*
 * Binder interface with one call, getRakeRaceTop. RakeRaceServiceStub implements the receiving
 * side and RakeRaceServiceProxy the calling side.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.rakerace.IRakeRaceTopResponse;

public interface NewsService extends IInterface
{
    /**
     * Obtains top of rake race
     * @param startTime timestamp from which the top will be requested
     * @return IRakeRaceTopResponse
     */
    IRakeRaceTopResponse getRakeRaceTop(long startTime) throws RemoteException;
}
