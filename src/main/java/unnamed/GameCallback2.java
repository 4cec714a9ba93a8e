/*
 * Declares a binder (IInterface) callback set for events with a Bundle, a status code, a list and
 * an event result, each able to throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface GameCallback2 extends IInterface {
    void onEvent(int eventId, Bundle data) throws RemoteException;
    void onStatus(int status) throws RemoteException;
    void onListReceived(ArrayList data) throws RemoteException;
    void onResult(int eventId, int result) throws RemoteException;
}
