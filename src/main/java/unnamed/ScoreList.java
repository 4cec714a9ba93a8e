/*
 * Holds an optional int under field 1 and a repeated list of ints under field 2, both read and
 * written as varints.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ScoreList extends ProtoMessage {
    private boolean hasValue;
    private int value = 0;
    /**
     * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
     * add, since the empty list rejects additions.
     */
    private List<Integer> values = Collections.emptyList();
    private int cachedSize = -1;

    @Override final
    public ProtoMessage mergeFrom(final CodedInputStream input) {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                default:
                    if(input.skipField(tag)) continue;

                case 0: {
                    break;
                }

                case 8: {
                    final int value = input.readInt32();
                    hasValue = true;
                    this.value = value;
                    continue;
                }
                // Every tag 16 appends one value, so the list keeps the order in which the values
                // arrived.
                case 16: {
                    final int value = input.readInt32();
                    if(values.isEmpty()) values = new ArrayList<>();
                    values.add(value);
                    continue;
                }

            }
            break;
        }
        return this;
    }

    @Override final
    public void writeTo(final CodedOutputStream output) throws InvalidProtocolBufferException {
        if(hasValue) output.writeInt32(1, value);
        // Each list element is written with its own tag, in list order.
        for(final int value : values) output.writeInt32(2, value);
    }

    @Override final
    public int getSerializedSize() {
        if(cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override final
    public int computeSerializedSize() {
		int size = 0;
		if(hasValue) size += CodedOutputStream.computeInt32Size(1, value);
		int dataSize = 0;
        for(final int value : values) dataSize += CodedOutputStream.computeInt32SizeNoTag(value);
        // Each element costs one tag byte plus its varint, e.g. values [5, 300] give dataSize 1 +
        // 2 = 3 plus 2 tag bytes, 5 in all.
        cachedSize = size + dataSize + 1 * values.size();
		return cachedSize;
    }
}
