/*
 * Runnable that reports the fragment's list view to itself as an available focusable view, so the
 * list can take focus.
 */
package unnamed;

import com.renlano.client.android.app.activities.AppServiceListFragment;

public final class ListFocusRunnable
implements Runnable
{
    private AppServiceListFragment fragment;

    public ListFocusRunnable(AppServiceListFragment fragment)
    {
        this.fragment = fragment;
    }

    public final void run()
    {
        fragment.listView.focusableViewAvailable(fragment.listView);
    }
}
