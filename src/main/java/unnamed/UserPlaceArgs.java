package unnamed;

/**
 * Two messages under one name, picked by kind. Kind 0: the user's place the ads service pushes
 * (AdsServiceMessage.userPlace): 1 value. Kind 2 (ClubsServiceStub, tournament creation
 * parameters of a club): 1 number (club id), 2 type (game type). Field numbers chosen here.
 */
public final class UserPlaceArgs extends ProtoMessage {
    public final int kind;
    public boolean hasValue; public String value = "";
    public boolean hasNumber; public int number;
    public boolean hasType; public EventType2 type;
    private int cachedSize = -1;

    public UserPlaceArgs() {
        this(0);
    }

    public UserPlaceArgs(int kind) {
        this.kind = kind;
    }

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 10: if (kind == 0) { hasValue = true; value = in.readString(); } else if (!in.skipField(tag)) return this; break;
                case 8: if (kind != 0) { hasNumber = true; number = in.readInt32(); } else if (!in.skipField(tag)) return this; break;
                case 16: { EventType2 v = EventType2.forNumber(in.readEnum()); if (v != null) { hasType = true; type = v; } break; }
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (kind == 0) {
            if (hasValue) out.writeString(1, value);
        } else {
            if (hasNumber) out.writeInt32(1, number);
            if (hasType) out.writeEnum(2, type.getNumber());
        }
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (kind == 0) {
            if (hasValue) s += ProtoOutput.computeStringSize(1, value);
        } else {
            if (hasNumber) s += ProtoOutput.computeInt32Size(1, number);
            if (hasType) s += ProtoOutput.computeEnumSize(2, type.getNumber());
        }
        return cachedSize = s;
    }
}
