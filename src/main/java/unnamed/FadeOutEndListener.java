/*
 * Ends a toast's fade-out: it hides the toast view, removes that toast's settings from the
 * fragment's queue and asks the fragment to show the next queued toast.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class FadeOutEndListener extends AnimatorListenerAdapter
{
    private DelayedFadeTask task;

    FadeOutEndListener(DelayedFadeTask delayedFadeTask) {
        task = delayedFadeTask;
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        task.parentListener.fragment.toastView.setVisibility(View.GONE);
        task.parentListener.fragment.toastQueue.remove(task.parentListener.settings);
        task.parentListener.fragment.showNextToast();
    }
}
