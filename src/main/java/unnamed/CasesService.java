/*
 * Receives the cases channel's protocol messages and routes them. parseMessage decodes a
 * CasesServiceMessage from the call payload, and handleMessage passes its event, response or
 * notification to the listener, drops unhandled requests and responses, and leaves anything else
 * to AuthAwareService. createValue supplies the binder object for clients.
 */
package unnamed;

import com.renlano.client.android.app.AppService;

public class CasesService extends AuthAwareService<Object> {
    static {
        CasesService.class.getSimpleName();
    }

    @Override
    protected final ProtoMessage parseMessage(CallParams connectionCallParams) {
        return CasesServiceMessage.parseFrom(connectionCallParams.getPayload());
    }

    public CasesService(AppService appService) {
        super(appService, 23, "Cases Service", true);
    }

    @Override
    protected final boolean isReady() {
        return true;
    }

    @Override
    protected final Object createValue() {
        return new CasesServiceImpl();
    }

    @Override
    protected final ProtoMessage sendAndWait(ProtoMessage request, Class responseClass)
            throws RequestFailedException {
        return super.sendAndWait(request, responseClass);
    }

    @Override
    protected final boolean handleMessage(ProtoMessage plainMessage) {
        // The cast relies on parseMessage having built the message. The first flag set, in the
        // order below, decides the handling, so a message with both an event and a response
        // dispatches only the event.
        CasesServiceMessage msg = (CasesServiceMessage) plainMessage;

        if (msg.hasEvent) {
            dispatchToListener(msg.event);
        } else if (msg.hasResponse) {
            dispatchToListener(msg.response);
        } else if (msg.hasUnhandledRequest) {
            // consumed without dispatching
        } else if (msg.hasUnhandledResponse) {
            // consumed without dispatching
        } else if (msg.hasNotification) {
            dispatchToListener(msg.notification);
        } else {
            return super.handleMessage(plainMessage);
        }
        return true;
    }
}
