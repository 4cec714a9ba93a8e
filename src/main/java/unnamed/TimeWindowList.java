/*
 * Message holding an optional OperationData header at field 1 and any number of TimeWindow entries
 * at field 2. parseFrom feeds a whole byte array to the inherited mergeFromBytes, and mergeFrom
 * collects windows in arrival order. writeTo and computeSerializedSize handle the header first,
 * then each window under its own field-2 tag.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TimeWindowList extends ProtoMessage {
    private boolean hasHeader;
    private OperationData header = null;
    /**
     * The shared empty list is replaced by an ArrayList on the first window, since the empty list
     * rejects add.
     */
    private List<TimeWindow> windows = Collections.emptyList();
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(CodedInputStream input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    OperationData value = new OperationData();
                    input.readMessage(value);
                    this.hasHeader = true;
                    this.header = value;
                    break;
                }
                // Tag 18 is field 2, length-delimited. Every occurrence appends, so duplicates are
                // kept rather than replacing each other.
                case 18: {
                    TimeWindow window = new TimeWindow();
                    input.readMessage(window);
                    if (this.windows.isEmpty()) {
                        this.windows = new ArrayList();
                    }
                    this.windows.add(window);
                    break;
                }
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws UnsupportedEncodingException, InvalidProtocolBufferException {
        if (this.hasHeader) {
            output.writeMessage(1, this.header);
        }
        for (TimeWindow element : this.windows) {
            output.writeMessage(2, element);
        }
    }

    @Override
    public final int getSerializedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasHeader) {
            size = 0 + CodedOutputStream.computeMessageSize(1, this.header);
        }
        // For example, two windows of 6 bytes each add (1 + 1 + 6) twice, 16 in all.
        Iterator<TimeWindow> it = this.windows.iterator();
        while (it.hasNext()) {
            size += CodedOutputStream.computeMessageSize(2, it.next());
        }
        this.cachedSize = size;
        return size;
    }

    public static TimeWindowList parseFrom(byte[] data) {
        // A null array fails at data.length.
        return (TimeWindowList) new TimeWindowList().mergeFromBytes(data, data.length);
    }
}
