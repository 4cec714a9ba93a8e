/*
 * Keeps the chat list screen in step with the messaging service. Service callbacks are posted to
 * the UI thread as tasks (InitChatsTask, AddChatTask, RemoveChatTask, SelectChatTask), which
 * update the chatsByName map, the ContactsAdapter rows and the current ChatSession. onConnected
 * must come first, because createChat returns null while roster is null. onDisconnected saves the
 * current chat key, detaches every session and clears the map. Per-chat events update the matching
 * contact row and request one coalesced sort through SortHandler.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.widget.ListView;

import it.sephiroth.android.library.widget.HListView;

import java.util.HashMap;
import java.util.List;

public final class ChatListController extends ChatListListenerStub implements ServiceListener,
        ChatSessionListener {
    /**
     * Keyed by IntentFactory.getBareJid(name) lower-cased. Every lookup must build its key the
     * same way or it will miss.
     */
    HashMap<String, ChatSession> chatsByName = new HashMap<String, ChatSession>();

    Activity activity;
    public ContactsAdapter adapter;
    ListView listView;
    public HListView activeChatsList;

    MessagingService2 roster;
    private ServiceProvider service;

    /** Handler used to sort the active chats list on the UI thread */
    private Handler handler = new SortHandler(this);

    public ChatSession currentChat;
    String selectedChatName;

    /**
     * Reused probe: findContact and RemoveChatTask overwrite its jid before each search, so its
     * contents are only meaningful right after that.
     */
    ChatContact lookupEntry = new ChatContact(null, null);

    public ChatListController(Activity activity,
            ContactsAdapter adapter, ListView listView, HListView activeChatsList) {
        this.activity = activity;
        this.adapter = adapter;
        this.listView = listView;
        this.activeChatsList = activeChatsList;
    }

    private void runOnUi(Runnable task) {
        activity.runOnUiThread(task);
    }

    @Override
    public final void onChatsUpdated(final List<String> names, final List<String> ids) {
        runOnUi(new InitChatsTask(this, names, ids));
    }

    final ChatSession createChat(String chatName, String title) {
        // Returns null without touching the adapter when there is no roster or the name is empty.
        if ((roster == null) || StringUtils.isEmpty(chatName)) return null;

        ChatContact user = new ChatContact(chatName, title);
        try {
            // If the ignore check throws, the contact keeps the muted value it had from
            // construction.
            user.muted = roster instanceof IFriendsService && ((IFriendsService) roster).isIgnored(user.userId);
        } catch (RemoteException e) {
            // ignore
        }
        // The chat's contact row replaces a matching one. RemoveChatTask removes it when the chat
        // is destroyed.
        adapter.remove(user);
        // Removing first keeps a single row per contact, because re-creating a chat with the same
        // contact replaces its row.
        adapter.add(user);

        // Create chat
        String chatKey = IntentFactory.getBareJid(chatName).toLowerCase();
        ChatSession chat = new ChatSession(activity, chatName, this, null);
        chatsByName.put(chatKey, chat);
        chat.setService(roster);

        // Check selected chat name
        if (AppUtils.objectsEqual(selectedChatName, chatKey)) {
            selectChat(chat);
        }
        return chat;
    }

    @Override
    public final void onChatCreated(final String chatName, final String title) {
        runOnUi(new AddChatTask(this, chatName, title));
    }

    @Override
    public final void onChatDestroyed(final String chatName) {
        runOnUi(new RemoveChatTask(this, chatName));
    }

    /**
     * Moves the shared listView from the previous session to the new one. Passing null clears the
     * list and forgets selectedChatName. Selecting the chat that is already current does nothing.
     */
    public final void selectChat(ChatSession chat) {
        if (currentChat != chat) {
            if (currentChat != null) {
                currentChat.setListView(null);
            }

            currentChat = chat;
            if (currentChat != null) {
                currentChat.setListView(listView);
            } else {
                listView.setAdapter(null);
                selectedChatName = null;
            }
        }
    }

    public final void openChat(ChatContact contact, boolean needSubscribe) {
        runOnUi(new SelectChatTask(this, contact, needSubscribe));
    }

    // --------------------------------------------------------------------------------------------
    // ServiceListener
    // --------------------------------------------------------------------------------------------

    @Override
    public final void onConnected(ServiceProvider provider) {
        service = provider;
        try {
            // A RemoteException at any step skips the remaining steps, so roster may be set while
            // the adapter has no image service or roster listener.
            roster = service.getTournamentService();
            adapter.imageService = provider.getChatService();
            adapter.setRoster(roster);
            roster.addRoomsListener(this);
        } catch (RemoteException e) {
            // ignore
        }

    }

    @Override
    public final void onDisconnected() {
        // InitChatsTask reads this saved key back when the screen is opened with an
        // ACTION_OPEN_CHATS intent.
        String chatName = (currentChat != null) ? currentChat.chatKey : null;
        PreferenceManager.getDefaultSharedPreferences(activity)
                .edit().putString("lastSelectedChat", chatName).commit();
        // Sessions are detached and cleared only when a service was connected. roster and the
        // adapter state are reset in either case.
        if (service != null) {
            try {
                roster.removeRoomsListener(this);
            } catch (RemoteException e) {
                // ignore
            }
            for (ChatSession chat : chatsByName.values()) {
                chat.setService(null);
            }
            chatsByName.clear();
        }
        service = null;
        roster = null;
        adapter.imageService = null;
        adapter.setRoster(null);
    }

    // --------------------------------------------------------------------------------------------
    // ChatSessionListener
    // --------------------------------------------------------------------------------------------

    @Override
    public final void onForegroundChanged(boolean foreground) {
    }

    private ChatContact findContact(ChatSession chat) {
        // Matches by the session's chatKey. Callers treat a null result as no matching row.
        lookupEntry.setJid(chat.chatKey);
        return AppUtils.findValue(adapter, lookupEntry);
    }

    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
        scheduleSort();
    }

    final void scheduleSort() {
        Handler h = handler;
        // Coalesces requests: while a sort message is still queued, further changes add none, and
        // the single sort that runs covers all of them.
        if (!h.hasMessages(0)) {
            h.sendEmptyMessage(0);
        }
    }

    @Override
    public final void onUnreadCountChanged(ChatSession chat, int count) {
        ChatContact contact = findContact(chat);
        // flags holds the unread count. The row is redrawn and re-sorted only when the stored
        // value actually changes; the same holds for sortKey and displayName below.
        if ((contact != null) && (contact.flags != count)) {
            contact.flags = count;
            refreshAdapter();
        }
    }

    @Override
    public final void onActiveTableChanged(ChatSession chat, long gameToJoin) {
        ChatContact contact = findContact(chat);
        if ((contact != null) && (contact.sortKey != gameToJoin)) {
            contact.sortKey = gameToJoin;
            refreshAdapter();
        }
    }

    @Override
    public final void onTitleChanged(ChatSession chat, String title) {
        ChatContact contact = findContact(chat);
        if ((contact != null) && !AppUtils.objectsEqual(contact.displayName, title)) {
            contact.displayName = title;
            refreshAdapter();
        }
    }
}
