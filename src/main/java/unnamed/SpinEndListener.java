package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renlano.client.android.app.activities.JackpotWheelActivity;

/** End of a jackpot spin's win light: the screen shows the win of the cell at position. */
public final class SpinEndListener extends AnimatorListenerAdapter {
    private final JackpotWheelActivity activity;
    private final int position;

    public SpinEndListener(JackpotWheelActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.onSpinFinished(position);
    }
}
