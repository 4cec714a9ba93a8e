/*
 * Three player presence states numbered 1 to 3. forNumber maps a wire number back to a constant
 * and returns null for any other value. The static block creates a PlayerStatusRegistrar when the
 * class is initialised.
 */
package unnamed;

public enum OnlineStatus implements ProtoEnum {
    ON_PLACE(1),
    OFF_TABLE(2),
    OFFLINE(3);
    
    private final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static OnlineStatus forNumber(int value) {
        switch (value) {
            case 1:
                return ON_PLACE;
            case 2:
                return OFF_TABLE;
            case 3:
                return OFFLINE;
            default:
                return null;
        }
    }

    private OnlineStatus(int number) {
        this.number = number;
    }

    static {
        new PlayerStatusRegistrar();
    }
}
