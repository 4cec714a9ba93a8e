/*
 * Registration module on top of AuthAwareService: it supplies RegistrationServiceHandler as its
 * handler and parses replies as RootEnvelope. The handler builds its requests with createRequest.
 * Replies carrying one of six sections go to handleResult, and any other reply goes to the
 * superclass. The static helpers read a StatusMessage4 out of an IOperationResult so callers can
 * test for success and get a message.
 */
package unnamed;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.registration.IOperationResult;

public class RatingModule extends AuthAwareService {

    public static final String TAG = RatingModule.class.getSimpleName();

    @Override
    protected final Object createValue() {
        return new RegistrationServiceHandler(this);
    }

    public RatingModule(final AppService service) {
        super(service, 7, "Registration Service", false);
    }

    @Override
    protected final ProtoMessage parseMessage(CallParams params) {
        return RootEnvelope.parseFrom(params.getData());
    }

    @Override
    protected final boolean isReady() {
        return true;
    }

    protected static RootEnvelope createRequest() {
        return new RootEnvelope();
    }

    protected final ProtoMessage sendRequest(ProtoMessage request, Class msgClass) throws RequestFailedException {
        return sendAndWait(request, msgClass);
    }

    public static boolean isSuccessful(IOperationResult result) {
        // A null result counts as failure; otherwise result.a is cast to StatusMessage4 and
        // checked below.
        return (result == null) ? false : isSuccessful(result.message);
    }

    public static boolean isSuccessful(RegistrationStatusMessage statusResult) {
        // Only the status RegistrationResult.OK counts as success; a null status message counts as
        // failure.
        return (statusResult == null) ? false : statusResult.status == RegistrationResult.OK;
    }

    public static String getMessage(IOperationResult result) {
        return getMessage(result == null ? null : result.message);
    }

    public static String getMessage(RegistrationStatusMessage statusResult) {
        // Null gives an empty string, never null.
        return statusResult != null ? statusResult.message : "";
    }

    @Override
    protected final boolean handleMessage(ProtoMessage message) {
        final RootEnvelope response = (RootEnvelope) message;

        // Sections are tried in this fixed order and only the first present one is handled. If
        // section12 and section2 both came, section2 would be ignored.
        if (response.hasSection12) {
            dispatchToListener(response.section12);
        } else if (response.hasSection6) {
            dispatchToListener(response.section6);
        } else if (response.hasSection4) {
            dispatchToListener(response.section4);
        } else if (response.hasSection2) {
            dispatchToListener(response.section2);
        } else if (response.hasSection10) {
            dispatchToListener(response.section10);
        } else if (response.hasSection8) {
            dispatchToListener(response.section8);
        } else {
            return super.handleMessage(message);
        }
        return true;
    }
}
