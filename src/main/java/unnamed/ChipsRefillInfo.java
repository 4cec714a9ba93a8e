package unnamed;

/** A user/game argument message; the container field says which (SettingsMessage field 82). No field is read yet. */
public final class ChipsRefillInfo extends ProtoMessage {
    public final int kind;

    public ChipsRefillInfo(int kind) {
        this.kind = kind;
    }
}
