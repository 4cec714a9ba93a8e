/*
 * Touch listener that keeps the fragment's scrollListener registered on the anchor view's
 * ViewTreeObserver. The first touch registers it, and a later touch re-registers it on a fresh
 * observer once the cached one is no longer alive. It never consumes the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.renlano.client.android.app.activities.DurakGameFragment;

public final class ScrollObserverTouchListener
    implements android.view.View.OnTouchListener
{

    private View anchorView;
    private DurakGameFragment fragment;
    private ViewTreeObserver treeObserver;

    public ScrollObserverTouchListener(DurakGameFragment gamefragment, View view)
    {
        fragment = gamefragment;
        anchorView = view;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        if(treeObserver == null)
        {
            treeObserver = anchorView.getViewTreeObserver();
            treeObserver.addOnScrollChangedListener(fragment.scrollListener);
        } else
        if(!treeObserver.isAlive())
        {
            // A dead observer cannot be used anymore; re-register on the current one.
            try
            {
                treeObserver.removeOnScrollChangedListener(fragment.scrollListener);
            }
            catch(IllegalStateException illegalstateexception)
            {
                // A dead observer rejects removal; nothing is left to detach from it.
            }
            treeObserver = anchorView.getViewTreeObserver();
            treeObserver.addOnScrollChangedListener(fragment.scrollListener);
        }
        // Returning false lets the touched view and its parents handle the event as usual.
        return false;
    }
}
