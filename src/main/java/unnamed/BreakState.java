/*
 * Enum of three constants with wire numbers 1 to 3, exposed through getNumber; fromNumber maps a
 * number back to its constant.
 */
package unnamed;

public enum BreakState implements ProtoEnum {
    BREAK_RUNNING(1),
    BREAK_STOPED(2),
    BREAK_WAITING(3);
    
    private final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Any number outside 1 to 3 yields null, so callers must check the result.
     */
    public static BreakState fromNumber(int value) {
        switch (value) {
            case 1:
                return BREAK_RUNNING;
            case 2:
                return BREAK_STOPED;
            case 3:
                return BREAK_WAITING;
            default:
                return null;
        }
    }

    private BreakState(int value) {
        this.number = value;
    }

    static {
        new BreakStateValueMap();
    }
}
