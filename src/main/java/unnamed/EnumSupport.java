package unnamed;

/**
 * Enum values stored as numbers count from 1 (0 means none): ordinal gives the enum's ordinal.
 */
public final class EnumSupport {
    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
