/*
 * Reward kinds numbered 1 to 4. forNumber maps a wire number back to a constant and returns null
 * for anything else, such as 0, which RewardInfo treats as no type.
 */
package unnamed;

public enum RewardType2 implements ProtoEnum {
    EMPTY(1),
    CHIPS_PERCENTS(2),
    VIP_GOLDEN_POINTS(3),
    TOURNAMENT_TICKET(4);

    private final int number;

    static {
        // Creating the marker here ties RewardTypeMap's loading to this enum's initialisation.
        new RewardTypeMap();
    }
    
    @Override public final int getNumber() {
        return this.number;
    }
    
    public static RewardType2 forNumber(final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 1: {
                return RewardType2.EMPTY;
            }
            case 2: {
                return RewardType2.CHIPS_PERCENTS;
            }
            case 3: {
                return RewardType2.VIP_GOLDEN_POINTS;
            }
            case 4: {
                return RewardType2.TOURNAMENT_TICKET;
            }
        }
    }
    
    private RewardType2(final int number) {
        this.number = number;
    }
}
