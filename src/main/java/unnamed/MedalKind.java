/*
 * Enum of six medal and cup kinds numbered 1 to 6; fromNumber maps a wire number back to its
 * constant and is used when MedalResult parses its field 1.
 */
package unnamed;

public enum MedalKind implements ProtoEnum {
    GOLD_MEDAL(1),
    SILVER_MEDAL(2),
    BRONZE_MEDAL(3),
    GOLD_CUP(4),
    SILVER_CUP(5),
    BRONZE_CUP(6);
    
    private final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Returns null for any number outside 1 to 6, which lets parsers drop unknown kinds.
     */
    public static MedalKind fromNumber(int value) {
        switch (value) {
            case 1:
                return GOLD_MEDAL;
            case 2:
                return SILVER_MEDAL;
            case 3:
                return BRONZE_MEDAL;
            case 4:
                return GOLD_CUP;
            case 5:
                return SILVER_CUP;
            case 6:
                return BRONZE_CUP;
            default:
                return null;
        }
    }

	/**
	 * Stores the wire number that getNumber returns.
	 */
	private MedalKind(int value) {
	    this.number = value;
	}

    static {
        new MedalKindValueMap();
    }
}
