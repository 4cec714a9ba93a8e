/*
 * Runnable that wraps one IMessage in a ChatMessageItem and appends it to the owning ChatSession's
 * adapter on the UI thread.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IMessage;

final class MessageAddedTask implements Runnable {
    private ChatSession owner;
    private IMessage message;

    MessageAddedTask(ChatSession session, IMessage message) {
        this.owner = session;
        this.message = message;
    }

    @Override
    public final void run() {
        owner.adapter.add(new ChatMessageItem(message));
    }
}
