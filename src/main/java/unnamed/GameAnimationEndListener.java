/*
 * When a toast's show animation ends, keeps the toast on screen for the settings' timeoutMillis
 * and then runs a DelayedFadeTask to fade it out. The fragment and settings fields are read by
 * that task and by its fade listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renlano.client.android.fragments.GameFragment;

public final class GameAnimationEndListener extends AnimatorListenerAdapter
{
    final GameFragment fragment;
    final DialogSettings settings;

    public GameAnimationEndListener(GameFragment gameFragment, DialogSettings dialogSettings)
    {
        fragment = gameFragment;
        settings = dialogSettings;
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        fragment.toastView.postDelayed(new DelayedFadeTask(this), settings.timeoutMillis);
    }
}
