package unnamed;

/** A tournament option of the user (numbers chosen here). */
public enum TournamentOptionKind implements ProtoEnum {
    NOTIFY_START(1),
    AUTO_REGISTER(2);

    public final int value;

    TournamentOptionKind(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public static TournamentOptionKind fromValue(int value) {
        for (TournamentOptionKind e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
