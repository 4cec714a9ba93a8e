/*
 * Mutable record linking a consuming flag to an activity and a CPA video network; toString calls
 * getName, so cpaVideoNetwork must be non-null.
 */
package unnamed;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;

public final class ConsumingState {
    public boolean isConsuming;
    BaseAppServiceActivity activity;
    CpaVideoNetwork cpaVideoNetwork;

    ConsumingState() {
        super();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[isConsuming=" + isConsuming + " cpaVideoNetwork=" + cpaVideoNetwork.getName() + "]";
    }
}
