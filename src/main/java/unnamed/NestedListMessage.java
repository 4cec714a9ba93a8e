/*
 * Message with an OperationData in field 1, a repeated int64 id list in field 2, a priority in
 * field 3 and an int64 timestamp in field 4. mergeFrom collects each tag-16 varint into ids in
 * arrival order. writeTo writes them back unpacked, with one tag per element.
 * computeSerializedSize must mirror writeTo exactly so that the cached total matches the written
 * bytes.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NestedListMessage extends ProtoMessage {

    private boolean hasNested;
    private OperationData nested = null;
    /**
     * Shared empty list until the first id arrives; mergeFrom replaces it before adding, so the
     * empty singleton is never modified.
     */
    private List<Long> ids = Collections.emptyList();

    private boolean hasPriority;
    private int priority = 0;

    private boolean hasTimestamp;
    private long timestamp = 0L;

    private int memoizedSerializedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    OperationData _nested = new OperationData();
                    input.readMessage(_nested);
                    hasNested = true;
                    nested = _nested;
                    break;
                case 16:
                    // Each tag-16 field appends instead of replacing, so three tag-16 fields yield
                    // a list of three ids.
                    long itemId = input.readInt64();
                    if (ids.isEmpty())
                        ids = new ArrayList<>();
                    ids.add(itemId);
                    break;
                case 24:
                    // Priority is read as an unsigned 32-bit varint and kept in an int.
                    int pr = input.readUInt32();
                    hasPriority = true;
                    priority = pr;
                    break;
                case 32:
                    long ts = input.readInt64();
                    hasTimestamp = true;
                    timestamp = ts;
                    break;
                default:
                    if (!input.skipField(tag))
                        return this;
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) throws UnsupportedEncodingException, ProtoWriteException {
        if (hasNested)
            output.writeMessage(1, nested);
        for (Long v : ids) {
            output.writeInt64(2, v.longValue());
        }
        if (hasPriority)
            output.writeInt32(3, priority);
        if (hasTimestamp)
            output.writeInt64(4, timestamp);
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSerializedSize < 0)
            this.computeSerializedSize();
        return this.memoizedSerializedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int i = 0;
        if (hasNested)
            i += ProtoWriter.computeMessageSize(1, nested);
        // j adds up the varint payload sizes of the ids; with ids 300 and 5 it reaches 3 (2 bytes
        // plus 1), and one tag byte per id brings field 2 to 5 bytes.
        int j = 0;
        for (Long v : ids) {
            j += ProtoWriter.computeInt64SizeNoTag(v);
        }

        // one tag byte per repeated id
        i = i + j + 1 * this.ids.size();
        if (hasPriority)
            i += ProtoWriter.computeInt32Size(3, priority);
        if (hasTimestamp)
            i += ProtoWriter.computeInt64Size(4, timestamp);
        memoizedSerializedSize = i;
        return i;
    }

}
