package unnamed;

import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.career.IOperationResult;

/**
 * Owns the LocationTracker. It starts the tracker's task queue on the first ready signal and stops
 * it in onDestroy.
 */
public class CareerService extends AuthAwareService<Object> {
    public static final String TAG = CareerService.class.getSimpleName();

    LocationTracker locationTracker;

    public CareerService(AppService appService) {
        super(appService, 24, "Geo Career Service", true);
        // The tracker is created here but not started; starting waits for onReadyChanged(true).
        locationTracker = new LocationTracker(this, (UserProfileService) appService.getModule4().getValue());
    }

    @Override
    protected final boolean isReady() {
        return true;
    }

    /**
     * Waits for the reply. Returns null on failure, which LocationTask reports as
     * CANT_RECEIVE_FROM_SERVER.
     */
    public final Session2 getCareerInfo() {
        try {
            Session2 careerInfo = sendAndWait(new Request2().setHeader(new RequestHeader()), Session2.class);
            return careerInfo;
        } catch (RequestFailedException ex) {
            Log.w(TAG, "Can't request the career info");
            return null;
        }
    }

    /**
     * Returns null on failure. LocationTask treats null or a non-OK status as
     * SEND_LOCATION_TO_SERVER_ERROR.
     */
    public final Session2 updateGeoLocation(double longitude, double latitude) {
        try {
            GeoLocation location = new GeoLocation();
            location.setLatitude(longitude).setLongitude(latitude);
            Session2 session = sendAndWait(new Request2().setLocation(location), Session2.class);
            return session;
        } catch (RequestFailedException ex) {
            Log.w(TAG, "Can't update user Geo-location");
            return null;
        }
    }

    @Override
    protected final ProtoMessage parseMessage(CallParams request) {
        return Request2.parseFrom(request.getPayload());
    }

    @Override
    protected final Object createValue() {
        return new GeoCareerServiceImpl(this);
    }

    protected static Request2 createRequestFactory() {
        return new Request2();
    }

    @Override
    protected final <T extends ProtoMessage> T sendAndWait(ProtoMessage request,
            Class<T> responseType) throws RequestFailedException {
        return super.sendAndWait(request, responseType);
    }

    /**
     * Check is specified result has OK {@link Status}
     */
    public static boolean isOkResult(IOperationResult result) {
        // A null result or a null status both give false.
        return ((result != null) && isOkStatus(result.message));
    }

    public static boolean isOkStatus(Status status) {
        return ((status != null) && (status.status == StatusCode2.OK));
    }

    public static String getResultMessage(IOperationResult result) {
        Status status = (result != null)? result.message : null;
        // Returns an empty string when the result or its status is null.
        return (status != null)? status.message : "";
    }

    @Override
    protected final boolean handleMessage(ProtoMessage request) {
        Request2 requestMsg = (Request2) request;
        Log.d(TAG, "handleServiceMessage: " + IntentFactory.toDebugString(request));
        // Only the first present field in this order is handled. An extra field resets the tracker
        // and dispatches nothing.
        if (requestMsg.hasExtra) {
            LocationTracker.reset();
        } else if (requestMsg.hasAccount) {
            dispatchToListener(requestMsg.account);
        } else if (requestMsg.hasDevice) {
            dispatchToListener(requestMsg.device);
        } else if (requestMsg.hasResult) {
            dispatchToListener(requestMsg.result);
        } else if (requestMsg.hasSession) {
            dispatchToListener(requestMsg.session);
        } else if (requestMsg.hasBatch) {
            dispatchToListener(requestMsg.batch);
        } else {
            // Unrecognised messages go to the base handler, and its return value is passed on.
            return super.handleMessage(request);
        }
        return true;
    }

    @Override
    protected final void onReadyChanged(boolean isReady) {
        super.onReadyChanged(isReady);
        // Readiness can change many times. The started flag makes sure the queue and location
        // client are created only once.
        if (isReady) {
            LocationTracker tracker = this.locationTracker;
            // Start the task queue and request career info once
            if (!tracker.started) {
                LocationTaskFactory taskFactory = new LocationTaskFactory(tracker);
                // The third argument is a request with what 0, which LocationTask ignores.
                tracker.taskProcessor = new SingleThreadTaskQueue<>("CareerQueueTaskProcessor", taskFactory, new LocationRequest2(0, null));
                tracker.taskProcessor.start2();
                // Created before the first request is queued, because a queued task can set
                // NOT_DEFINED_ON_SERVER, which uses the client.
                tracker.locationClient = new LocationTracker2(tracker.owner.getBaseApplication(), tracker);
                // The first task fetches the career info.
                tracker.taskProcessor.enqueue(new LocationRequest2(1, null));
                tracker.started = true;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.locationTracker != null) {
            LocationTracker tracker = this.locationTracker;
            if (tracker.started) {
                // taskProcessor is null afterwards, so sendLocationRequest must not be called
                // after destroy.
                tracker.taskProcessor.stop();
                tracker.taskProcessor.awaitShutdown();
                tracker.taskProcessor = null;
                tracker.locationClient.stopLocationUpdates();
                tracker.started = false;
            }
            // Clearing the tracker turns a second onDestroy into a no-op for it.
            this.locationTracker = null;
        }
    }

}
