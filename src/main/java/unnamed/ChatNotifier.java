package unnamed;

import android.os.Handler;
import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IMessage;

import java.util.HashMap;
import java.util.List;

/**
 * Sums the unread messages of every chat of the messaging service and tells the listener on the
 * thread that built the notifier.
 */
public final class ChatNotifier extends ChatListListenerStub {
    private final ChatEventListener listener;
    private final Handler handler = new Handler();
    private MessagingService2 service;
    /** Chat key -> the listener counting that chat's unread messages. */
    private final HashMap<String, ChatCounter> chats = new HashMap<String, ChatCounter>();

    public ChatNotifier(ChatEventListener listener) {
        this.listener = listener;
    }

    public final void setMessagingService(MessagingService2 newService) {
        if (service == newService) {
            return;
        }
        if (service != null) {
            try {
                service.removeRoomsListener(this);
                for (String key : chats.keySet()) {
                    service.removeRoomStateListener(key, chats.get(key));
                }
            } catch (RemoteException e) {
                // the old service is gone
            }
        }
        synchronized (chats) {
            chats.clear();
        }
        service = newService;
        update();
        if (service != null) {
            try {
                service.addRoomsListener(this);
            } catch (RemoteException e) {
                service = null;
            }
        }
    }

    private void update() {
        int total = 0;
        synchronized (chats) {
            for (ChatCounter counter : chats.values()) {
                total += counter.unread;
            }
        }
        final int count = total;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.setUnreadCount(count);
            }
        });
    }

    private void watch(String key) throws RemoteException {
        ChatCounter counter = new ChatCounter();
        synchronized (chats) {
            if (chats.containsKey(key)) return;
            chats.put(key, counter);
        }
        MessagingService2 current = service;
        if (current != null) {
            current.addRoomStateListener(key, counter);
        }
    }

    @Override
    public final void onChatsUpdated(List<String> names, List<String> titles) throws RemoteException {
        for (String name : names) {
            watch(name);
        }
    }

    @Override
    public final void onChatCreated(String name, String title) throws RemoteException {
        watch(name);
    }

    @Override
    public final void onChatDestroyed(String name) {
        synchronized (chats) {
            chats.remove(name);
        }
        update();
    }

    /** Keeps the unread count of one chat. */
    final class ChatCounter extends ChatEventsListenerStub {
        int unread;

        @Override
        public void onMessagesReceived(List<IMessage> messages, int unreadCount, boolean connected, String title, long lastTime) {
            unread = unreadCount;
            update();
        }

        @Override
        public boolean onMessageReceived(IMessage message) {
            return false;
        }

        @Override
        public void onMessageDelivered(IMessage message) {
        }

        @Override
        public void onTimestampChanged(long lastTime) {
        }

        @Override
        public void onHistoryLoaded() {
        }

        @Override
        public void onConnectionChanged(boolean connected) {
        }

        @Override
        public void onChatRead(String key) {
        }

        @Override
        public void onErrorOccurred(int unreadCount) {
            unread = unreadCount;
            update();
        }
    }
}
