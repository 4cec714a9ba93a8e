/*
 * Lists four authentication outcomes with wire numbers 1 to 4. getNumber returns a constant's
 * number, and forNumber maps a number back, giving null for anything else, such as 0 or 5.
 * Initialising the enum also creates one AuthStatusConverter.
 */
package unnamed;

public enum AuthStatus implements ProtoEnum {
    OK(1),
    USER_NOT_AUTHENTICATED(2),
    USER_NOT_FOUND(3),
    SERVICE_UNAVAILABLE(4);

    private final int value;

    static {
        new AuthStatusConverter();
    }

    AuthStatus(int i) {
        this.value = i;
    }

    @Override
    public int getNumber() {
        return this.value;
    }

    public static AuthStatus forNumber(int value) {
        AuthStatus result;
        switch (value) {
            case 1:
                result = AuthStatus.OK;
                break;

            case 2:
                result = AuthStatus.USER_NOT_AUTHENTICATED;
                break;

            case 3:
                result = AuthStatus.USER_NOT_FOUND;
                break;

            case 4:
                result = AuthStatus.SERVICE_UNAVAILABLE;
                break;

            default:
                result = null;
                break;
        }
        return result;
    }

}
