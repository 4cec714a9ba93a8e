/*
 * Serves the career binder interface inside the service process. The three query methods build a
 * request message, send it with CareerService.sendAndWait and wrap the reply in a parcelable
 * result. They return null on RequestFailedException or an empty reply. The location methods go
 * straight to CareerService.locationTracker and its listener list.
 */
package unnamed;

import android.location.Location;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;

import com.renlano.client.android.services.career.ICareerTopResponse;
import com.renlano.client.android.services.career.IOperationResult;
import com.renlano.client.android.services.career.IUsersNearbyResponse;

final class GeoCareerServiceImpl extends GeoCareerServiceStub {

    private CareerService service;

    public GeoCareerServiceImpl(CareerService service) {
        this.service = service;
    }

    /**
     * Sends an empty RequestMetadata and wraps the envelope's result field in IOperationResult.
     */
    @Override
    public final IOperationResult prepareCareer() {
        try {
            RequestMetadata request = new RequestMetadata();
            ResultEnvelope response = service.sendAndWait(
                    CareerService.createRequestFactory().setMetadata(request),
                    ResultEnvelope.class);
            if (response != null) {
                return new IOperationResult(response.result);
            }
        } catch (RequestFailedException e) {
            Log.w(CareerService.TAG, "Can't finish prepare user's career");
        }
        return null;
    }

    @Override
    public final IUsersNearbyResponse getUsersNearby() {
        try {
            EmptyOptions request = new EmptyOptions();
            ReadingBatch response = service.sendAndWait(
                    CareerService.createRequestFactory().setOptions(request),
                    ReadingBatch.class);
            if (response != null) {
                return new IUsersNearbyResponse(response);
            }
        } catch (RequestFailedException e) {
            Log.w(CareerService.TAG, "Can't request user nearby");
        }
        return null;
    }

    @Override
    public final ICareerTopResponse getCareerTop(boolean globalTop) {
        try {
            RequestConfig request = new RequestConfig();
            // globalTop is passed unchanged as the request's top flag.
            request.setTop(globalTop);
            CareerTopResult response = service.sendAndWait(
                    CareerService.createRequestFactory().setConfig(request),
                    CareerTopResult.class);
            if (response != null) {
                return new ICareerTopResponse(response);
            }
        } catch (RequestFailedException e) {
            Log.w(CareerService.TAG, "Can't request the career's top");
        }
        return null;
    }

    @Override
    public final void sendLocation(Location location, ResultReceiver resultReceiver) {
        service.locationTracker.sendLocationRequest(location, resultReceiver);
    }

    /**
     * Registers a listener only if the list's contains check does not find it. It then reports the
     * tracker's current status, as its enum ordinal, and the last location at once, so the
     * listener need not wait for the next change. A RemoteException from that first report is
     * swallowed, and the listener stays registered.
     */
    @Override
    public final void addLocationListener(UserLocationStatusListener listener) {
        LocationTracker tracker = service.locationTracker;
        if (!tracker.listeners.contains(listener)) {
            tracker.listeners.add(listener);
            try {
                // report the current state to the newly registered listener
                listener.onLocationUpdate(tracker.status.ordinal(), tracker.getLastLocation());
            } catch (RemoteException e) {
                // ignore
            }
        }
    }

    @Override
    public final void removeLocationListener(UserLocationStatusListener listener) {
        // Removal uses the list's own equality check on the listener object.
        service.locationTracker.listeners.remove(listener);
    }

    @Override
    public final Location getLocation() {
        return service.locationTracker.getLastLocation();
    }
}
