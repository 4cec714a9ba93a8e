/*
 * List adapter that shows each IconItem as its label in the row's itemName TextView, with the icon
 * drawn to the left, and that reports the item's own id as the row id.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.R;

public final class IconItemAdapter extends ObservableListAdapter {

    public IconItemAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public final void bindView(View view, Object objItem, int position) {
        IconItem item = (IconItem) objItem;
        TextView tv = (TextView) view.findViewById(R.id.itemName);
        tv.setText(item.label);
        // Zeros for top, right and bottom mean no drawable on those sides.
        tv.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);
    }

    @Override
    public final long getItemId(int position) {
        IconItem item = (IconItem) getItem(position);
        // The int id widens to long, so an item with id 7 gives row id 7 whatever its position.
        return item.id;
    }

}
