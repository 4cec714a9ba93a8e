/*
 * Binds one dialog list row from a ListDialogItem, setting its title, a left icon and its text
 * gravity.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.R;

public final class NearbyPlayerNameAdapter extends ObservableListAdapter<Object> {

    public NearbyPlayerNameAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public final void bindView(View view, Object data, int position) {
        // Every data object must be a ListDialogItem or the cast throws.
        ListDialogItem item = (ListDialogItem) data;
        TextView textView = (TextView) view.findViewById(R.id.itemName);
        textView.setText(item.title);
        // The icon goes to the left drawable slot; the zeros leave the other three slots empty.
        textView.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);
        textView.setGravity(item.gravity);
    }
};
