package unnamed;

/**
 * Modes of the tournament registration button (TournamentRegistrationButton.buttonType): 0 hidden,
 * REGISTER, UNREGISTER, PLAY (open my table).
 */
public final class RegistrationButtonType {
    public static final int HIDDEN = 0;
    public static final int REGISTER = 1;
    public static final int UNREGISTER = 2;
    public static final int PLAY = 3;
    /** Cancel the registration (asks first). */
    public static final int CONFIRM = UNREGISTER;

    private RegistrationButtonType() {
    }
}
