/*
 * Declares four game-action callbacks delivered over Binder. GameActionsListenerStub decodes
 * incoming transactions into these calls, and each one may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface GameActionsListener extends IInterface {

	void onPlayersUpdated(Bundle snapshot, List<Bundle> messages) throws RemoteException;

	void onActionStarted(String actionCode, Bundle state) throws RemoteException;

	void onActionFinished(String actionCode, Bundle state) throws RemoteException;

	void onFinished() throws RemoteException;
}
