package unnamed;

/** What a messaging notification is about (numbers chosen here). */
public enum NotificationDetail implements ProtoEnum {
    MESSAGE(1),
    ROOM(2),
    USER(3);

    private final int number;

    NotificationDetail(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
