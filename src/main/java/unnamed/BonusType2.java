/*
 * Enumerates three bonus kinds with wire numbers 1 to 3. Loading the enum also constructs a
 * BonusTypeMap marker.
 */
package unnamed;

public enum BonusType2 implements ProtoEnum {
    CHIPS_BONUS(1),
    JM_BONUS(2),
    TICKET_BONUS(3);
    
    private final int number;

    static {
        new BonusTypeMap();
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Returns null for any number outside 1 to 3, which RewardEntry treats as an absent field.
     */
    public static BonusType2 forNumber(int value) {
        switch (value) {
            case 1:
                return CHIPS_BONUS;
            case 2:
                return JM_BONUS;
            case 3:
                return TICKET_BONUS;
            default:
                return null;
        }
    }

    private BonusType2(int value) {
        this.number = value;
    }
}
