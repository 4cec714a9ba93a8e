package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.R;
import com.renlano.client.android.services.userprofile.IOperationResult;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Runs one queued LocationRequest2 on the queue's thread. what 1 loads career info, what 3 sends a
 * device location, and any other value, including 0, does nothing.
 */
final class LocationTask implements Runnable {
    private LocationTaskFactory factory;
    private LocationRequest2 request;

    LocationTask(LocationTaskFactory factory, LocationRequest2 request) {
        this.factory = factory;
        this.request = request;
    }

    @Override
    public final void run()
    {
        LocationTracker tracker = factory.tracker;
        LocationRequest2 request = this.request;
        if (request.what == 1) {
            // Listeners see REQUESTED_FROM_SERVER before the blocking fetch starts.
            tracker.setStatus(LocationStatus.REQUESTED_FROM_SERVER);
            Session2 info = tracker.owner.getCareerInfo();
            // This logs the previous geocodeHelper, which is replaced just below.
            Log.d(LocationTracker.TAG, "User career info received\n" + IntentFactory.toDebugString(tracker.geocodeHelper));
            if (info != null && CareerService.isOkStatus(info.status)) {
                tracker.geocodeHelper = info.reading;
                // Both fields must be present, and they must not both be zero. For example, 0 and
                // 0 count as no data and lead to NOT_DEFINED_ON_SERVER, which starts device
                // detection.
                boolean hasLocationData = tracker.geocodeHelper.hasLongitude &&
                        tracker.geocodeHelper.hasLatitude &&
                        (tracker.geocodeHelper.longitude != 0 || tracker.geocodeHelper.latitude != 0);

                if(hasLocationData) {
                    tracker.updateLastLocation(tracker.geocodeHelper.longitude, tracker.geocodeHelper.latitude);
                }
                if (hasLocationData) {
                    tracker.setStatus(LocationStatus.OK);
                } else {
                    tracker.setStatus(LocationStatus.NOT_DEFINED_ON_SERVER);
                }
            }
            else {
                tracker.setStatus(LocationStatus.CANT_RECEIVE_FROM_SERVER);
                Log.w(LocationTracker.TAG, "Can't receive user career information from server");
            }
            // The broadcast is sent after both success and failure.
            tracker.getContext().sendBroadcast(IntentFactory.createIntent("ACTION_CAREER_INFO_RECEIVED"));
        } else if (request.what == 3) {
            tracker.setStatus(LocationStatus.SEND_LOCATION_TO_SERVER);

            double longitude = request.data.getDouble("longitude");
            double latitude = request.data.getDouble("latitude");
            // Stays empty when Geocoder is absent, finds nothing, or the address has neither
            // locality nor country.
            String locality = "";

            Log.d(LocationTracker.TAG, "Determining the address of (long/lat=" + longitude + "/" + latitude + ") using Geocoder ");
            if (Geocoder.isPresent()) {
                Context context = tracker.getContext();
                // Locale.ENGLISH fixes the language of the place names sent to the server.
                Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);
                Address address = null; 
                try {
                    // Geocoder takes latitude first. With maxResults 1, only the first match is
                    // used.
                    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        address = addresses.get(0);
                    } else {
                        Log.d(LocationTracker.TAG, "Addresses list is empty for this location");
                    }
                } catch (IOException e) {
                    Log.d(LocationTracker.TAG, "Can't determine address", e);
                }
                
                if (address != null) {
                    Log.d(LocationTracker.TAG, "Address has been successfully determined: " + address);
                    String district = address.getLocality();
                    String country = address.getCountryName();
                    // With both country and district, the full template gets country then
                    // district. With one of them, the short template is used. With neither, the
                    // empty locality is still sent.
                    boolean usesDistrict = !StringUtils.isEmpty((CharSequence) district);
                    boolean usesCountry = !StringUtils.isEmpty((CharSequence) country);
                    if (usesDistrict && usesCountry) {
                        locality = context.getString(R.string.locality_template_full, country, district);
                    } else if (usesDistrict) {
                        locality = context.getString(R.string.locality_template_short, district);
                    } else if (usesCountry) {
                        locality = context.getString(R.string.locality_template_short, country);
                    }

                    Log.d(LocationTracker.TAG, "Sending locality to server (locality=\"" + locality + "\")");
                    try {
                        // Reached only when an address was found. A RemoteException is ignored,
                        // and the coordinates are still sent below.
                        IOperationResult result = tracker.services.changeLocality(locality);
                        if (result != null && UserProfileService.isSuccess(result.message)) {
                            Log.d(LocationTracker.TAG, "Locality has been successfully changed on server");
                        } else {
                            Log.d(LocationTracker.TAG, "Can't change locality on server, cuz " + (result != null ? result.message.message : null));                        
                        }
                    } catch (RemoteException ex) {

                    }
                }
            } else {
                Log.w(LocationTracker.TAG, "Geocoder is not present on this device");
            }

            Log.d(LocationTracker.TAG, "Sending user location to server (long/lat=" + longitude + "/" + latitude + ")");
            // The coordinates are sent whether or not the locality step succeeded.
            Session2 session = tracker.owner.updateGeoLocation(longitude, latitude);
            Log.d(LocationTracker.TAG, "User location updated\n" + IntentFactory.toDebugString(session));
            if (session != null && CareerService.isOkStatus(session.status)) {
                // The last location is updated only after the server accepts the coordinates.
                tracker.updateLastLocation(longitude, latitude);
                tracker.setStatus(LocationStatus.OK);
                tracker.owner.trackEvent("location", "checkin_send", "ok", Long.valueOf(1));
            } else {
                tracker.owner.trackEvent("location", "checkin_send", "failed", Long.valueOf(0));
                // setStatus moves straight on from this error status to OK.
                tracker.setStatus(LocationStatus.SEND_LOCATION_TO_SERVER_ERROR);

            }
            // The callback always gets code 1. The bundle is empty when no session came back, so
            // receivers must check for "result".
            if (request.callback != null) {
                Bundle result = new Bundle();
                if (session != null) {
                    result.putParcelable("result", new com.renlano.client.android.services.career.IOperationResult(session.status));
                    result.putDouble("longitude", longitude);
                    result.putDouble("latitude", latitude);
                    result.putString("locality", locality);
                }
                request.callback.send(1, result);
            }
        }
    }
}
