package unnamed;

/** The message OneofMessage case 11 holds (SettingsMessage field 84); no field of it is read, so it carries none. */
public final class SlotInfo extends ProtoMessage {
    public final int kind;

    public SlotInfo(int kind) {
        this.kind = kind;
    }
}
