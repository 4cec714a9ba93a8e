package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;

/**
 * The pick-location screen's confirmation (when it is not sending the location to the server):
 * on yes the chosen location is returned to the caller (longitude, latitude) and the screen closes.
 */
public final class AcceptConfirmListener implements DialogInterface.OnClickListener {
    private final PickLocationActivity activity;

    public AcceptConfirmListener(PickLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which != DialogInterface.BUTTON_POSITIVE) {
            return;
        }
        Location location = activity.selectedLocation != null ? activity.selectedLocation : activity.initialLocation;
        if (location != null) {
            Intent data = new Intent();
            data.putExtra("longitude", location.getLongitude());
            data.putExtra("latitude", location.getLatitude());
            activity.setResult(Activity.RESULT_OK, data);
        }
        activity.finish();
    }
}
