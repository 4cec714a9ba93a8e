/*
 * Defers shared-element target setup until the view's next pre-draw pass. On that callback the
 * listener unregisters itself. If a transition exists, it rebuilds the target list from
 * transitionInfo.target plus the values of the NameMap returned by d.access$2200, then passes that
 * map to two further calls.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

final class SharedElementPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
    private d owner;
    private View view;
    private Object transition;
    /**
     * This is the same list object the constructor received, so when onPreDraw clears and refills
     * it in place, whoever created the listener sees the new contents.
     */
    private ArrayList sharedElements;
    private TransitionInfo transitionInfo;
    private boolean isPop;
    private Fragment inFragment;
    private Fragment outFragment;

    SharedElementPreDrawListener(d ownerFragment,
                                 View view,
                                 Object transition,
                                 ArrayList sharedElements,
                                 TransitionInfo transitionInfo,
                                 boolean isPop,
                                 Fragment inFragment,
                                 Fragment outFragment)
    {
        this.owner = ownerFragment;
        this.view = view;
        this.transition = transition;
        this.sharedElements = sharedElements;
        this.transitionInfo = transitionInfo;
        this.isPop = isPop;
        this.inFragment = inFragment;
        this.outFragment = outFragment;
    }

    @Override
    public final boolean onPreDraw()
    {
        // Removing itself first makes this work run on one pre-draw pass only.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        if (this.transition != null)
        {
            IntentFactory.addTargets(this.transition, this.sharedElements);
            this.sharedElements.clear();
            final NameMap nameOverrides = d.access$2200(this.owner, this.transitionInfo, this.isPop, this.inFragment);
            // The rebuilt list holds the target first, followed by the map's values in iteration
            // order.
            this.sharedElements.add(this.transitionInfo.target);
            this.sharedElements.addAll(nameOverrides.values());
            IntentFactory.setTargets(this.transition, this.sharedElements);

            d.access$3100(this.owner, nameOverrides, this.transitionInfo);
            d.access$2500(this.inFragment, this.outFragment, this.isPop, nameOverrides);
        }
        // Returning true lets the current draw proceed.
        return true;
    }
}
