/*
 * Binds one chat room, identified by chatKey, to a message adapter and an optional ListView, and
 * mirrors the room's title, unread count, active table id and foreground flag to a
 * ChatSessionListener. Room events are wrapped in small Runnable tasks posted to the activity's UI
 * thread, where they change the adapter or call the setters here; connection changes are the
 * exception. setService registers this object with the service for chatKey and for preference
 * changes, and unregisters it from the previous service. Unread messages are cleared on the
 * service when a list is attached and the activity is visible.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.renlano.client.android.services.messaging.IMessage;

import java.util.List;

public final class ChatSession extends ChatEventsListenerStub implements SharedPreferences.OnSharedPreferenceChangeListener {
    private Activity activity;
    private Bundle listState;
    private ListView listView;
    public boolean foreground;
    public String chatKey;
    String title;
    private int unreadCount;
    BaseChatMessageRenderer adapter;
    private SharedPreferences preferences;
    ChatSessionListener listener;
    /**
     * activeTableId and unreadCount start at 0, so a first update to 0 doesn't notify the
     * listener.
     */
    private long activeTableId;
    public MessagingService2 chatService;

    public ChatSession(Activity activity, String chatKey, ChatSessionListener listener, BaseChatMessageRenderer baseChatMessageRenderer) {
        this.chatKey = chatKey;
        this.activity = activity;
        this.listener = listener;
        if (baseChatMessageRenderer == null) {
            this.adapter = new ChatMessageRenderer(activity);
        } else {
            this.adapter = baseChatMessageRenderer;
        }
        this.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    public final void setListView(ListView listView) {
        // The old list's scroll position is saved into listState before switching, so it can be
        // restored when a list is attached again.
        if (this.listView != null)
            this.listState = ViewUtils.saveListPosition(this.listView, this.listState);
        if (listView != null) {
            listView.setAdapter(this.adapter);
            // Unread messages, or no saved position, scroll to the newest item at the bottom;
            // otherwise the saved position is restored.
            if (this.unreadCount != 0 || this.listState == null)
                ViewUtils.scrollToBottom(listView);
            else
                ViewUtils.restoreListPosition(listView, this.listState);
        }
        this.listView = listView;
        // Attaching or detaching a list changes visibility, so unread messages are cleared again
        // if the user can now see them.
        refreshRemote();
    }

    private void post(Runnable r) {
        // Without an activity the runnable is dropped, not run on the calling thread.
        if (this.activity != null)
            this.activity.runOnUiThread(r);
    }

    @Override
    public final void onMessagesReceived(List<IMessage> messages, int unreadCount, boolean connected, String title, long lastTime) {
        post(new MessagesLoadedTask(this, connected, title, messages, unreadCount, lastTime));
    }

    @Override
    public final boolean onMessageReceived(IMessage message) {
        post(new MessageAddedTask(this, message));
        // The return value is computed now, before the posted task has added the message, and
        // reports whether the user can currently see the chat.
        return isVisibleToUser();
    }

    @Override
    public final void onMessageDelivered(IMessage message) {
        post(new MessageRemovedTask(this, message));
    }

    @Override
    public final void onTimestampChanged(long lastTime) {
        post(new SetActiveTableTask(this, lastTime));
    }

    private boolean isVisibleToUser() {
        boolean visible;
        if (this.listView != null && AppUtils.isActivityVisible(this.activity))
            visible = true;
        else
            visible = false;
        return visible;
    }

    public final void setService(MessagingService2 messagingService2) {
        // Passing the same service again is a no-op, which keeps the listeners from being
        // registered twice.
        if (AppUtils.objectsEqual(this.chatService, messagingService2))
            return;
        if (this.chatService != null)
            try {
                this.chatService.removeRoomStateListener(this.chatKey, this);
            } catch (RemoteException remoteException) {
            }
        this.chatService = messagingService2;
        if (messagingService2 != null) {
            this.preferences.registerOnSharedPreferenceChangeListener(this);
            try {
                messagingService2.addRoomStateListener(this.chatKey, this);
            } catch (RemoteException remoteException) {
            }
        } else
            this.preferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    final void setUnreadCount(int unreadCount) {
        if (this.unreadCount != unreadCount) {
            this.unreadCount = unreadCount;
            if (this.listener != null)
                this.listener.onUnreadCountChanged(this, this.unreadCount);
        }
    }

    final void setActiveTableId(long tableId) {
        if (this.activeTableId != tableId) {
            this.activeTableId = tableId;
            if (this.listener != null)
                this.listener.onActiveTableChanged(this, this.activeTableId);
        }
    }

    private void refreshRemote() {
        if (this.chatService != null && isVisibleToUser())
            try {
                this.chatService.clearUnreadMessages(this.chatKey);
            } catch (RemoteException remoteException) {
            }
    }

    @Override
    public final void onHistoryLoaded() {
        post(new ChatRefreshTask(this));
    }

    @Override
    public final void onConnectionChanged(boolean connected) {
        // Unlike the other events, this one is not posted, so setForeground and the listener
        // callback run on the calling thread.
        setForeground(connected);
    }

    @Override
    public final void onChatRead(String key) {
    }

    @Override
    public final void onErrorOccurred(int unreadCount) {
        post(new SetUnreadCountTask(this, unreadCount));
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Only a change of isAppInForeground to true triggers clearing; a value of false, or any
        // other key, is ignored.
        if ("isAppInForeground".equals(key) && prefs.getBoolean(key, false))
            refreshRemote();
    }

    final void setForeground(boolean foreground) {
        if (this.foreground != foreground) {
            this.foreground = foreground;
            if (this.listener != null)
                this.listener.onForegroundChanged(this.foreground);
        }
    }
}
