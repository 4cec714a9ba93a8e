/*
 * Decodes and encodes a response made of an optional ResultHeader in field 1 and a repeated list
 * of Notification2 messages in field 2. mergeFrom reads tagged fields until a zero tag or a field
 * that skipField refuses. writeTo emits the header first and then every list element in list
 * order. computeSerializedSize sums the same fields, so the count matches what writeTo produces,
 * and getSerializedSize caches that sum in cachedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QueryResponse extends ProtoMessage {
    private boolean hasHeader;
    public ResultHeader header = null;

    /**
     * Starts as the shared immutable empty list, and mergeFrom swaps in an ArrayList before the
     * first add, because adding to Collections.emptyList() throws UnsupportedOperationException.
     */
    public List<Notification2> items = Collections.emptyList();

    /**
     * -1 means the size has not been computed yet; any computed size is 0 or more.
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
                case 10: {
                    ResultHeader value = new ResultHeader();
                    input.readMessage(value);
                    hasHeader = true;
                    header = value;
                    continue;
                }
                case 18: {
                    Notification2 value = new Notification2();
                    input.readMessage(value);
                    if (items.isEmpty()) {
                        items = new ArrayList<Notification2>();
                    }
                    items.add(value);
                    continue;
                }
            }
        }
    }

    @Override
    public final void writeTo(ProtoOutput output) throws UnsupportedEncodingException, ProtoWriteException {
        if (hasHeader) {
            output.writeMessage(1, header);
        }
        for (Notification2 element : items) {
            output.writeMessage(2, element);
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
        if (hasHeader) {
            size += ProtoOutput.computeMessageSize(1, header);
        }
        for (Notification2 element : items) {
            size += ProtoOutput.computeMessageSize(2, element);
        }
        cachedSize = size;
        return size;
    }

}
