/*
 * Keeps a pager's pages as fragments. The instantiate override finds or creates a page fragment
 * and queues it on one shared FragmentTransaction, the destroy override queues its removal, and
 * b() commits all queued work at once and runs it immediately. The primary-item override tracks
 * the current fragment and flips menu visibility and the user-visible hint so that only that page
 * is active. curTransaction is opened by whichever call comes first and is reset after the commit,
 * so the batching depends on b() being called after each round of adds and removes.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter that represents each page as a {@link Fragment} added to the
 * fragment manager under a tag built from the container id and the item id.
 */
public abstract class FragmentTabsAdapter extends eo
{
    private static final String TAG = "FragmentPagerAdapter";

    public final FragmentManager fragmentManager;
    /**
     * Null between commits; the first add or remove of a round opens it and b() closes it.
     */
    private FragmentTransaction curTransaction = null;
    /**
     * The page last marked as primary; pages added while another fragment is primary start hidden.
     */
    private Fragment curFragment = null;
    /**
     * Pages added by the instantiate override and not yet destroyed, kept in the order they were
     * added and without duplicates.
     */
    public List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Set to true in the constructor. While true, pages are removed rather than detached, and they
     * are rebuilt from getItem each time.
     */
    private boolean detachByRemoving;

    public FragmentTabsAdapter(FragmentManager fm) {
        fragmentManager = fm;
        // The field is private and never reset, so every page is removed and rebuilt from getItem,
        // and the attach branch of the instantiate override never runs.
        detachByRemoving = true;
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    public abstract Fragment getItem(int position);

    public abstract int getCount();

    /**
     * Where a page now stands; POSITION_UNCHANGED by default, POSITION_NONE drops the page.
     */
    public int getItemPosition(Object object) {
        return POSITION_UNCHANGED;
    }

    /**
     * Reports the page count to the base class by delegating to getCount.
     */
    @Override public final int a() {
        return getCount();
    }

    /**
     * Delegates to getItemPosition so subclasses override that method instead.
     */
    @Override public final int a(Object object) {
        return getItemPosition(object);
    }

    /**
     * By default the id equals the position, so the page at position 2 is tagged with item id 2.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Queues the fragment for a position on the shared transaction under a tag built the same way
     * each time, so a fragment added earlier for the same container and id can be found again.
     */
    @Override public final Object a(ViewGroup container, int position)
    {
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }

        // Do we already have this fragment?
        long itemId = getItemId(position);
        // The tag joins the container id and the item id; for example, container 7 and item 3 give
        // "android:switcher:7:3".
        String name = "android:switcher:" + container.getId() + ":" + itemId;
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        // With detachByRemoving set, an existing fragment under this tag is removed in the same
        // transaction and a fresh one is taken from getItem, so that earlier fragment is not
        // reused.
        if (detachByRemoving)
        {
            if (fragment != null)
                curTransaction.remove(fragment);
            fragment = null;
        }
        if (fragment != null) {
            Log.v(TAG, "Attaching item #" + itemId + ": f=" + fragment);
            curTransaction.attach(fragment);
        } else {
            fragment = getItem(position);
            Log.v(TAG, "Adding item #" + itemId + ": f=" + fragment);
            curTransaction.add(container.getId(), fragment,
                    "android:switcher:" + container.getId() + ":" + itemId);
        }
        // A newly added page stays hidden, with no menu and no user-visible hint, until the
        // primary-item override selects it.
        if (fragment != curFragment) {
            setMenuVisibilityCompat(fragment, false);
            setUserVisibleHintCompat(fragment, false);
        }
        // The contains check keeps the list free of duplicates if the same fragment is
        // instantiated twice.
        if (!fragments.contains(fragment))
            fragments.add(fragment);

        return fragment;
    }

    /**
     * Queues the removal or detach of the page on the shared transaction; nothing takes effect
     * until b() commits.
     */
    @Override public final void a(int position, Object object)
    {
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        // The cast to Fragment assumes the object was returned by the instantiate override.
        Log.v(TAG, "Detaching item #" + getItemId(position) + ": f=" + object
                + " v=" + ((Fragment)object).getView());
        if (detachByRemoving)
            curTransaction.remove((Fragment)object);
        else
            curTransaction.detach((Fragment)object);
        // The fragment leaves the list right away, even though the transaction is not committed
        // yet.
        fragments.remove((Fragment)object);
    }

    /**
     * Marks the given page as primary: the previous page loses its menu and visibility hint and
     * the new one gains them. Calling again with the same fragment does nothing.
     */
    @Override public void a(ViewGroup container, int position, Object object)
    {
        Fragment fragment = (Fragment)object;
        if (fragment != curFragment)
        {
            if (curFragment != null)
            {
                setMenuVisibilityCompat(curFragment, false);
                setUserVisibleHintCompat(curFragment, false);
            }
            // The null check lets callers clear the primary page by passing null.
            if (fragment != null)
            {
                setMenuVisibilityCompat(fragment, true);
                setUserVisibleHintCompat(fragment, true);
            }
            curFragment = fragment;
        }
    }

    /**
     * Commits the batched transaction and runs it at once, so the queued adds and removes take
     * effect before this method returns; with no pending transaction it does nothing.
     */
    @Override public final void b()
    {
        if (curTransaction != null) {
            // commitAllowingStateLoss lets the commit go through even after the host's state was
            // saved, where a plain commit would throw.
            curTransaction.commitAllowingStateLoss();
            // The field is cleared before executePendingTransactions, so any later add or remove
            // starts a new transaction.
            curTransaction = null;
            fragmentManager.executePendingTransactions();
        }
    }

    /**
     * A view belongs to a page only when it is exactly that fragment's root view.
     */
    @Override public final boolean a(View view, Object object) {
        return ((Fragment)object).getView() == view;
    }

    private static void setMenuVisibilityCompat(Fragment fragment, boolean visible)
    {
        // setMenuVisibility exists from API 14 (ICE_CREAM_SANDWICH), so older devices skip the
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            fragment.setMenuVisibility(visible);
    }

    @TargetApi(15) private static void setUserVisibleHintCompat(Fragment fragment,
        boolean visible)
    {
        // setUserVisibleHint needs API 15, which matches the @TargetApi annotation; below that
        // level the call is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
            fragment.setUserVisibleHint(visible);
    }
}
