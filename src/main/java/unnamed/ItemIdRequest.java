/*
 * Wraps a single optional long id in field 1, read and written as an int64 varint under tag 8.
 * mergeFrom stores the id through setId. writeTo and computeSerializedSize handle it only when
 * hasId is set, and the computed size is cached.
 */
package unnamed;

public final class ItemIdRequest extends ProtoMessage {
    private boolean hasId;
    private long id = 0L;

    /**
     * -1 marks the size as not yet computed.
     */
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    continue;
                }
                case 8: {
                    setId(input.readInt64());
                    continue;
                }
            }
        }
    }

    /**
     * Sets the flag even for 0, so an id explicitly set to zero is still written.
     */
    public final ItemIdRequest setId(long value) {
        hasId = true;
        id = value;
        return this;
    }

    @Override
    public final void writeTo(ProtoOutput output) throws ProtoWriteException {
        if (hasId) {
            output.writeInt64(1, id);
        }
    }

    @Override
    public final int getSerializedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasId) {
            size += ProtoOutput.computeInt64Size(1, id);
        }
        cachedSize = size;
        return size;
    }

}
