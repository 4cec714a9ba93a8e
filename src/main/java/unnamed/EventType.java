package unnamed;

/**
 * Event types with the wire numbers exposed through ProtoEnum.getNumber, plus a lookup from number
 * back to constant.
 */
public enum EventType implements ProtoEnum {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);
    
    public final int number;

    EventType(int number) {
        this.number = number;
    }

    /** null for a number with no constant. */
    public static EventType fromNumber(int value) {
        // For example, fromNumber(1) gives SESSION_START and fromNumber(2) gives null.
        switch (value) {
            case 0: return EVENT_TYPE_UNKNOWN;
            case 1: return SESSION_START;
            default: return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
