package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;

/**
 * Ends of the table toast animations. Kind 1: the toast has faded in; after its duration it fades
 * out (kind 2), then it leaves the queue and the next toast shows.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    private final int kind;
    private final GameFragment fragment;
    private final ToastMessage toast;

    public AnimationEndListener(int kind, GameFragment fragment, ToastMessage toast) {
        this.kind = kind;
        this.fragment = fragment;
        this.toast = toast;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        final View view = fragment.toastView;
        if (kind == 1) {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animator out = AnimatorInflater.loadAnimator(view.getContext(), R.animator.fade_out);
                    out.setTarget(view);
                    out.addListener(new AnimationEndListener(2, fragment, toast));
                    out.start();
                }
            }, toast.duration);
        } else {
            view.setVisibility(View.INVISIBLE);
            fragment.toastQueue.remove(toast);
            fragment.showNextToast();
        }
    }
}
