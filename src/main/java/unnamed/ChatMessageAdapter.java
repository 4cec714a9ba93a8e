/*
 * Shows chat messages in two row layouts. Messages whose owner is MessageOwner.MINE get view type
 * 0 and the chat_message_mine layout, and every other message gets type 1 and the layout id passed
 * to the constructor.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R$layout;

public final class ChatMessageAdapter extends ChatAdapterBase {
    /**
     * Each stored item is cast to ChatMessageItem, so an item of any other type throws
     * ClassCastException.
     */
    @Override
    public final int getItemViewType(int position) {
        ChatMessageItem item = (ChatMessageItem) this.items.get(position);

        MessageOwner msgOwner = item.message.owner;
        MessageOwner mine = MessageOwner.MINE;

        return msgOwner == mine ? 0 : 1;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    @Override
    public final View inflateView(LayoutInflater layoutInflater, int resourceId, ViewGroup parent, int position) {
        int layoutRes = this.getItemViewType(position) == 0 ? R$layout.chat_message_mine : resourceId;
        return layoutInflater.inflate(layoutRes, parent, false);
    }

    public ChatMessageAdapter(Activity activityContext, int resourceId) {
        super(activityContext, resourceId);
    }
}
