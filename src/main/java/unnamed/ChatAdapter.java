package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.R;

/**
 * Rows of a table's chat: the message text and time as BaseChatMessageRenderer renders them; a tap
 * on a message goes to clickListener, and the text is drawn without antialiasing where the table
 * asks for it.
 */
public final class ChatAdapter extends BaseChatMessageRenderer {
    public View.OnClickListener clickListener;
    public boolean antialiasingDisabled;

    public ChatAdapter(Context context, int resource) {
        super(context, resource);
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
