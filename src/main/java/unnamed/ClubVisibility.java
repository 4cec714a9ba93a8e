package unnamed;

/** Who can find and join a club (numbers chosen here). */
public enum ClubVisibility implements ProtoEnum {
    PUBLIC(1),
    PRIVATE(2);

    public final int value;

    ClubVisibility(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public static ClubVisibility fromValue(int value) {
        for (ClubVisibility e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }

    public static ClubVisibility forNumber(int value) {
        for (ClubVisibility e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
