package unnamed;

import com.renlano.client.android.app.AppService;

public class ApplicationUpdateService extends AuthAwareService<Object> {
    public static final String TAG = ApplicationUpdateService.class.getSimpleName();

    public ApplicationUpdateService(AppService appService) {
        // These constructor arguments are passed to AuthAwareService as they are.
        super(appService, 6, "Application Update Service", false);
    }

    @Override
    protected final boolean isReady() {
        // Reports ready every time it is asked.
        return true;
    }

    @Override
    protected final ProtoMessage parseMessage(CallParams request) {
        return ApplicationUpdateRequest.parseFrom(request.getPayload());
    }

    @Override
    protected final Object createValue() {
        return new ApplicationUpdateServiceImpl(this);
    }

    @Override
    protected final boolean handleMessage(ProtoMessage request) {
        ApplicationUpdateRequest requestMsg = (ApplicationUpdateRequest) request;
        // A message that carries a response goes to the listener and counts as handled. All other
        // messages go to the base handler.
        if (requestMsg.hasResponse) {
            dispatchToListener(requestMsg.response);
            return true;
        }
        return super.handleMessage(request);
    }

    /**
     * Builds a fresh request on each call, so callers can set its fields without sharing state.
     */
    protected static ApplicationUpdateRequest createSubmitRequest() {
        return new ApplicationUpdateRequest();
    }

    @Override
    protected final <T extends ProtoMessage> T sendAndWait(ProtoMessage request,
            Class<T> responseType) throws RequestFailedException {
        // Only forwards to the base implementation.
        return super.sendAndWait(request, responseType);
    }

    // Call wrappers
    @Override
    protected final boolean isStarted() {
        return super.isStarted();
    }
}
