package unnamed;

import android.view.View;
import android.widget.AdapterView;

import it.sephiroth.android.library.widget.AbsHListView;

/**
 * Told which item of a horizontal list was picked. A tap on the list arrives as an ordinary item
 * click and is passed on with the list, the row view and its position.
 */
public interface ItemSelectionListener extends AdapterView.OnItemClickListener {
    void onItemSelected(AbsHListView listView, View view, int position);

    @Override
    default void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onItemSelected((AbsHListView) parent, view, position);
    }
}
