package unnamed;

/** Tournament (game) type of a club; same numbers as Kind (numbers chosen here). */
public enum EventType2 implements ProtoEnum {
    POKER_SNG(1),
    POKER_MTT(2);

    public final int value;

    EventType2(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public static EventType2 forNumber(int value) {
        for (EventType2 e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
