package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.R;

/**
 * Rows of a table's chat: the message text and time as BaseChatMessageRenderer renders them, another
 * player's line after the player's nick; a tap on a message goes to clickListener, and the text is
 * drawn without antialiasing where the table asks for it.
 */
public final class ChatAdapter extends BaseChatMessageRenderer {
    public View.OnClickListener clickListener;
    public boolean antialiasingDisabled;

    public ChatAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    protected boolean prepareMessage(ChatMessageItem item) {
        boolean prepared = super.prepareMessage(item);
        String nick = item.message.senderName;
        if (prepared && item.message.owner == MessageOwner.OTHER && !StringUtils.isEmpty(nick)) {
            item.text = new SpannableStringBuilder(nick).append(": ").append(item.text);
        }
        return prepared;
    }

    @Override
    public void bindView(View view, ChatMessageItem item, int position) {
        super.bindView(view, item, position);
        TextView text = (TextView) view.findViewById(R.id.message);
        if (text != null) {
            text.setOnClickListener(clickListener);
            if (antialiasingDisabled) {
                text.getPaint().setAntiAlias(false);
            }
        }
    }
}
