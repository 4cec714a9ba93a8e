/*
 * Declares an Android binder interface (it extends IInterface) whose calls can fail with
 * RemoteException. Three methods return Bundle results, two return an int and one returns a
 * boolean, and each call takes an int code followed by string arguments.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BillingService extends IInterface {
    Bundle fetchDetails(int code, String name, String type, String value) throws RemoteException;

    Bundle fetchWithExtras(int code, String name, String type, String value, String extra) throws RemoteException;

    boolean isEnabled(boolean flag) throws RemoteException;

    int queryCount(int code, String name, String type) throws RemoteException;

    int queryStatus(int code, String name, String type) throws RemoteException;

    Bundle sendBundle(int code, String name, String type, Bundle bundle) throws RemoteException;
}
