package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.friends.IOperationResult;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.ArrayList;

import unnamed.MessagingMessage.TextMessage;

/** The messaging service's binder. */
public final class MessagingServiceBinder extends MessagingServiceStub implements IFriendsService {
    private final MessagingService service;

    public MessagingServiceBinder(MessagingService service) {
        this.service = service;
    }

    @Override
    public final void addRosterListener(RosterListener2 listener) throws RemoteException {
        ArrayList<IRosterEntry> entries;
        synchronized (service.listeners) {
            if (service.listeners.contains(listener)) {
                return;
            }
            service.listeners.add(listener);
            entries = new ArrayList<IRosterEntry>(service.rosterEntries.values());
        }
        listener.onRosterLoaded(entries);
    }

    @Override
    public final void removeRosterListener(RosterListener2 listener) {
        synchronized (service.listeners) {
            service.listeners.remove(listener);
        }
    }

    @Override
    public final void addRoomsListener(ChatListListener listener) throws RemoteException {
        MessageStore store = service.messageStore;
        ArrayList<String> names = new ArrayList<String>();
        ArrayList<String> titles = new ArrayList<String>();
        synchronized (store) {
            if (store.listeners.contains(listener)) {
                return;
            }
            store.listeners.add(listener);
            for (Object o : store.histories.values()) {
                names.add(((MessageHistory) o).key);
                titles.add(((MessageHistory) o).title);
            }
        }
        listener.onChatsUpdated(names, titles);
    }

    @Override
    public final void removeRoomsListener(ChatListListener listener) {
        service.messageStore.listeners.remove(listener);
    }

    @Override
    public final void addRoomStateListener(String jid, ChatEventsListener listener) throws RemoteException {
        MessageHistory history = service.messageStore.findHistory(jid, null);
        if (history != null && !history.listeners.contains(listener)) {
            history.listeners.add(listener);
            ArrayList messages;
            synchronized (history.messages) {
                messages = new ArrayList(history.messages);
            }
            listener.onMessagesReceived(messages, history.unreadCount, history.canSend(), history.title,
                    history.lastTime);
        }
    }

    @Override
    public final void removeRoomStateListener(String jid, ChatEventsListener listener) {
        MessageHistory history = service.messageStore.findHistory(jid, null);
        if (history != null) {
            history.listeners.remove(listener);
        }
    }

    /**
     * Sends a chat line. Our own copy goes into the history here, since the server does not echo
     * it; a room jid is sent as a group chat line.
     */
    @Override
    public final void sendMessage(String jid, String body) {
        MessageStore store = service.messageStore;
        boolean groupChat = ConnectionUtils.isGroupChat(jid);
        MessageHistory history = store.findHistory(jid, null);
        if (history == null && !groupChat) {
            IRosterEntry entry = service.getRosterEntry(jid);
            history = store.createHistory(jid, null, entry != null ? entry.name : null);
        }
        if (history != null) {
            String from = history instanceof GroupChat ? history.key + "/" + ((GroupChat) history).nickname
                    : service.buildJid(service.getUserSession().userId);
            store.notifyMessage(history, store.addMessage(history, from, service.getUserSession().userName, body,
                    System.currentTimeMillis()), false);
        }
        TextMessage text = new TextMessage();
        text.hasTo = true;
        text.to = jid;
        text.hasType = true;
        text.type = groupChat ? ChatType.GROUPCHAT : ChatType.CHAT;
        text.hasBody = true;
        text.body = body;
        MessagingMessage msg = new MessagingMessage();
        msg.hasTextMessage = true;
        msg.textMessage = text;
        service.sendMessage(msg);
    }

    @Override
    public final void updateRoomInfo(String jid, String name, String description) {
        MessageHistory history = service.messageStore.findHistory(jid, null);
        if (history == null) {
            history = service.messageStore.createHistory(jid, null, name);
        } else if (name != null) {
            history.title = name;
        }
    }

    /** Creates the chat room of the table (its jid is built from the table id) and returns its jid. */
    @Override
    public final String leaveRoomById(long tableId) {
        String jid = service.buildRoomJid(tableId);
        if (service.messageStore.findGroupChat(jid) == null) {
            service.messageStore.createGroupChat(jid, String.valueOf(service.getUserSession().userId));
        }
        return jid;
    }

    /** Adds the user to the roster under the given name and asks for mutual subscription. */
    @Override
    public final void setRoomNickname(long userId, String nickname) {
        service.addContact(service.buildJid(userId), nickname);
    }

    @Override
    public final void removeRoom(String jid) {
        service.messageStore.removeHistory(jid);
    }

    @Override
    public final void clearUnreadMessages(String jid) {
        service.messageStore.clearUnread(jid);
    }

    @Override
    public final String getJidById(long id) {
        return service.buildJid(id);
    }

    @Override
    public final void closeRoom(String jid) {
        MessageHistory history = service.messageStore.findHistory(jid, null);
        if (history != null) {
            history.setActive(false);
        }
    }

    /** Removes the user from the friends (roster). */
    @Override
    public final void closeRoomById(long userId) {
        service.unsubscribeContact(service.buildJid(userId));
    }

    @Override
    public final boolean isMutualSubscription(long userId) {
        IRosterEntry entry = service.getRosterEntry(service.buildJid(userId));
        return entry != null && entry.subscription == RosterSubscriptionType.BOTH;
    }

    @Override
    public final boolean isNotIgnored(long userId) {
        IgnoreEntry entry = service.findIgnoreEntry(userId);
        return entry != null && entry.allow;
    }

    @Override
    public final boolean toggleIgnored(long userId, String userName) {
        return service.setIgnored(userId, userName);
    }

    @Override
    public final void addListener(RosterListener2 listener) throws RemoteException {
        addRosterListener(listener);
    }

    @Override
    public final void removeListener(RosterListener2 listener) {
        removeRosterListener(listener);
    }

    @Override
    public final void addFriendsListener(RosterListener2 listener) throws RemoteException {
        addRosterListener(listener);
    }

    @Override
    public final void removeFriendsListener(RosterListener2 listener) {
        removeRosterListener(listener);
    }

    @Override
    public final void addToFriends(long userId, String nick) {
        setRoomNickname(userId, nick);
    }

    @Override
    public final void addFriend(long userId, String nick) {
        setRoomNickname(userId, nick);
    }

    @Override
    public final String getNickByUserId(long tableId) {
        return leaveRoomById(tableId);
    }

    @Override
    public final void inviteToChat(String jid, String text) {
        sendMessage(jid, text);
    }

    @Override
    public final boolean isIgnored(long userId) {
        IgnoreEntry entry = service.findIgnoreEntry(userId);
        return entry != null && !entry.allow;
    }

    @Override
    public final String getNickname(long userId) {
        IRosterEntry entry = service.getRosterEntry(service.buildJid(userId));
        return entry != null ? entry.name : null;
    }

    @Override
    public final String getUserStatus(long userId) {
        return getNickname(userId);
    }

    @Override
    public final IOperationResult getFriendshipStatus(long userId) {
        FriendsListResponse response = new FriendsListResponse();
        response.hasRequested = true;
        response.requested = !isMutualSubscription(userId);
        if (response.requested) {
            setRoomNickname(userId, null);
        }
        return new IOperationResult(response);
    }
}
