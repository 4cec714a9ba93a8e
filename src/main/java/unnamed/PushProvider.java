package unnamed;

/** Push service a device token belongs to. */
public enum PushProvider implements ProtoEnum {
    GOOGLE_CLOUD_MESSAGING(1);

    private final int value;

    PushProvider(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
