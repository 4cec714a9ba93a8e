/*
 * Holds an optional nested Result under field 1, a repeated int list under field 2 and an optional
 * boolean under field 3. mergeFrom appends each field-2 value to the list in arrival order,
 * writeTo emits the list element by element with one tag each, and computeSerializedSize counts
 * the same layout.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BatchRequest3 extends ProtoMessage {
    private boolean hasWindow;
    private boolean hasEnabled;
    private Result window = null;
    /**
     * Begins as the immutable empty list and is replaced by an ArrayList on the first value, since
     * the empty list cannot be added to.
     */
    private List<Integer> values = Collections.emptyList();
    private boolean enabled = false;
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

                case 10: {
                    Result value = new Result();
                    input.readMessage(value);
                    hasWindow = true; window = value;
                    continue;
                }
                case 16: {
                    final int value = input.readInt32();
                    if(values.isEmpty()) values = new ArrayList<>();
                    values.add(value);
                    continue;
                }
                case 24: {
                    // Tag 24 is field 3 as a varint read as a boolean; a later occurrence replaces
                    // the earlier value.
                    boolean enabled = input.readBool();
                    hasEnabled = true; this.enabled = enabled;
                    continue;
                }
            }
            break;
        }
        return this;
    }

    @Override final
    public void writeTo(final CodedOutputStream output) throws UnsupportedEncodingException, InvalidProtocolBufferException {
        if(hasWindow) output.writeMessage(1, window);
        for(final int value : values) output.writeInt32(2, value);
        if(hasEnabled) output.writeBool(3, enabled);
    }

    @Override final
    public int getSerializedSize() {
        if(cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override final
    public int computeSerializedSize() {
		int size = 0;
		if(hasWindow) size += CodedOutputStream.computeMessageSize(1, window);
		int dataSize = 0;
        for(final int value : values) dataSize += CodedOutputStream.computeInt32SizeNoTag(value);
        // One tag byte per element plus each varint; three values 1, 2, 3 add 3 + 3 = 6 bytes.
        size += dataSize + 1 * values.size();
        // A bool always encodes as one byte after its tag, so field 3 adds 2 bytes whether true or
        // false.
        if(hasEnabled) size += CodedOutputStream.computeTagSize(3) + 1;
        cachedSize = size;
		return size;
    }
}
