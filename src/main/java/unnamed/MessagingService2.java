package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Messaging service aidl interface */
public interface MessagingService2 extends IInterface {
	/** Registers observer to get roster events */
	void addRosterListener(RosterListener2 listener) throws RemoteException;
	/** Unregisters observer created prior by addRosterListener(...) */
	void removeRosterListener(RosterListener2 listener) throws RemoteException;
	/** Registers chat list observer if it is not registered yet */
	void addRoomsListener(final ChatListListener listener) throws RemoteException;
	/** Unregisters existing observer */
	void removeRoomsListener(ChatListListener listener) throws RemoteException;
	/** Registers room listener for the room with specified roomJid, if such room exists */
	void addRoomStateListener(String roomJid, ChatEventsListener listener) throws RemoteException;
	/** Removes room listener from room with specified roomJid
	 * if there are no one rooms with that jid it does nothing */
	void removeRoomStateListener(String roomJid, ChatEventsListener listener) throws RemoteException;
	/** Sends message with specified parameters */
	void sendMessage(String recipient, String text) throws RemoteException;
	/** Updates info of the room with specified jid */
	void updateRoomInfo(String roomJid, String name, String description) throws RemoteException;
	/**
	 * Returns the room jid built for the given id.
	 */
	String leaveRoomById(long id) throws RemoteException;
	/**
	 * Sets the nickname used for the room with the given id.
	 */
	void setRoomNickname(long roomId, String nickname) throws RemoteException;
	/** Removes room with specified jid */
	void removeRoom(String jid) throws RemoteException;
	/** Resets unread messages of the chat with specified rcptJid */
	void clearUnreadMessages(String rcptJid) throws RemoteException;
	/** Returns jid of the user with specified id */
	String getJidById(long id) throws RemoteException;
	/**
	 * Does nothing if no chat with that jid exists.
	 */
	void closeRoom(String jid) throws RemoteException;
	/**
	 * Transaction codes are fixed in MessagingServiceStub; the order of methods here does not set
	 * them.
	 */
	void closeRoomById(long id) throws RemoteException;
	/** Checks whether subscription mutual */
	boolean isMutualSubscription(long id) throws RemoteException;
	/** Returns true if privacy item exists and its ignored flag is not set, otherwise returns false */
	boolean isNotIgnored(long id) throws RemoteException;
	/** Toggles state of corresponding item of privacy list
	 * returns true if operation was successful, otherwise false */
	boolean toggleIgnored(long id, String itemName) throws RemoteException;
}
