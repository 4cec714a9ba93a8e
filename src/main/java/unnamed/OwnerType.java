/*
 * Enumerates three owner kinds numbered 1 to 3; forNumber maps a number back to its constant and
 * returns null for any other value.
 */
package unnamed;

public enum OwnerType implements csu {
    SERVER(1),
    USER(2),
    CLUB(3);

    private final int value;

    static {
        new OwnerTypeLoader();
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public static OwnerType forNumber(int value) {
        switch (value) {
            case 1:
                return SERVER;
            case 2:
                return USER;
            case 3:
                return CLUB;
            default:
                return null;
        }
    }

    OwnerType(int value) {
        this.value = value;
    }
}
