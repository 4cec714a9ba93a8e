/*
 * Holds a repeated list of int values under field 1, each written as its own tagged varint.
 * mergeFrom appends every tag-8 value through addValue, which keeps arrival order and replaces the
 * shared empty list with an ArrayList on first use. computeSerializedSize adds the varint size of
 * each value to one tag byte per element and caches the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TableListRequest extends ProtoMessage {

    List<Integer> values = Collections.emptyList();
    private int memoizedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoInputBuffer input) {

        while (true) {

            final int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
                case 8:
                    this.addValue(input.readInt32());
                    break;
            }
        }

    }

    public final TableListRequest addValue(final int value) {

        // The immutable empty list cannot take adds, so a fresh ArrayList replaces it once.
        if (this.values.isEmpty()) {
            this.values = new ArrayList<>();
        }

        this.values.add(Integer.valueOf(value));

        return this;
    }

    @Override
    public final void writeTo(final ProtoOutputBuffer output) throws ProtoWriteException {
        for (final Integer i : this.values) {
            output.writeInt32(1, i.intValue());
        }
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            this.computeSerializedSize();
        }

        return this.memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int n = 0;

        // Example: values 1 and 300 take 1 and 2 bytes, so n is 3. Adding two tag bytes makes the
        // total 5.
        for (final Integer i : this.values) {
            n += ProtoOutputBuffer.computeInt32SizeNoTag(i.intValue());
        }

        // one tag byte per repeated element
        this.memoizedSize = n + 0 + this.values.size() * 1;
        return this.memoizedSize;
    }

}
