package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IMessage;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The chats of the messaging service: one MessageHistory (or GroupChat for a room) per bare jid,
 * the chat list listeners, and the unread messages, which are also kept in the database until the
 * chat is read.
 */
public final class MessageStore {
    public final MessagingService service;
    /** Histories keyed by lowercased bare jid. */
    public final HashMap histories = new HashMap();
    public final ArrayList listeners = new ArrayList();
    public final SQLiteDatabase database;
    /** Longer bodies are split into parts of this many characters. */
    public int maxMessageLength = 500;
    public boolean connected;
    private int nextMessageId;

    public MessageStore(MessagingService service) {
        this.service = service;
        database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE unread_messages (fromJid TEXT, body TEXT, timestamp INTEGER)");
    }

    public static String keyOf(String jid) {
        return StringUtils2.toBareJid(jid).toLowerCase();
    }

    public final MessageHistory findHistory(String jid, String password) {
        return jid == null ? null : (MessageHistory) histories.get(keyOf(jid));
    }

    public final GroupChat findGroupChat(String jid) {
        MessageHistory history = findHistory(jid, null);
        return history instanceof GroupChat ? (GroupChat) history : null;
    }

    public final MessageHistory createHistory(String jid, String password, String title) {
        MessageHistory history = new MessageHistory(keyOf(jid));
        history.title = StringUtils.isEmpty(title) ? StringUtils2.getLocalPart(jid) : title;
        addHistory(history);
        return history;
    }

    public final GroupChat createGroupChat(String jid, String nickname) {
        GroupChat chat = new GroupChat(keyOf(jid), nickname);
        chat.title = StringUtils2.getLocalPart(jid);
        addHistory(chat);
        return chat;
    }

    private void addHistory(MessageHistory history) {
        history.connected = connected;
        histories.put(history.key, history);
        for (Object o : new ArrayList(listeners)) {
            try {
                ((ChatListListener) o).onChatCreated(history.key, history.title);
            } catch (RemoteException e) {
                listeners.remove(o);
            }
        }
    }

    public final void removeHistory(String jid) {
        MessageHistory history = (MessageHistory) histories.remove(keyOf(jid));
        if (history == null) {
            return;
        }
        if (history instanceof GroupChat && ((GroupChat) history).joined) {
            // Leaves the room.
            PresenceMessage presence = new PresenceMessage();
            presence.setTo(history.key + "/" + ((GroupChat) history).nickname);
            presence.setEventType(PresenceEventType.UNAVAILABLE);
            sendPresence(presence);
        }
        database.delete("unread_messages", "fromJid = ?", new String[] {history.key});
        for (Object o : new ArrayList(listeners)) {
            try {
                ((ChatListListener) o).onChatDestroyed(history.key);
            } catch (RemoteException e) {
                listeners.remove(o);
            }
        }
    }

    /** Enters the room under our nickname; the room answers with our presence in it. */
    public final void joinGroupChat(GroupChat chat, boolean autojoin, boolean rejoin) {
        PresenceMessage presence = new PresenceMessage();
        presence.setTo(chat.key + "/" + chat.nickname);
        presence.setEventType(PresenceEventType.AVAILABLE);
        sendPresence(presence);
    }

    private void sendPresence(PresenceMessage presence) {
        MessagingMessage msg = new MessagingMessage();
        msg.hasPresence = true;
        msg.presence = presence;
        service.sendMessage(msg);
    }

    /**
     * A message of the history: ours when it comes from our own jid (or our nick in a room), a
     * system line when it has no sender.
     */
    public final IMessage addMessage(MessageHistory history, String jid, String senderName, String body, long timestamp) {
        MessageOwner owner;
        if (jid == null) {
            owner = MessageOwner.SYSTEM;
        } else if (history instanceof GroupChat) {
            owner = StringUtils2.getResource(jid).equalsIgnoreCase(((GroupChat) history).nickname)
                    ? MessageOwner.MINE : MessageOwner.OTHER;
        } else {
            owner = keyOf(jid).equals(keyOf(service.buildJid(service.getUserSession().userId)))
                    ? MessageOwner.MINE : MessageOwner.OTHER;
        }
        synchronized (this) {
            return new IMessage(jid, senderName, body, timestamp, owner, nextMessageId++);
        }
    }

    public final void notifyMessage(MessageHistory history, IMessage msg, boolean unread) {
        if (history.addMessage(msg, unread)) {
            ContentValues values = new ContentValues();
            values.put("fromJid", history.key);
            values.put("body", String.valueOf(msg.text));
            values.put("timestamp", msg.timestamp);
            database.insert("unread_messages", null, values);
        }
    }

    public final void clearUnread(String jid) {
        MessageHistory history = findHistory(jid, null);
        if (history != null) {
            history.setUnreadCount(0);
            database.delete("unread_messages", "fromJid = ?", new String[] {history.key});
        }
    }
}
