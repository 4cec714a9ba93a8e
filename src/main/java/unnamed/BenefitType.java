/*
 * Enumerates five benefit kinds numbered 1 to 5 for encoding; getNumber returns a constant's
 * number and forNumber maps a number back.
 */
package unnamed;

public enum BenefitType implements csu {
    VIP_PROGRAMM(1),
    CLUBS(2),
    GIFT_GOODS(3),
    TOURNAMENT_TICKETS(4),
    TOURNAMENT_LEADERBOARDS(5);

    private final int value;

    static {
        new BenefitTypeLoader();
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public static BenefitType forNumber(int value) {
        switch (value) {
            case 1:
                return VIP_PROGRAMM;
            case 2:
                return CLUBS;
            case 3:
                return GIFT_GOODS;
            case 4:
                return TOURNAMENT_TICKETS;
            case 5:
                return TOURNAMENT_LEADERBOARDS;
            // Any number outside 1 to 5, such as 0 or 6, yields null, which the parsers here treat
            // as an absent field.
            default:
                return null;
        }
    }

    BenefitType(int value) {
        this.value = value;
    }
}
