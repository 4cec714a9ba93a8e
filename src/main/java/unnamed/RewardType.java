/*
 * Lists the reward types carried in RewardEvent, each with the number used for it on the wire;
 * forNumber maps numbers back and returns null for any other value.
 */
package unnamed;

public enum RewardType implements ProtoEnum {
    CARD_RECEIVED  (1),
    BONUS_RECEIVED (2);

    private final int number;

    static {
        new RewardTypeVerifier();
    }

    @Override final public int getNumber() {
        return this.number;
    }

    public static RewardType forNumber(final int value) {
        switch(value) {
            case 1:  return RewardType.CARD_RECEIVED;
            case 2:  return RewardType.BONUS_RECEIVED;
            default: return null;
        }
    }

    RewardType(final int value) {
        number = value;
    }
}
