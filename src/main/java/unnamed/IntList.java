/*
 * Message holding a repeated int32 field number 1, written unpacked as one tag and one varint per
 * element. mergeFrom appends, writeTo emits, and getSerializedSize caches the encoded length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IntList extends ResponseData {
    private List<Integer> values;
    /**
     * Negative until computeSerializedSize runs; after that it holds the encoded byte count.
     */
    private int memoizedSize;

    public IntList() {
        // The shared empty list is immutable, so addValue swaps in an ArrayList before the first
        // add.
        this.values = Collections.emptyList();
        this.memoizedSize = -1;
    }

    @Override
    public final ResponseData mergeFrom(ProtoReader in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    addValue(in.readInt32());
                    break;
                default:
                    // Unknown tags are skipped; if skipField returns false, parsing stops and
                    // returns what was read so far.
                    if (in.skipField(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public final IntList addValue(int value) {
        if (this.values.isEmpty()) {
            this.values = new ArrayList<>();
        }
        this.values.add(Integer.valueOf(value));
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStream out) throws InvalidProtocolBufferException {
        for (Integer value : this.values) {
            out.writeInt32(1, value.intValue());
        }
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            computeSerializedSize();
        }
        return this.memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        for (Integer value : this.values) {
            size += CodedOutputStream.computeInt32SizeNoTag(value.intValue());
        }
        // Tag 8 fits in one byte, so one byte per element is added; values [1, 300] give 1 + 2
        // varint bytes plus 2 tag bytes, 5 in all.
        this.memoizedSize = (size + (this.values.size() * 1)) + 0;
        return this.memoizedSize;
    }
}
