package unnamed;

/** Leaderboard period (numbers chosen here). */
public enum LeaderboardType implements ProtoEnum {
    DAILY(1),
    WEEKLY(2),
    MONTHLY(3);

    public final int value;

    LeaderboardType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public static LeaderboardType fromValue(int value) {
        for (LeaderboardType e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
