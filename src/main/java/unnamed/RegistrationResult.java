/*
 * Enumerates registration outcomes with fixed wire numbers 1 to 16, with no constant for 7.
 * getNumber reports a constant's number for encoding, and forNumber switches on a number to find
 * the constant, returning null when none matches, for example 7, 0 or 17.
 */
package unnamed;

public enum RegistrationResult implements ProtoEnum {
    OK(1),
    REGISTRATION_SUCCESSFUL(2),
    USER_ALREADY_EXISTS(3),
    EMAIL_INVALID(4),
    CAPTCHA_INVALID(5),
    INVALID_NICKNAME(6),
    CAPTCHA_REQUIRED(8),
    USER_NOT_FOUND(9),
    USER_IS_REGISTERED(10),
    REGISTRATION_NOT_FOUND(11),
    REGISTRATION_CONFIRMED(12),
    REGISTRATION_NOT_CONFIRMED(13),
    NICKNAME_ALREADY_EXISTS(14),
    UNABLE_SEND_PASSWORD(15),
    SEND_PASSWORD_LIMIT_REACHED(16);

    /**
     * Wire numbers differ from ordinals: OK has ordinal 0 but number 1, and CAPTCHA_REQUIRED has
     * ordinal 6 but number 8, so encoding must go through getNumber.
     */
    private final int value;

    static {
        // Runs once when the enum class is initialised and creates a RegistrationResultConverter
        // that is not kept in any field.
        new RegistrationResultConverter();
    }

    RegistrationResult(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return this.value;
    }

    /**
     * A null result must be handled by callers; RegistrationStatusMessage.mergeFrom does so by
     * leaving its status unchanged.
     */
    public static RegistrationResult forNumber(int value) {
        RegistrationResult result;
        switch (value) {
            case 1:
                result = RegistrationResult.OK;
                break;

            case 2:
                result = RegistrationResult.REGISTRATION_SUCCESSFUL;
                break;

            case 3:
                result = RegistrationResult.USER_ALREADY_EXISTS;
                break;

            case 4:
                result = RegistrationResult.EMAIL_INVALID;
                break;

            case 5:
                result = RegistrationResult.CAPTCHA_INVALID;
                break;

            case 6:
                result = RegistrationResult.INVALID_NICKNAME;
                break;

            case 8:
                result = RegistrationResult.CAPTCHA_REQUIRED;
                break;

            case 9:
                result = RegistrationResult.USER_NOT_FOUND;
                break;

            case 10:
                result = RegistrationResult.USER_IS_REGISTERED;
                break;

            case 11:
                result = RegistrationResult.REGISTRATION_NOT_FOUND;
                break;

            case 12:
                result = RegistrationResult.REGISTRATION_CONFIRMED;
                break;

            case 13:
                result = RegistrationResult.REGISTRATION_NOT_CONFIRMED;
                break;

            case 14:
                result = RegistrationResult.NICKNAME_ALREADY_EXISTS;
                break;

            case 15:
                result = RegistrationResult.UNABLE_SEND_PASSWORD;
                break;

            case 16:
                result = RegistrationResult.SEND_PASSWORD_LIMIT_REACHED;
                break;

            default:
                result = null;
                break;
        }
        return result;
    }

}
