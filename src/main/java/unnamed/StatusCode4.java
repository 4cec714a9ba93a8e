/*
 * Enumerates three status codes, each bound to a fixed wire number, and converts between constants
 * and those numbers through getNumber and forNumber.
 */
package unnamed;

public enum StatusCode4 implements ProtoEnum {

    OK(1),
    USER_NOT_AUTHENTICATED(2),
    RAKE_RACE_TOP_NOT_FOUND(3);

    private final int number;

    static {
        // created once when the enum is initialized
        new StatusCodeMap2();
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Maps 1, 2 and 3 to their constants and returns null for any other number, such as 0 or 4.
     * StatusResponse3 ignores those nulls.
     */
    public static StatusCode4 forNumber(final int n) {

        final StatusCode4 result;

        switch(n) {
            default:
                result = null;
                break;

            case 1:
                result = StatusCode4.OK;
                break;
            case 2:
                result = StatusCode4.USER_NOT_AUTHENTICATED;
                break;
            case 3:
                result = StatusCode4.RAKE_RACE_TOP_NOT_FOUND;
                break;
        }

        return result;
    }

    private StatusCode4(final int number) {
        this.number = number;
    }
}
