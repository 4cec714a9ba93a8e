/*
 * Declares the binder interface for fetching the two friend lists across processes. DESCRIPTOR is
 * the token both sides check, and the two consecutive transaction codes from
 * FIRST_CALL_TRANSACTION select which list the remote side returns.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.friends.IFriendRecord;

import java.util.List;

public interface FriendsServiceInterface extends IInterface {
  public static final String DESCRIPTOR = "com.renlano.client.android.services.friends.aidl.IFriendsService";
  static final int TRANSACTION_getRecentlyPlayedFriends = IBinder.FIRST_CALL_TRANSACTION + 0;
  static final int TRANSACTION_getMostChipsFriends = IBinder.FIRST_CALL_TRANSACTION + 1;

  public List<IFriendRecord> getRecentlyPlayedFriends() throws RemoteException;
  public List<IFriendRecord> getMostChipsFriends() throws RemoteException;
}
