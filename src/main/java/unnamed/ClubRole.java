package unnamed;

/** Role of a club member (numbers chosen here). */
public enum ClubRole implements ProtoEnum {
    MEMBER(1),
    MODERATOR(2),
    OWNER(3);

    public final int value;

    ClubRole(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    public static ClubRole forNumber(int value) {
        for (ClubRole e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
