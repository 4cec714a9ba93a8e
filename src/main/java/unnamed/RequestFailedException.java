package unnamed;

/**
 * If sendAndWait() fails this exception is thrown.
 */
public final class RequestFailedException extends Exception {
    public RequestFailedException(Class<? extends ProtoMessage> requestClass) {
        // The message is the class's toString, e.g. "class unnamed.BonusInfo".
        super(requestClass.toString());
    }
}
