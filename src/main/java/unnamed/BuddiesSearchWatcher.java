/*
 * Watches the buddies search text. After each change it drops any current row selection, redrawing
 * the list only when something was selected, and then lets the fragment update its search state;
 * the before and during callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.renlano.client.android.fragments.BuddiesFragment;

public final class BuddiesSearchWatcher implements TextWatcher
{
    private BuddiesFragment fragment;

    public BuddiesSearchWatcher(BuddiesFragment buddiesFragment) {
        this.fragment = buddiesFragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
            int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public final void afterTextChanged(Editable s)
    {
        // Clearing and refreshing only when the selection is non-empty avoids a list redraw on
        // every keystroke.
        if (!fragment.selection.isEmpty())
        {
            fragment.selection.clear();
            fragment.refreshList();
        }
        fragment.updateSearchState();
    }
}
