package unnamed;

/**
 * A request of RegistrationServiceStub; one of its fields is set. The field numbers follow the
 * stub's transaction codes: 1 e-mail registration, 2 registration confirmation, 3 registration
 * check, 4 captcha, 5 nickname generation, 6 password remind.
 */
public final class ServiceRequest3 extends WireMessage {
    public boolean hasEmailRegistration;
    public FacebookAuthRequest emailRegistration;
    public boolean hasRegistrationConfirmation;
    public RegistrationInfo registrationConfirmation;
    public boolean hasRegistrationCheck;
    public RegistrationInfo registrationCheck;
    public boolean hasCaptcha;
    public CaptchaRequest captcha;
    public boolean hasNicknameGeneration;
    public RegistrationInfo nicknameGeneration;
    public boolean hasPasswordRemind;
    public PasswordRemindRequest passwordRemind;

    private static final String[] F = {"emailRegistration", "registrationConfirmation", "registrationCheck",
            "captcha", "nicknameGeneration", "passwordRemind"};

    @Override
    protected String[] fields() {
        return F;
    }
}
