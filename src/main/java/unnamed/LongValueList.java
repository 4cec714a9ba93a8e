/*
 * Holds a repeated unsigned 64-bit field 1. mergeFrom appends each tag 8 (field 1, varint) value
 * to a list that is created on first use, and writeTo writes each value back as its own tag and
 * varint. The size is summed once and cached in memoizedSize.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class LongValueList extends ProtoMessage {
    public LongValueList() {
        values = Collections.emptyList();
        memoizedSize = -1;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        do {
            int i = input.readTag();
            switch(i) {
            case 0: // '\0'
                return this;

            case 8: // '\b'
                {
                    long value = input.readUInt64();
                    // The default list is the immutable Collections.emptyList, so the first value
                    // swaps in an ArrayList; once it holds an element it is never replaced again.
                    if(values.isEmpty())
                        values = new ArrayList<java.lang.Long>();
                    values.add(value);
                    break;
                }

            default:
                // Unknown tags are skipped; if skipField returns false, parsing stops and keeps
                // the values read so far.
                if(input.skipField(i))
                    break;
                return this;
            }
        } while(true);
    }

    @Override
    public final void writeTo(CodedOutputStream output)
        throws InvalidProtocolBufferException
    {
        for(Iterator iterator = values.iterator(); iterator.hasNext(); output.writeUInt64(1, ((Long)iterator.next()).longValue()));
    }

    @Override
    public final int getSerializedSize() {
        if(memoizedSize < 0)
            computeSerializedSize();
        return memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int i = 0;
        for(Iterator iterator = values.iterator(); iterator.hasNext();) {
            Long value = (Long)iterator.next();
            i += CodedOutputStream.computeUInt64SizeNoTag(value.longValue());
        }

        // Tag 8 always fits in one byte, so one byte per value is added: for example, values 5 and
        // 300 take varints of 1 and 2 bytes plus 2 tag bytes, which is 5.
        memoizedSize = i + 0 + values.size() * 1;
        return memoizedSize;
    }

    /**
     * Callers must not add to the default empty list, because Collections.emptyList rejects add
     * with UnsupportedOperationException.
     */
    private List<Long> values;
    private int memoizedSize;
}
