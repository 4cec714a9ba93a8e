/*
 * Carries a timestamp and an event category as optional wire fields. mergeFrom reads them by tag
 * through the same setters callers use, writeTo and computeSerializedSize include each field only
 * when its presence flag is set, and getSerializedSize reuses the last computed size.
 */
package unnamed;

public final class ChipUpdate
        extends ProtoMessage
{
    private boolean hasTimestamp;

    private long timestamp = 0L;

    private boolean hasEventType;

    private Category eventType;

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        for (;;) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (input.skipField(tag)) {
                        continue;
                    }
                    return this;
                // Tag 8 is field 1 as a varint, and tag 16 is field 2 as a varint.
                case 8:
                    setTimestamp(input.readInt64());
                    break;
                case 16:
                    // A number that Category does not map yields null; the value is then consumed
                    // and dropped, leaving any earlier event type in place.
                    Category category = Category.forNumber(input.readInt32());
                    if (category != null) {
                        setEventType(category);
                    }
            }
        }
    }

    @Override
    public final void writeTo(ProtoOutput output)
            throws ProtoException {
        if (hasTimestamp) {
            output.writeInt64(1, timestamp);
        }
        if (hasEventType) {
            // The enum goes on the wire as its number, so hasEventType must imply a non-null
            // eventType, which setEventType enforces.
            output.writeEnum(2, eventType.getNumber());
        }
    }

    private int memoizedSize = -1;

    @Override
    public final int getSerializedSize() {
        if (memoizedSize < 0) {
            computeSerializedSize();
        }
        return memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasTimestamp) {
            size += ProtoOutput.computeInt64Size(1, timestamp);
        }
        if (hasEventType) {
            size += ProtoOutput.computeEnumSize(2, eventType.getNumber());
        }
        memoizedSize = size;
        return size;
    }

    public final ChipUpdate setTimestamp(long value) {
        hasTimestamp = true;
        this.timestamp = value;
        return this;
    }

    public final ChipUpdate setEventType(Category value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasEventType = true;
        this.eventType = value;
        return this;
    }
}
