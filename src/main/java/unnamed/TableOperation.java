/*
 * Combines an embedded OperationStatus in field 1 with two repeated int lists in fields 2 and 3.
 * mergeFrom fills the status from a tag-10 record and appends each tag-16 value to firstValues and
 * each tag-24 value to secondValues, keeping arrival order. writeTo emits the status, then every
 * first value, then every second value, each as its own tagged record. computeSerializedSize sums
 * the same records and caches the result.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TableOperation extends ProtoMessage {

    private boolean hasDetails;
    public OperationStatus details = null;

    /**
     * Both lists start as the shared empty list and are replaced by an ArrayList on the first
     * value read into them.
     */
    private List<Integer> firstValues = Collections.emptyList();
    private List<Integer> secondValues = Collections.emptyList();

    private int memoizedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(final ProtoInputBuffer input) {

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
                case 10:
                    final OperationStatus details = new OperationStatus();

                    input.readMessage(details);
                    this.hasDetails = true;
                    this.details = details;
                    break;
                case 16:

                    final int i = input.readInt32();

                    if (this.firstValues.isEmpty()) {
                        this.firstValues = new ArrayList<>();
                    }

                    this.firstValues.add(Integer.valueOf(i));

                    break;
                // Tag 24 is field 3, read through readUInt32 and stored as an int.
                case 24:

                    final int u = input.readUInt32();

                    if (this.secondValues.isEmpty()) {
                        this.secondValues = new ArrayList<>();
                    }

                    this.secondValues.add(Integer.valueOf(u));

                    break;
            }
        }

    }

    @Override
    public final void writeTo(final ProtoOutputBuffer output) throws UnsupportedEncodingException, ProtoWriteException {
        if (this.hasDetails) {
            output.writeMessage(1, this.details);
        }

        for (final Integer i : this.firstValues) {
            output.writeInt32(2, i.intValue());
        }

        for (final Integer i : this.secondValues) {
            output.writeInt32(3, i.intValue());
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

        if (this.hasDetails) {
            n += ProtoOutputBuffer.computeMessageSize(1, this.details);
        }

        // s gathers one list's varint sizes. It is reset before the second list so that each list
        // adds its own total plus one tag byte per element.
        int s = 0;
        for (final Integer i : this.firstValues) {
            s += ProtoOutputBuffer.computeInt32SizeNoTag(i.intValue());
        }

        n += s + this.firstValues.size() * 1;
        s = 0;

        for (final Integer i : this.secondValues) {
            s += ProtoOutputBuffer.computeInt32SizeNoTag(i.intValue());
        }

        // Example: with no status, firstValues [1] gives 1 + 1 and secondValues [2, 3] gives 2 +
        // 2, so the size is 6.
        this.memoizedSize = n + s + this.secondValues.size() * 1;

        return this.memoizedSize;
    }

}
