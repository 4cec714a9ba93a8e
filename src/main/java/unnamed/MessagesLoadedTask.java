/*
 * Applies a loaded batch of room state to a ChatSession on the UI thread: foreground flag, title,
 * messages, unread count and active table id, in that order.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IMessage;

import java.util.List;

final class MessagesLoadedTask implements Runnable {

    @Override
    public final void run() {
        owner.setForeground(complete);
        ChatSession session = owner;
        String newTitle = title;
        // The listener hears of the title only when it differs from the stored one.
        if (!AppUtils.objectsEqual(session.title, newTitle)) {
            session.title = newTitle;
            if (session.listener != null)
                session.listener.onTitleChanged(session, newTitle);
        }
        // Messages are appended to what the adapter already holds; nothing is cleared here.
        for (IMessage m : (List<IMessage>) messages) {
            owner.adapter.add(new ChatMessageItem(m));
        }
        owner.setUnreadCount(unread);
        owner.setActiveTableId(tableId);
    }

    private ChatSession owner;
    private boolean complete;
    private String title;
    private List messages;
    private int unread;
    private long tableId;

    MessagesLoadedTask(ChatSession session, boolean complete, String title, List messages, int unread, long tableId) {
        this.owner = session;
        this.complete = complete;
        this.title = title;
        this.messages = messages;
        this.unread = unread;
        this.tableId = tableId;
    }
}
