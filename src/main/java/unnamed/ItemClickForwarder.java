/*
 * Passes an adapter item click on to a plain click listener, giving it the item's view; position
 * and id are dropped, and a null listener ignores the click.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickForwarder implements AdapterView.OnItemClickListener {
    private View.OnClickListener listener;

    ItemClickForwarder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
