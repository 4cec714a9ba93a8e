package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.friends.IOperationResult;

/**
 * The messaging binder as the friends and chat screens use it: the roster is the friends list (a
 * friend is a contact with mutual subscription), and the table chat is a room of the messaging
 * service. MessagingServiceBinder implements it.
 */
public interface IFriendsService extends MessagingService2 {
    /** Roster events for a friends list. */
    void addListener(RosterListener2 listener) throws RemoteException;

    void removeListener(RosterListener2 listener) throws RemoteException;

    void addFriendsListener(RosterListener2 listener) throws RemoteException;

    void removeFriendsListener(RosterListener2 listener) throws RemoteException;

    /** Sends a friend request (subscription) to the user. */
    void addToFriends(long userId, String nick) throws RemoteException;

    void addFriend(long userId, String nick) throws RemoteException;

    /** The jid of the chat room of a table; the room is created in the store. */
    String getNickByUserId(long tableId) throws RemoteException;

    void inviteToChat(String jid, String text) throws RemoteException;

    boolean isIgnored(long userId) throws RemoteException;

    /** The user's name in our roster, or null when the user is no contact. */
    String getNickname(long userId) throws RemoteException;

    String getUserStatus(long userId) throws RemoteException;

    /** Asks for friendship with the user unless already friends; the result says whether it was asked. */
    IOperationResult getFriendshipStatus(long userId) throws RemoteException;
}
