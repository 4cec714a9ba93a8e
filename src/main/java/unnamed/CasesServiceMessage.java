package unnamed;

/** Container of the cases service (service id 23): pushes and replies as CasesService reads them (it sends no request in this snapshot). Field numbers chosen here: 1 event, 2 response, 3 unhandledRequest, 4 unhandledResponse, 5 notification. */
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

    @Override
    protected String[] fields() {
        return F;
    }

    public static CasesServiceMessage parseFrom(byte[] data) {
        return (CasesServiceMessage) new CasesServiceMessage().mergeFrom(data);
    }
}
