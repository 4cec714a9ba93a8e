package unnamed;

import com.renlano.client.android.app.activities.InfocenterActivity;

/** After accepting or declining events: the selection buttons follow what is left. */
public final class ConfirmationCallback implements ResultListener<Object> {
    public final InfocenterActivity activity;

    public ConfirmationCallback(InfocenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        onDone();
    }

    @Override
    public final boolean isCanceled() {
        return activity.isFinishing();
    }

    public final void onDone() {
        activity.adapter.notifyDataSetChanged();
        activity.updateSelectionButtons();
    }
}
