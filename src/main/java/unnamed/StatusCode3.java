/*
 * Maps three status constants to the numbers 1, 2 and 3 and back. fromNumber returns null for any
 * other number, so callers must check the result.
 */
package unnamed;

public enum StatusCode3
        implements csu {
    OK(1), USER_NOT_AUTHENTICATED(2), USER_NOT_FOUND(3);

    static {
        new StatusCodeCreator2();
    }

    @Override
    public final int getNumber() {
        return number;
    }

    public static StatusCode3 fromNumber(int i) {
        switch (i) {
            case 1: // '\001'
                return OK;

            case 2: // '\002'
                return USER_NOT_AUTHENTICATED;

            case 3: // '\003'
                return USER_NOT_FOUND;
        }
        return null;
    }

    private StatusCode3(int i) {
        number = i;
    }

    private final int number;

}
