/*
 * Maps six game action kinds to the fixed protocol numbers 1 to 6, and numbers back to kinds.
 */
package unnamed;

public enum EventKind implements ProtoEnum {
    MOVE(1),
    DEALING_CARDS(2),
    GETTING_CARDS(3),
    IS_ONE_CARD(4),
    NEXT_PARTY(5),
    GIVEUP(6);
    
    private final int number;

    static {
        // Class initialisation builds one GameActionTypeConverter and drops it.
        new GameActionTypeConverter();
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Returns null for any number outside 1 to 6, for example 0 or 7, so callers must check the
     * result.
     */
    public static EventKind fromNumber(int number) {
        switch (number) {
            case 1:
                return MOVE;
            case 2:
                return DEALING_CARDS;
            case 3:
                return GETTING_CARDS;
            case 4:
                return IS_ONE_CARD;
            case 5:
                return NEXT_PARTY;
            case 6:
                return GIVEUP;
            default:
                return null;
        }
    }

    private EventKind(int number) {
        this.number = number;
    }
}
