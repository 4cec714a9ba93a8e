package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback pair. Register and unregister carry the same IService binder.
 */
public interface IServiceListener extends IInterface {
    void registerService(IService serviceBinder) throws RemoteException;
    void unregisterService(IService serviceBinder) throws RemoteException;
}
