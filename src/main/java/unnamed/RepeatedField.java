package unnamed;

/** A counter the ads service pushes (AdsServiceMessage.repeatedField). Field number chosen here: 1 count. */
public final class RepeatedField extends ProtoMessage {
    public boolean hasCount; public int count;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 8: hasCount = true; count = in.readInt32(); break;
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasCount) out.writeInt32(1, count);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasCount) s += ProtoOutput.computeInt32Size(1, count);
        return cachedSize = s;
    }
}
