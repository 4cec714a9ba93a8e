/*
 * Request2 config field (career service): the career top request (GeoCareerServiceImpl.getCareerTop).
 * Field number chosen here: 1 top (global top instead of the local one).
 */
package unnamed;

public final class RequestConfig extends ProtoMessage {
    public boolean hasTop;
    public boolean top;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 8: setTop(in.readBool()); break;
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasTop) out.writeBool(1, top);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        return cachedSize = hasTop ? 1 + ProtoOutput.computeBoolSize(1) : 0;
    }

    public RequestConfig setTop(boolean v) { hasTop = true; top = v; return this; }
}
