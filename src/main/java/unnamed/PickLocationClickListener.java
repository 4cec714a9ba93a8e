/*
 * Dialog button handler that sends any click to the pick-location activity's onCancelClicked, so
 * every button it is attached to acts as cancel.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.PickLocationActivity;

public final class PickLocationClickListener implements DialogInterface.OnClickListener {

    private PickLocationActivity activity;

    public PickLocationClickListener(PickLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.onCancelClicked();
    }

}
