package unnamed;

import android.app.Activity;
import android.widget.ListView;

/**
 * The chat of a game table: a chat session on the table's room (chatName, also the room's jid),
 * shown in whichever list is attached and fed while a friends service is set. Session events go
 * to the status listener with this controller.
 */
public final class ChatController implements ChatSessionListener {
    public String chatId;
    public String chatName;
    public IFriendsService friendsService;
    /** Whether other players' messages are shown. */
    public boolean playersVisible = true;
    private final Activity activity;
    private final ToggleListener toggleListener;
    private final BaseChatMessageRenderer adapter;
    private StatusListener callback;
    private ChatSession session;
    private ListView chatList;

    public ChatController(Activity activity, StatusListener callback, ToggleListener toggleListener, BaseChatMessageRenderer adapter) {
        this.activity = activity;
        this.callback = callback;
        this.toggleListener = toggleListener;
        this.adapter = adapter;
    }

    public final void setCallback(StatusListener callback) {
        this.callback = callback;
    }

    /**
     * Detaches the session from the old service and, when both a service and a chat name are
     * known, opens the room's session on the new one.
     */
    public final void setFriendsService(IFriendsService service) {
        if (session != null) {
            session.setService(null);
            session.setListView(null);
            session = null;
        }
        friendsService = service;
        if (service != null && chatName != null) {
            chatId = chatName;
            session = new ChatSession(activity, chatName, this, adapter);
            session.setService(service);
            session.setListView(chatList);
        }
    }

    public final void setChatList(ListView list) {
        chatList = list;
        if (session != null) {
            session.setListView(list);
        }
    }

    @Override
    public final void onUnreadCountChanged(ChatSession session, int unread) {
        if (callback != null) {
            callback.onCountChanged(this, unread);
        }
    }

    @Override
    public final void onActiveTableChanged(ChatSession session, long id) {
        if (callback != null) {
            callback.onActiveTableChanged(this, id);
        }
    }

    @Override
    public final void onTitleChanged(ChatSession session, String title) {
        if (callback != null) {
            callback.onNameChanged(this, title);
        }
    }

    @Override
    public final void onForegroundChanged(boolean foreground) {
        if (callback != null) {
            callback.onForegroundChanged(foreground);
        }
    }
}
