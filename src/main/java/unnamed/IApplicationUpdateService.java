package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.applicationupdate.IApplicationUpdateResponse;

public interface IApplicationUpdateService extends IInterface {
    /**
     * Returns null when no update information could be obtained.
     */
    public IApplicationUpdateResponse getUpdateResponse() throws RemoteException;
}
