package unnamed;

import com.renlano.client.android.app.activities.JackpotWheelActivity;

/**
 * Deferred steps of the jackpot screen. Kind 0 (the wheel scene's callback): the wheel scene was
 * entered, so the wheel is filled with the selected item's values. Kind 1: go to the wheel scene
 * (the selected item has spins).
 */
public final class PendingAction implements Runnable {
    private final JackpotWheelActivity activity;
    private final int kind;

    public PendingAction(JackpotWheelActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            activity.setupWheel();
        } else {
            activity.hideWheel();
        }
    }
}
