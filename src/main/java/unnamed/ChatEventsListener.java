package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IMessage;

import java.util.List;

/** Events of one chat (a MessageHistory) as the chat screens get them. */
public interface ChatEventsListener extends IInterface {
    /**
     * Sent once on registration: the stored messages, the unread count, whether the chat can be
     * written to, its title and its last message time.
     */
    void onMessagesReceived(List<IMessage> messages, int unreadCount, boolean connected, String title, long lastTime)
            throws RemoteException;

    /** Returns true when the message is seen at once, so it does not count as unread. */
    boolean onMessageReceived(IMessage message) throws RemoteException;

    /** The message left the history. */
    void onMessageDelivered(IMessage message) throws RemoteException;

    void onTimestampChanged(long lastTime) throws RemoteException;

    void onHistoryLoaded() throws RemoteException;

    void onConnectionChanged(boolean connected) throws RemoteException;

    void onChatRead(String key) throws RemoteException;

    /** The unread count changed. */
    void onErrorOccurred(int unreadCount) throws RemoteException;
}
