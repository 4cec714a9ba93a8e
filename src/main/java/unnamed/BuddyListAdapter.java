/*
 * Contact list adapter for buddies that keeps its entries sorted by BuddyComparator. On top of the
 * base row binding, it fills an optional status line whose text and style follow the entry's
 * online, playing and contact-type flags.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.R;

import java.util.Comparator;

public class BuddyListAdapter
extends ContactListAdapter<BuddyEntry>
{
    /**
     * One shared instance serves every adapter, as the comparator holds no fields.
     */
    private static final Comparator<BuddyEntry> COMPARATOR = new BuddyComparator();

    public BuddyListAdapter(Context context, long ownerUserId,
                            ItemClickListener<BuddyEntry> clickListener)
    {
        this(context, R.layout.buddies_list_row, ownerUserId, clickListener);
    }

    public BuddyListAdapter(Context context, int layoutId, long ownerUserId,
                            ItemClickListener<BuddyEntry> clickListener)
    {
        super(context, layoutId, ownerUserId, clickListener);
        setComparator(COMPARATOR);
    }

    public void bindView(View view, BuddyEntry item, int position)
    {
        super.bindView(view, item, position);

        TextView statusView = (TextView)view.findViewById(R.id.status);
        // Row layouts without a status view keep only what the base class bound.
        if(statusView != null) {
            Context ctx = item.owner.context;
            CharSequence statusText;
            if(item.isOnline())
                statusText = ctx.getText(item.playing ?
                    R.string.friend_status_playing : R.string.friend_status_not_playing);
            else {
                // Offline entries that are not xmpp contacts show the literal label instead of a
                // string resource.
                if(item.isXmppContact())
                    statusText = ctx.getText(R.string.friend_status_offline);
                else
                    statusText = "Facebook";
            }
            ViewUtils.setCharSequenceOrHide(statusView, statusText);
            // Both branches set a style, so a row always gets the appearance that matches its
            // current item's online flag.
            statusView.setTextAppearance(context, item.isOnline() ?
                R.style.Contact_Status_Online : R.style.Contact_Status_Offline);
        }
    }
}
