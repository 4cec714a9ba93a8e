/*
 * Handles a paid-ad event by wrapping the ad value in a task and handing it to the owning handler
 * for dispatch.
 */
package unnamed;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class PaidEventListener implements OnPaidEventListener {
    public final AdEventHandler owner;

    public PaidEventListener(AdEventHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Task kind 9 is passed with this listener and the value; the owner decides how it runs.
        AdEventTask task = new AdEventTask(9, this, adValue);
        this.owner.dispatch(task);
    }
}
