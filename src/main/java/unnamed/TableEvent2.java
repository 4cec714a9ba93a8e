/*
 * Describes a table event with a timestamp, a category, a seat and a count, each an optional wire
 * field guarded by a presence flag. mergeFrom assigns the fields directly by tag, and writeTo and
 * computeSerializedSize emit only flagged fields in field order. getSerializedSize recomputes on
 * every call, so it always matches the current fields.
 */
package unnamed;

public final class TableEvent2
        extends ProtoMessage
{
    private boolean hasTimestamp;

    private long timestamp = 0L;

    private boolean hasEventType;

    private Category eventType;

    private boolean hasSeat;

    private int seat = 0;

    private boolean hasCount;

    private int count = 0;

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        for (;;) {
            int tag = input.readTag();
            // Tags: 8 is field 1, 16 is field 2, 24 is field 3 and 32 is field 4, all varints.
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (input.skipField(tag)) {
                        continue;
                    }
                    return this;
                case 8:
                    long v = input.readInt64();
                    this.hasTimestamp = true;
                    this.timestamp = v;
                    break;
                case 16:
                    // Category.forNumber returns null for an unmapped number; the read value is
                    // then dropped and hasEventType keeps its earlier state.
                    Category category = Category.forNumber(input.readInt32());
                    if (category != null) {
                        hasEventType = true;
                        this.eventType = category;
                    }
                    break;
                case 24:
                    int i = input.readInt32();
                    this.hasSeat = true;
                    this.seat = i;
                    break;
                case 32:
                    // Reuses the local i declared in the seat case, since all cases share the
                    // switch's scope.
                    i = input.readInt32();
                    this.hasCount = true;
                    this.count = i;
            }
        }
    }

    @Override
    public final void writeTo(ProtoOutput output)
            throws ProtoException {
        if (this.hasTimestamp) {
            output.writeInt64(1, this.timestamp);
        }
        if (this.hasEventType) {
            output.writeEnum(2, eventType.getNumber());
        }
        if (this.hasSeat) {
            output.writeInt32(3, this.seat);
        }
        if (this.hasCount) {
            output.writeInt32(4, this.count);
        }
    }

    private int memoizedSize = -1;

    /**
     * Always calls computeSerializedSize instead of checking the cache, so the size stays correct
     * after setters or merges, at the cost of a recount on every call.
     */
    @Override
    public final int getSerializedSize() {
        computeSerializedSize();
        return memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasTimestamp) {
            size += ProtoOutput.computeInt64Size(1, this.timestamp);
        }
        if (hasEventType) {
            size += ProtoOutput.computeEnumSize(2, eventType.getNumber());
        }
        if (this.hasSeat) {
            size += ProtoOutput.computeInt32Size(3, this.seat);
        }
        if (this.hasCount) {
            size += ProtoOutput.computeInt32Size(4, this.count);
        }
        memoizedSize = size;
        return size;
    }

    public final TableEvent2 setTimestamp(long value) {
        hasTimestamp = true;
        this.timestamp = value;
        return this;
    }

    /**
     * Rejects null because writeTo and computeSerializedSize call getNumber on eventType whenever
     * hasEventType is set.
     */
    public final TableEvent2 setEventType(Category value) {
        if (value == null) {
            throw new NullPointerException();
        }
        hasEventType = true;
        this.eventType = value;
        return this;
    }

    public final TableEvent2 setSeat(int value) {
        hasSeat = true;
        this.seat = value;
        return this;
    }

    public final TableEvent2 setCount(int value) {
        hasCount = true;
        this.count = value;
        return this;
    }
}
