package unnamed;

import com.renlano.client.android.app.activities.JackpotWheelActivity;

/**
 * Result of SpinTask (the chips won): a win spins the wheel onto it; a failed spin (0) ends the spin
 * at once, and the balance, frozen for the spin, refreshes again.
 */
public final class JackpotSpinResultListener implements ResultListener<Integer> {
    private final JackpotWheelActivity activity;
    private final UserPropertyTracker balance;

    public JackpotSpinResultListener(JackpotWheelActivity activity, UserPropertyTracker balance) {
        this.activity = activity;
        this.balance = balance;
    }

    @Override
    public void onResult(Integer prize) {
        if (prize != null && prize > 0) {
            activity.startSpin(prize);
        } else {
            balance.setAutoRefresh(true);
            activity.spinning = false;
            activity.updateWheelUi();
        }
    }

    @Override
    public boolean isCanceled() {
        return activity.isFinishing();
    }
}
