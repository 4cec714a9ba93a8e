/*
 * Keeps the latest messages of one named conversation, at most 100, with an unread counter and the
 * newest message time. It pushes every change to registered ChatEventsListeners. The message list
 * is guarded by its own monitor. The listener list is copy-on-write, so it can be iterated while
 * listeners come and go. A new listener first gets one snapshot call, then per-message, eviction,
 * count (through onErrorOccurred) and timestamp callbacks.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageList {
    private List<IMessage> messages = new ArrayList<IMessage>();
    protected List<ChatEventsListener> listeners = new CopyOnWriteArrayList();
    boolean active = false;
    int messageCount;
    String title;
    final String name;
    private long lastTime;
    private int idCounter;

    public MessageList(String name) {
        this.name = name;
        touch();
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    protected boolean isActive() {
        return active;
    }

    public final void addListener(ChatEventsListener messageListener) {
        // Adding a listener that is already registered is ignored, so it never gets a second
        // snapshot.
        if(!this.listeners.contains(messageListener)) {
            this.listeners.add(messageListener);

            try {
                synchronized(this.messages) {
                    // The live list is passed while its lock is held, so no message can be added
                    // during the snapshot callback.
                    messageListener.onMessagesReceived(this.messages, this.messageCount, this.isActive(),
                            this.title, (long) this.lastTime);
                }
            } catch (RemoteException ex) {
            }
        }
    }

    public final void removeListener(ChatEventsListener messageListener) {
        this.listeners.remove(messageListener);
    }

    public boolean canRemove() {
        return false;
    }

    /*
     * Returns true if the message was counted as unread
     */
    public final boolean addMessage(IMessage message, boolean unread) {
        synchronized(this.messages) {
            // Keep at most 100 messages
            while (this.messages.size() >= 100)
            {
                 // Each pass drops the oldest entry; with 100 stored, one pass leaves 99, and the
                 // append below brings it back to 100.
                 IMessage msg = this.messages.get(0); // removing the earliest message
                 synchronized(this.messages) {
                     if(this.messages.remove(msg)) {
                         for(ChatEventsListener messageListener : this.listeners) {
                             try {
                                 // Listeners learn of an evicted message through
                                 // onMessageDelivered.
                                 messageListener.onMessageDelivered(msg);
                             } catch (RemoteException ex) {
                             }
                         }
                     }
                 }
            }

            this.messages.add(message);  // Add the new message

            // Forward message onto any listeners
            for (ChatEventsListener messageListener : this.listeners) {
                try {

                    // A listener returning true claims the message, so it is not counted as
                    // unread; the remaining listeners are still called.
                    if(messageListener.onMessageReceived(message)) {
                        unread = false;
                    }
                } catch (RemoteException ex) {
                }
            }

            // Set time of the messageList
            this.setTime(message.d);

            // Only an unclaimed message raises the count, e.g. 4 becomes 5 and listeners are told
            // 5.
            if(unread) {
                setCount(this.messageCount + 1);
            }

            return unread;
        }
    }

    // Sets count of the unread messages
    private void setCount(int count) {
        // Listeners hear only real changes, so resetting a count that is already zero sends
        // nothing.
        if (this.messageCount != count) {
            this.messageCount = count;
            for(ChatEventsListener listener : this.listeners) {
                try {
                    listener.onErrorOccurred(count);
                } catch (RemoteException ex) {
                }
            }
        }
    }

    public final IMessage getLastMessage() {
        IMessage lastMessage = null;
        synchronized(this.messages) {
            if(!this.messages.isEmpty()) {
                lastMessage = this.messages.get(this.messages.size() - 1);
            }
        }
        return lastMessage;
    }

    public final void resetCount() {
        synchronized(this.messages) {
            this.setCount(0);
        }
    }

    final int nextId()
    {
        // Post-increment: the first call returns 0, the next 1.
        return this.idCounter++;
    }

    // Очистка всех обработчиков сообщений
    final void clearListeners() {
        this.listeners.clear();
    }

    // Raises the last message time and notifies the listeners
    private void setTime(long time) {
        // Time only moves forward; an older or equal timestamp is ignored and notifies no one.
        if(this.lastTime < time) {
            // Update time of the channel
            lastTime = time;
            for(ChatEventsListener listener : this.listeners) {
                try {
                    listener.onTimestampChanged(time);
                } catch (RemoteException ex) {
                }
            }
        }
    }

    public final void touch() {
        // Called from the constructor, so a new list starts at the current wall-clock time with no
        // listeners yet to notify.
        setTime(System.currentTimeMillis());
    }

}
