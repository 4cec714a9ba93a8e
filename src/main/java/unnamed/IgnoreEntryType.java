package unnamed;

/** What an ignore list entry matches (numbers chosen here). */
public enum IgnoreEntryType implements ProtoEnum {
    jid(1),
    group(2),
    subscription(3);

    private final int number;

    IgnoreEntryType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
