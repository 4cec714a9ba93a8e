/*
 * Ties the rake-race handler to AuthAwareService: it creates the handler and parses raw replies
 * into ResponseWrapper3. Replies that carry a result are routed to their listener, and all others
 * are left to the superclass.
 */
package unnamed;

import com.renlano.client.android.app.AppService;

public class ReconnectModule extends AuthAwareService {

    public static final String TAG = ReconnectModule.class.getSimpleName();

    @Override
    protected final Object createValue() {
        return new RakeRaceServiceHandler(this);
    }

    public ReconnectModule(final AppService service) {
        super(service, 22, "Rake Race Service", true);
    }

    @Override
    protected final ProtoMessage parseMessage(CallParams params) {
        // handleMessage casts every message to ResponseWrapper3, so the messages it receives are
        // expected to come from this parser.
        return ResponseWrapper3.parseFrom(params.getData());
    }

    @Override
    protected final boolean isReady() {
        return true;
    }

    protected static ResponseWrapper3 createRequest() {
        return new ResponseWrapper3();
    }

    protected final ProtoMessage sendRequest(ProtoMessage request, Class msgClass) throws RequestFailedException {
        // Delegates unchanged; RakeRaceServiceHandler calls it through this class.
        return super.sendAndWait(request, msgClass);
    }

    @Override
    protected final boolean handleMessage(ProtoMessage message) {
        final ResponseWrapper3 response = (ResponseWrapper3) message;

        boolean result;
        if (response.hasResult) {
            dispatchToListener(response.result);
            result = true;
        } else {
            result = super.handleMessage(message);
        }
        return result;
    }
}
