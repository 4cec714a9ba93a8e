/*
 * Runnable that passes a new ChatMessageItem built from the delivered message to the ChatSession
 * adapter's remove.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IMessage;

final class MessageRemovedTask implements Runnable {
    private ChatSession owner;
    private IMessage message;

    MessageRemovedTask(ChatSession session, IMessage message) {
        this.owner = session;
        this.message = message;
    }

    @Override
    public final void run() {
        owner.adapter.remove(new ChatMessageItem(message));
    }
}
