/*
 * Forwards list item clicks to the fragment's onListItemClick with the adapter view and the
 * position. The clicked view and the row id are not passed on.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renlano.client.android.app.activities.AppServiceListFragment;

public final class ListItemClickListener
implements AdapterView.OnItemClickListener
{
    private AppServiceListFragment fragment;

    public ListItemClickListener(AppServiceListFragment fragment)
    {
        this.fragment = fragment;
    }

    public final void onItemClick(AdapterView adapterView, View view, int position, long id)
    {
        fragment.onListItemClick(adapterView, position);
    }
}
