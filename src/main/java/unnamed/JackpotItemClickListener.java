package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.JackpotWheelActivity;

/**
 * The button of one jackpot item card: selects the item, then goes to its wheel when it has spins,
 * or opens the purchase of its spins.
 */
public final class JackpotItemClickListener implements View.OnClickListener {
    private final int itemId;
    private final JackpotWheelActivity activity;

    public JackpotItemClickListener(int itemId, JackpotWheelActivity activity) {
        this.itemId = itemId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.spinning) {
            return;
        }
        activity.selectedItem = itemId;
        if (activity.hasSpins()) {
            activity.hideWheel();
        } else {
            activity.refreshFragment(itemId);
        }
    }
}
