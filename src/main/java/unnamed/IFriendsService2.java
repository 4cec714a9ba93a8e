package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.friends.IOperationResult;

/**
 * The friends service's binder interface with the friendship request by user id (transaction 3)
 * besides the two friends lists.
 */
public interface IFriendsService2 extends FriendsServiceInterface {
    IOperationResult makeFriends(long userId) throws RemoteException;
}
