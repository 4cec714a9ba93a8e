/*
 * When an animation ends, hides a view, detaches it from the given parent and then forwards the
 * end event to a wrapped listener. No other animation event is forwarded.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public final class ViewRemovingAnimationListener extends AnimationListenerAdapter
{
    private android.view.View view;
    private android.view.ViewGroup parent;
    private Animation.AnimationListener listener;

    public ViewRemovingAnimationListener(android.view.View view, android.view.ViewGroup parent, Animation.AnimationListener listener) {
        this.view = view;
        this.parent = parent;
        this.listener = listener;
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        view.setVisibility(View.GONE);
        parent.removeView(view);
        // The wrapped listener runs after the removal, so it sees the view already gone from its
        // parent.
        this.listener.onAnimationEnd(animation);
    }
}
