package unnamed;

import com.renlano.client.android.app.activities.InfocenterActivity;

/** After accepting or declining events: the selection buttons follow what is left. */
public final class ConfirmationCallback {
    public final InfocenterActivity activity;

    public ConfirmationCallback(InfocenterActivity activity) {
        this.activity = activity;
    }

    public final void onDone() {
        activity.eventsAdapter.notifyDataSetChanged();
        activity.updateSelectionButtons();
    }
}
