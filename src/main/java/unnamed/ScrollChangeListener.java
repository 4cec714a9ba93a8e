/*
 * Scroll observer that, when the fragment can handle posted work, marks the hosting activity's
 * swipe detector state as consumed. It does nothing if the activity has no swipe detector.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.renlano.client.android.app.activities.ActiveTablesActivity;
import com.renlano.client.android.app.activities.DurakGameFragment;

public final class ScrollChangeListener
    implements ViewTreeObserver.OnScrollChangedListener
{

    private DurakGameFragment fragment;

    public ScrollChangeListener(DurakGameFragment fragment2)
    {
        fragment = fragment2;
    }

    @Override
    public final void onScrollChanged()
    {
        if(fragment.canHandlePosted())
        {
            // The cast requires the fragment to be hosted by ActiveTablesActivity; otherwise it
            // throws ClassCastException.
            ActiveTablesActivity activetablesactivity = (ActiveTablesActivity)fragment.getActivity();
            if(activetablesactivity.swipeDetector != null)
                activetablesactivity.swipeDetector.state.consumed = true;
        }
    }
}
