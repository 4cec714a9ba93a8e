/* Protobuf enum: why a club member was removed (TaggedMessage kind 0, field 11). Numbers as TaggedMessage maps them. */
package unnamed;

public enum RemovalReason implements ProtoEnum {
    KICKED(1),
    BANNED(2),
    MEMBERSHIP_REVOKED(3),
    NICK_CHANGED(4);

    public final int number;

    RemovalReason(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    public static RemovalReason forNumber(int value) {
        switch (value) {
            case 1: return KICKED;
            case 2: return BANNED;
            case 3: return MEMBERSHIP_REVOKED;
            case 4: return NICK_CHANGED;
            default: return null;
        }
    }
}
