package unnamed;

import android.view.View;

import it.sephiroth.android.library.widget.AbsHListView;

/** Item clicks of a horizontal cashier list (HListView). */
public interface ServiceFragmentListener {
    void onHListItemClick(AbsHListView parent, View view, int position);
}
