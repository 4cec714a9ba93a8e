package unnamed;

/**
 * Place and table timers: a player's move time, the party time and the quorum countdown before a
 * party starts. value is the wire number (chosen here), also the timer id views dispatch on
 * (places draw ids 1 and 4 as a progress bar, 2 as text; the table's quorum countdown is id 4).
 */
public enum TimerType implements ProtoEnum {
    MOVE(1),
    PARTY(2),
    QUORUM(4);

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
            case 4:
                return QUORUM;
            default:
                return null;
        }
    }
}
