package unnamed;

/** Container of the cases service (service id 23): pushes and replies as CasesService reads them (it sends no request in this snapshot). Field numbers chosen by P46: 1 event, 2 response, 3 unhandledRequest, 4 unhandledResponse, 5 notification. */
public final class CasesServiceMessage extends WireMessage {
    public boolean hasEvent;
    public CasesEvent event;
    public boolean hasResponse;
    public CasesResponse response;
    public boolean hasUnhandledRequest;
    public EmptyRequest unhandledRequest;
    public boolean hasUnhandledResponse;
    public Result unhandledResponse;
    public boolean hasNotification;
    public CasesNotification notification;

    private static final String[] F = {"event", "response", "unhandledRequest", "unhandledResponse", "notification"};

    public CasesServiceMessage setEvent(CasesEvent value) {
        hasEvent = true;
        event = value;
        return this;
    }

    public CasesServiceMessage setResponse(CasesResponse value) {
        hasResponse = true;
        response = value;
        return this;
    }

    public CasesServiceMessage setUnhandledRequest(EmptyRequest value) {
        hasUnhandledRequest = true;
        unhandledRequest = value;
        return this;
    }

    public CasesServiceMessage setUnhandledResponse(Result value) {
        hasUnhandledResponse = true;
        unhandledResponse = value;
        return this;
    }

    public CasesServiceMessage setNotification(CasesNotification value) {
        hasNotification = true;
        notification = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }

    public static CasesServiceMessage parseFrom(byte[] data) {
        return (CasesServiceMessage) new CasesServiceMessage().mergeFrom(data);
    }
}
