/*
 * Holds a chat message together with its lazily filled display text and time, which the renderer
 * caches on it.
 */
package unnamed;

import android.text.Spannable;

import com.renlano.client.android.services.messaging.IMessage;

public final class ChatMessageItem {
    public final IMessage message;
    public Spannable text;
    public String time;

    public ChatMessageItem(final IMessage message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality depends only on the wrapped message, not on the cached text or time.
        if (o instanceof ChatMessageItem) {
            return AppUtils.objectsEqual(message, ((ChatMessageItem) o).message);
        } else {
            return super.equals(o);
        }
    }
}
