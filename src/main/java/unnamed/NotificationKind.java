package unnamed;

/** Kind of a messaging notification (numbers chosen here). */
public enum NotificationKind implements ProtoEnum {
    INFO(1),
    WARNING(2),
    ERROR(3);

    private final int number;

    NotificationKind(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
