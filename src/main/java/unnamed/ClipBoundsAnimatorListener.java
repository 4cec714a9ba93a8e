/*
 * Keeps a view's clip bounds in step with a clip-bounds animation and its transition. When the
 * animation ends, it applies hiddenClipBounds, or shownClipBounds if the animation ran in reverse.
 * When the transition pauses, it stores the view's current clip in the transition_clip tag and
 * applies hiddenClipBounds, and on resume it puts the stored clip back and clears the tag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;

import androidx.transition.ChangeClipBounds;
import androidx.transition.R$id;
import androidx.transition.Transition;

public final class ClipBoundsAnimatorListener extends AnimatorListenerAdapter implements TransitionCallbacks {

    public final View view;
    public final Rect shownClipBounds;
    public final Rect hiddenClipBounds;

    public ClipBoundsAnimatorListener(View view, Rect shownClipBounds, Rect hiddenClipBounds) {
        this.view = view;
        this.shownClipBounds = shownClipBounds;
        this.hiddenClipBounds = hiddenClipBounds;
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        View view = this.view;

        // The one-argument onAnimationEnd overload passes false here, so it always ends on
        // hiddenClipBounds.
        if (!isReverse) {
            view.setClipBounds(this.hiddenClipBounds);
        } else {
            view.setClipBounds(this.shownClipBounds);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        onAnimationEnd(animator, false);
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        throw null;
    }

    @Override
    public final void onTransitionEnd(Transition transition, boolean isReverse) {
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        View view = this.view;
        Rect clipBounds = view.getClipBounds();

        Rect rect = clipBounds;
        // A view with no clip returns null here, so ChangeClipBounds.c is stored in the tag
        // instead, and resume restores that rect rather than null.
        if (clipBounds == null) {
            rect = ChangeClipBounds.c;
        }

        view.setTag(R$id.transition_clip, rect);
        view.setClipBounds(this.hiddenClipBounds);
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        int transitionClipTag = R$id.transition_clip;
        View view = this.view;

        // Relies on onTransitionPause having set the tag first. Without it the tag is null, and
        // the view's clip bounds are cleared.
        view.setClipBounds((Rect) view.getTag(transitionClipTag));
        view.setTag(R$id.transition_clip, null);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        throw null;
    }

    @Override
    public final void onTransitionStart(Transition transition, boolean isReverse) {
    }
}
