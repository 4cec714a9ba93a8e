package unnamed;

/**
 * Place and table timers: a player's move time, the party time and the quorum countdown before a
 * party starts. value is the wire number (chosen here), also the timer id views dispatch on.
 */
public enum TimerType implements ProtoEnum {
    MOVE(1),
    PARTY(2),
    QUORUM(3);

    public final int value;

    TimerType(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    public static TimerType forNumber(int number) {
        switch (number) {
            case 1:
                return MOVE;
            case 2:
                return PARTY;
            case 3:
                return QUORUM;
            default:
                return null;
        }
    }
}
