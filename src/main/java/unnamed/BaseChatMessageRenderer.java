/*
 * Base list adapter for chat messages. bindView first lets prepareMessage fill each item's cached
 * spannable text and formatted time, then copies them into the row's message and time views. The
 * conversion runs only while an item's text is still null, so each item is formatted once and
 * later binds reuse the cache. Subclasses extend bindView for per-row styling.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.R;

import java.text.DateFormat;
import java.util.Date;

public abstract class BaseChatMessageRenderer extends ObservableListAdapter<ChatMessageItem> {
    public static String ACTION_PREFIX = "/me ";

    private MovementMethod movementMethod = LinkMovementMethod.getInstance();
    private EmoticonIcons emoticonIcons;
    private DateFormat timeFormat;
    private Date date;

    public BaseChatMessageRenderer(final Context context, final int idTextViewRes) {
        super(context, idTextViewRes);
        this.emoticonIcons = new EmoticonIcons(context);
        this.timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        android.text.format.DateFormat.getDateFormat(context);
        this.date = new Date();
    }

    @Override
    public void bindView(final View view, final ChatMessageItem item, final int position) {
        TextView text = (TextView) view.findViewById(R.id.message);
        TextView time = (TextView) view.findViewById(R.id.time);

        prepareMessage(item);

        if (item != null) {
            if (text != null) {
                // Clearing the auto-link mask keeps the TextView from adding its own links, and
                // the link movement method makes the spans already in the text clickable.
                text.setAutoLinkMask(0);
                text.setMovementMethod(movementMethod);
                text.setText(item.text, TextView.BufferType.SPANNABLE);
            }
            if (time != null) {
                time.setText(item.time);
            }
        }
    }

    protected boolean prepareMessage(final ChatMessageItem item) {
        boolean isChanged = false;
        if (item.text == null) {
            // System messages are shown verbatim; all others go through text formatting and
            // emoticon replacement.
            if (item.message.owner == MessageOwner.SYSTEM) {
                item.text = new SpannableStringBuilder(item.message.text);
            } else {
                final String text = IntentFactory.formatMessageText(item.message.text);
                item.text = Emoticons.replaceEmoticons(new SpannableStringBuilder(text), emoticonIcons);
            }
            long dateLong = item.message.timestamp;
            // The single date field is reset on each call and reused for formatting.
            date.setTime(dateLong);
            item.time = timeFormat.format(date);
            isChanged = true;
        }
        return isChanged;
    }
}
