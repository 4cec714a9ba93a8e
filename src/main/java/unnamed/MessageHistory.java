package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the messages for one key, at most 100 of them, and reports each change to the registered
 * listeners.
 */
public class MessageHistory {
    public final ArrayList messages = new ArrayList();
    public final String key;
    /**
     * Listeners are copy-on-write, so a listener added or removed during a notification does not
     * break the iteration.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public long lastTime;
    public int unreadCount;
    public int state;
    public boolean active = false;
    public String title;
    public boolean connected;

    public MessageHistory(String key) {
        this.key = key;
        // lastTime starts at 0, so creation always records the current time.
        updateLastTime(System.currentTimeMillis());
    }

    /**
     * Returns whether the message counts as unread. It counts only when countAsUnread is true and
     * no listener's onMessageAdded returns true. Only then is unreadCount raised by one.
     */
    public final boolean addMessage(IMessage iMessage, boolean countAsUnread) {
        synchronized (this.messages) {
            // Keep at most 100 messages, dropping the oldest first.
            while (this.messages.size() >= 100) {
                // Removal goes through removeMessage so listeners also hear about evicted
                // messages. The lock on messages is re-entrant for this thread.
                removeMessage((IMessage) this.messages.get(0));
            }
            this.messages.add(iMessage);
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                try {
                    if (((ChatEventsListener) it.next()).onMessageReceived(iMessage)) {
                        countAsUnread = false;
                    }
                } catch (RemoteException e) {
                    // The remote listener is gone; skip it.
                }
            }
            // lastTime only moves forward. A message older than the current lastTime leaves it
            // unchanged.
            updateLastTime(iMessage.timestamp);
            if (countAsUnread) {
                setUnreadCount(this.unreadCount + 1);
            }
        }
        return countAsUnread;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public final void setUnreadCount(int count) {
        // Listeners are notified only when the count actually changes.
        if (this.unreadCount != count) {
            this.unreadCount = count;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                try {
                    ((ChatEventsListener) it.next()).onErrorOccurred(count);
                } catch (RemoteException e) {
                    // The remote listener is gone; skip it.
                }
            }
        }
    }

    public final void updateLastTime(long time) {
        if (this.lastTime < time) {
            this.lastTime = time;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                try {
                    ((ChatEventsListener) it.next()).onTimestampChanged(time);
                } catch (RemoteException e) {
                    // The remote listener is gone; skip it.
                }
            }
        }
    }

    public final void setConnected(boolean connected) {
        this.connected = connected;
        notifyChanged();
    }

    /** Whether messages can be sent to this chat now. */
    public boolean canSend() {
        return connected;
    }

    /** Tells the listeners whether the chat can be written to. */
    public final void notifyChanged() {
        boolean canSend = canSend();
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            try {
                ((ChatEventsListener) it.next()).onConnectionChanged(canSend);
            } catch (RemoteException e) {
                // The remote listener is gone; skip it.
            }
        }
    }

    public final void removeMessage(IMessage iMessage) {
        synchronized (this.messages) {
            // Listeners are notified only if the message was present.
            if (this.messages.remove(iMessage)) {
                Iterator it = this.listeners.iterator();
                while (it.hasNext()) {
                    try {
                        ((ChatEventsListener) it.next()).onMessageDelivered(iMessage);
                    } catch (RemoteException e) {
                        // The remote listener is gone; skip it.
                    }
                }
            }
        }
    }
}
