/*
 * Marks the picked row as selected in the ChatsActivity roster adapter; the index from
 * onItemPicked is passed through unchanged as the adapter position.
 */
package unnamed;

import com.renlano.client.android.app.activities.ChatsActivity;

import it.sephiroth.android.library.widget.AdapterView;

public final class ChatItemClickListener implements OnItemPickedListener {
    private ChatsActivity activity;

    public ChatItemClickListener(ChatsActivity a) {
        activity = a;
    }

    @Override
    public final void onItemPicked(AdapterView<?> adapterview, int index) {
        activity.rosterAdapter.selectPosition(index);
    }
}
