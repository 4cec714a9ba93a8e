package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.transition.Transition;

/**
 * Scene changes of the jackpot screen: enters the scene and fades its content in over the
 * transition's duration (androidx.transition is a stand-in here, so the fade is an animator).
 */
public final class TransitionHelper {
    private TransitionHelper() {
    }

    public static void apply(JackpotScene scene, Transition transition) {
        scene.enter();
        long duration = transition != null ? transition.getDuration() : -1;
        if (duration > 0) {
            View content = scene.root;
            content.setAlpha(0f);
            ObjectAnimator.ofFloat(content, View.ALPHA, 0f, 1f).setDuration(duration).start();
        }
    }
}
