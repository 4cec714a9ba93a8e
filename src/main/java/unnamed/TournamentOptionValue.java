package unnamed;

/** Value of a tournament option (numbers chosen here). */
public enum TournamentOptionValue implements ProtoEnum {
    OFF(1),
    ON(2);

    public final int value;

    TournamentOptionValue(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public static TournamentOptionValue fromValue(int value) {
        for (TournamentOptionValue e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
