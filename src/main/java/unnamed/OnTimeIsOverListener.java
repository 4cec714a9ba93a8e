package unnamed;

import com.renlano.client.android.views.TimerView;

/**
 * Told when a counting-down TimerView reaches zero.
 */
public interface OnTimeIsOverListener {
    void onTimeIsOver(TimerView view);
}
