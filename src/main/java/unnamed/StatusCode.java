/*
 * Maps five status outcomes to wire numbers 1 to 5, used in StatusResult field 1, and turns
 * decoded numbers back into constants.
 */
package unnamed;

public enum StatusCode implements ProtoEnum
{

    SUCCESS(1),
    SERVICE_UNAVAILABLE(2),
    SERVER_ERROR(3),
    AUTHORIZATION_REQUIRED(4),
    USER_NOT_FOUND(5);

    static {
        new StatusCodeCreator();
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * Any number outside 1 to 5 returns null; StatusResult.mergeFrom then ignores the value and
     * leaves its result unset.
     */
    public static StatusCode fromNumber(int i) {
        StatusCode statuscode = null;
        switch(i) {
        case 1: // '\001'
            statuscode = SUCCESS;
            break;

        case 2: // '\002'
            statuscode = SERVICE_UNAVAILABLE;
            break;

        case 3: // '\003'
            statuscode = SERVER_ERROR;
            break;

        case 4: // '\004'
            statuscode = AUTHORIZATION_REQUIRED;
            break;

        case 5: // '\005'
            statuscode = USER_NOT_FOUND;
            break;
        }
        return statuscode;
    }

    private StatusCode(int i) {
        number = i;
    }

    private final int number;
}
