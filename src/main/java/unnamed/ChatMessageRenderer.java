/*
 * Chat list adapter that draws the user's own messages and other people's messages in one row
 * layout, switching the bubble background and layout parameters per row.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.R;

public final class ChatMessageRenderer extends BaseChatMessageRenderer {
    private ViewStateNode<ViewGroup.LayoutParams> otherLayout;
    private ViewStateNode<ViewGroup.LayoutParams> mineLayout;

    public ChatMessageRenderer(final Context context) {
        super(context, R.layout.chat_message);
        final View otherView = View.inflate(context, R.layout.chat_message, null);
        final View mineView = View.inflate(context, R.layout.chat_message_mine, null);
        // Both layouts are inflated once and their layout parameter trees are captured, so binding
        // only re-applies stored parameters instead of inflating.
        otherLayout = ViewUtils.captureViewTree(otherView, ViewUtils.LAYOUT_PARAMS_GETTER);
        mineLayout = ViewUtils.captureViewTree(mineView, ViewUtils.LAYOUT_PARAMS_GETTER);
    }

    @Override
    public final void bindView(final View view, final ChatMessageItem item, final int position) {
        super.bindView(view, item, position);
        View backContainer = view.findViewById(R.id.messageBackgroundContainer);
        if (item.message.owner == MessageOwner.MINE) {
            backContainer.setBackgroundResource(R.drawable.message_bubble_mine);
            // Because rows are recycled, every bind restores the full parameter tree for the
            // message owner, so a row that last showed the other kind of message is switched back.
            ViewUtils.restoreViewTree(view, mineLayout, ViewUtils.LAYOUT_PARAMS_APPLIER);
        } else {
            backContainer.setBackgroundResource(R.drawable.message_bubble);
            ViewUtils.restoreViewTree(view, otherLayout, ViewUtils.LAYOUT_PARAMS_APPLIER);
        }
    }
}
