/*
 * Message combining an OperationData header at field 1, a repeated list of TaskProgress entries at
 * field 2 and a RewardEntry summary at field 3. parseFrom hands a whole byte array to the
 * inherited mergeFromBytes. writeTo and computeSerializedSize walk the header, every list element
 * and then the summary in that order, so the cached size equals the bytes written.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TaskSnapshot extends ProtoMessage {
    private boolean hasHeader;
    private boolean hasSummary;
    private OperationData header = null;
    /**
     * Starts as the shared immutable empty list. mergeFrom swaps in an ArrayList before the first
     * add, because adding to Collections.emptyList() throws UnsupportedOperationException.
     */
    private List<TaskProgress> tasks = Collections.emptyList();
    private RewardEntry summary = null;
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
                case 18: {
                    TaskProgress task = new TaskProgress();
                    input.readMessage(task);
                    // This check is true only before the first task is added, so each later tag 18
                    // appends to the same ArrayList in wire order.
                    if (this.tasks.isEmpty()) {
                        this.tasks = new ArrayList();
                    }
                    this.tasks.add(task);
                    break;
                }
                case 26: {
                    RewardEntry summary = new RewardEntry();
                    input.readMessage(summary);
                    this.hasSummary = true;
                    this.summary = summary;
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
        // Each task is written as its own field-2 record, so three tasks produce three
        // length-delimited entries under the same tag.
        for (TaskProgress element : this.tasks) {
            output.writeMessage(2, element);
        }
        if (this.hasSummary) {
            output.writeMessage(3, this.summary);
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
        Iterator<TaskProgress> it = this.tasks.iterator();
        while (it.hasNext()) {
            size += CodedOutputStream.computeMessageSize(2, it.next());
        }
        if (this.hasSummary) {
            size += CodedOutputStream.computeMessageSize(3, this.summary);
        }
        this.cachedSize = size;
        return size;
    }

    public static TaskSnapshot parseFrom(byte[] data) {
        // A null array throws NullPointerException at data.length before any parsing starts.
        return (TaskSnapshot) new TaskSnapshot().mergeFromBytes(data, data.length);
    }
}
