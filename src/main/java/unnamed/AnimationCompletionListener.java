/*
 * Ends animations for items of a list item animator and swaps a gift image once its animation
 * ends, with kind choosing the behavior. Kinds 0 and 1 hold the item animator, a view holder and
 * the ViewPropertyAnimator; on end they unhook the listener, report the holder finished, remove it
 * from the matching pending list and let the animator check whether all its work is done. Other
 * kinds hold a gift image binder, a gift slot and an image view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

public final class AnimationCompletionListener extends AnimatorListenerAdapter {
    // Selects what each callback does for the animated item.
    public final int kind;
    /**
     * The types held by owner, holder, animator and view depend on kind, and the callbacks cast
     * them to match it.
     */
    public final Object owner;
    public final Object holder;
    public final Object animator;
    public final View view;

    public AnimationCompletionListener(Object owner, Object holder, Object animator, View view, int i) {
        this.kind = i;
        this.owner = owner;
        this.holder = holder;
        this.animator = animator;
        this.view = view;
    }

    public AnimationCompletionListener(ListItemAnimator itemAnimator, androidx.recyclerview.widget.z viewHolder, View view, ViewPropertyAnimator viewPropertyAnimator) {
        this.kind = 1;
        this.owner = itemAnimator;
        this.holder = viewHolder;
        this.view = view;
        this.animator = viewPropertyAnimator;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 1:
                // Only kind 1 restores full opacity on cancel; kind 0 does so on end.
                this.view.setAlpha(1.0f);
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            // The listener is cleared first so it cannot fire for later animations run on the same
            // ViewPropertyAnimator, which keeps its listener between animations.
            case 0:
                ((ViewPropertyAnimator) this.animator).setListener(null);
                this.view.setAlpha(1.0f);
                ListItemAnimator itemAnimator = (ListItemAnimator) this.owner;
                androidx.recyclerview.widget.z viewHolder = (androidx.recyclerview.widget.z) this.holder;
                itemAnimator.dispatchAnimationFinished(viewHolder);
                // The holder leaves its list before dispatchFinishedWhenDone runs, so that call
                // sees the updated list.
                itemAnimator.removeAnimations.remove(viewHolder);
                itemAnimator.dispatchFinishedWhenDone();
                return;
            case 1:
                ((ViewPropertyAnimator) this.animator).setListener(null);
                ListItemAnimator itemAnimator2 = (ListItemAnimator) this.owner;
                androidx.recyclerview.widget.z viewHolder2 = (androidx.recyclerview.widget.z) this.holder;
                itemAnimator2.dispatchAnimationFinished(viewHolder2);
                itemAnimator2.addAnimations.remove(viewHolder2);
                itemAnimator2.dispatchFinishedWhenDone();
                return;
            default:
                long slotId = ((GiftSlot) this.holder).id;
                GiftImageBinder binder = (GiftImageBinder) this.owner;
                // With slot id 7 and currentSlotId 9 the bitmap is not applied, but the view is
                // still released below.
                if (slotId == binder.currentSlotId) {
                    ((ImageView) this.animator).setImageBitmap(binder.image);
                }
                binder.host.imageLoader.release((ImageView) this.view);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                ((ListItemAnimator) this.owner).getClass();
                return;
            case 1:
                ((ListItemAnimator) this.owner).getClass();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
