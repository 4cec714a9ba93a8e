/*
 * Maps each outcome to a fixed wire number through getNumber, and maps numbers back through
 * forNumber.
 */
package unnamed;

/**
 * Authentication outcome.
 */
public enum AuthStatus implements ProtoEnum {
    
    /**
     * Wire numbers are sparse (1, 8 to 13, 15, 19) and out of declaration order, so ordinal()
     * never equals any of them.
     */
    AUTHENTICATION_SUCCESSFUL(1),

    AUTHENTICATION_FAILED(13),

    INVALID_NAME_OR_PASSWORD(8),
    
    ACCOUNT_BLOCKED(9),

    ACCOUNT_INACTIVE(10),

    ACCOUNT_BANNED(11),

    ACCOUNT_CREATED(12),

    USER_ALREADY_AUTHENTICATED(15),

    SERVICE_TEMPORARY_UNAVAILABLE(19);
    
    private final int number;

    @Override
    public final int getNumber() {
        return number;
    };
    
    static {
        // Creates an AuthStatusMap when the enum class initialises; the instance is not kept.
        new AuthStatusMap();
    };

    /**
     * Returns null for any number not listed, such as 0 or 14, so callers check for null before
     * storing the result.
     */
    public static AuthStatus forNumber(int value) {
        AuthStatus inst = null;
        switch (value) {
            case 13: {
                inst = AUTHENTICATION_FAILED;
                break;
            }
            case 15: {
                inst = USER_ALREADY_AUTHENTICATED;
                break;
            }
            case 11: {
                inst = ACCOUNT_BANNED;
                break;
            }
            case 12: {
                inst = ACCOUNT_CREATED;
                break;
            }
            case 19: {
                inst = SERVICE_TEMPORARY_UNAVAILABLE;
                break;
            }
            case 9: {
                inst = ACCOUNT_BLOCKED;
                break;
            }
            case 8: {
                inst = INVALID_NAME_OR_PASSWORD;
                break;
            }
            case 1: {
                inst = AUTHENTICATION_SUCCESSFUL;
                break;
            }
            case 10: {
                inst = ACCOUNT_INACTIVE;
                break;
            }

        };
        return inst;
    };
    
    private AuthStatus(int value) {
        this.number = value;
    };

}
