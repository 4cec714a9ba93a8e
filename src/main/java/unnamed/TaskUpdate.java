/*
 * Message pairing a TaskEventType at field 1 with a nested TaskProgress at field 2. mergeFrom
 * reads both, and writeTo emits whichever ones have their presence flag set. computeSerializedSize
 * sums the enum size and the nested message size, which depends on the nested message's own
 * contents, then caches the total.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class TaskUpdate extends ProtoMessage {
    private boolean hasEventType;
    private boolean hasProgress;
    private TaskEventType eventType;
    private TaskProgress progress = null;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(CodedInputStream input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint. Numbers outside 1 to 4 map to null and are
                // skipped, so hasEventType stays false if no known value ever arrives.
                case 8: {
                    int rawValue = input.readRawVarint32();
                    TaskEventType value = TaskEventType.forNumber(rawValue);
                    if (value != null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        this.hasEventType = true;
                        this.eventType = value;
                        break;
                    }
                    break;
                }
                // Tag 18 is field 2, length-delimited. Each occurrence parses into a fresh
                // TaskProgress and replaces the previous one instead of merging into it.
                case 18: {
                    TaskProgress progress = new TaskProgress();
                    input.readMessage(progress);
                    this.hasProgress = true;
                    this.progress = progress;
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
        if (this.hasEventType) {
            output.writeEnum(1, this.eventType.getNumber());
        }
        // hasProgress is set only by mergeFrom, together with a non-null progress, so progress is
        // non-null whenever this branch runs.
        if (this.hasProgress) {
            output.writeMessage(2, this.progress);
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
        if (this.hasEventType) {
            size = 0 + CodedOutputStream.computeEnumSize(1, this.eventType.getNumber());
        }
        if (this.hasProgress) {
            size += CodedOutputStream.computeMessageSize(2, this.progress);
        }
        this.cachedSize = size;
        return size;
    }
}
