package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.OnWheelScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives one jackpot spin: scrolls the wheel several turns onto a cell holding the chips won, tells
 * the screen when the wheel stopped (WheelListener.onWheelStopped), then blinks the win light
 * (animator; the screen listens for its end). positions maps a wheel cell to its index in the
 * item's values.
 */
public final class SpinController implements OnWheelScrollListener {
    private static final int TURNS = 3;
    private static final int SPIN_TIME = 3000;

    private final WheelListener listener;
    public AbstractWheel wheel;
    public int currentItem;
    public List<Integer> positions = new ArrayList<Integer>();
    public final ValueAnimator animator;
    private boolean spinning;

    public SpinController(WheelListener listener, AbstractWheel wheel, View light) {
        this.listener = listener;
        this.wheel = wheel;
        if (wheel != null) {
            wheel.p.add(this);
        }
        animator = light != null ? ObjectAnimator.ofFloat(light, View.ALPHA, 1f, 0.2f, 1f) : ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(400);
        animator.setRepeatCount(3);
    }

    /** The wheel shows these values, cell i holding values[i]. */
    public final void setValues(List<Integer> values) {
        positions = new ArrayList<Integer>();
        for (int i = 0; i < values.size(); i++) {
            positions.add(i);
        }
    }

    /** Spins onto a cell holding prize (the first one; cell 0 when none does). */
    public final void spinTo(List<Integer> values, int prize) {
        int target = Math.max(0, values.indexOf(prize));
        spinning = true;
        if (wheel == null || wheel.getViewAdapter() == null || values.isEmpty()) {
            // No wheel on screen: the spin ends on the target at once.
            currentItem = target;
            spinning = false;
            listener.onWheelStopped(wheel);
            return;
        }
        int count = values.size();
        int from = wheel.getCurrentItem();
        int distance = TURNS * count + ((target - from) % count + count) % count;
        wheel.scroll(distance, SPIN_TIME);
    }

    /** Starts the win light. */
    public final void start() {
        animator.start();
    }

    /** Back to rest after the win light: listeners dropped, light visible. */
    public final void reset() {
        animator.cancel();
        animator.removeAllListeners();
        spinning = false;
    }

    @Override
    public void onWheelScrollStarted() {
    }

    @Override
    public void onScrollingFinished(AbstractWheel wheel) {
        if (spinning) {
            spinning = false;
            listener.onWheelStopped(wheel);
        }
    }
}
