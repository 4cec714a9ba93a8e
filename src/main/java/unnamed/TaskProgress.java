/*
 * Message recording the state of one task: two strings, two int64 values, a TaskStatus and two int
 * counters. Each field is optional and guarded by its own presence flag. mergeFrom reads each
 * field by tag into the matching flag and value. writeTo and computeSerializedSize test the same
 * flags in the same order, so the cached size agrees with what writeTo emits. Field numbers run 1
 * to 6 and then 8.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class TaskProgress extends ProtoMessage {
    private boolean hasName;
    private boolean hasDescription;
    private boolean hasStartedAt;
    private boolean hasStatus;
    private boolean hasCurrent;
    private boolean hasTotal;
    private boolean hasUpdatedAt;
    private String name = "";
    private String description = "";
    private long startedAt = 0;
    /**
     * Null until a recognized status number is read.
     */
    private TaskStatus status;
    private int current = 0;
    private int total = 0;
    private long updatedAt = 0;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(CodedInputStream input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    String value = input.readString();
                    this.hasName = true;
                    this.name = value;
                    break;
                }
                case 18: {
                    String description = input.readString();
                    this.hasDescription = true;
                    this.description = description;
                    break;
                }
                case 24: {
                    long startedAt = input.readInt64();
                    this.hasStartedAt = true;
                    this.startedAt = startedAt;
                    break;
                }
                // Tag 32 is field 4 as a varint. Numbers outside TaskStatus's 1 to 3 yield null
                // and are ignored, so hasStatus becomes true only for a known status.
                case 32: {
                    int rawValue = input.readRawVarint32();
                    TaskStatus status = TaskStatus.forNumber(rawValue);
                    if (status != null) {
                        if (status == null) {
                            throw new NullPointerException();
                        }
                        this.hasStatus = true;
                        this.status = status;
                        break;
                    }
                    break;
                }
                case 40: {
                    int value5 = input.readInt32();
                    this.hasCurrent = true;
                    this.current = value5;
                    break;
                }
                case 48: {
                    int value6 = input.readInt32();
                    this.hasTotal = true;
                    this.total = value6;
                    break;
                }
                // Tag 64 is field 8 with varint wire type (8 << 3 | 0). No case exists for field
                // 7, so tag 56 falls through to skipField.
                case 64: {
                    long value7 = input.readInt64();
                    this.hasUpdatedAt = true;
                    this.updatedAt = value7;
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
        // Fields go out in ascending field number. mergeFrom does not depend on that order, since
        // it dispatches on each tag as it arrives.
        if (this.hasName) {
            output.writeString(1, this.name);
        }
        if (this.hasDescription) {
            output.writeString(2, this.description);
        }
        if (this.hasStartedAt) {
            output.writeInt64(3, this.startedAt);
        }
        if (this.hasStatus) {
            output.writeEnum(4, this.status.getNumber());
        }
        if (this.hasCurrent) {
            output.writeInt32(5, this.current);
        }
        if (this.hasTotal) {
            output.writeInt32(6, this.total);
        }
        if (this.hasUpdatedAt) {
            output.writeInt64(8, this.updatedAt);
        }
    }

    @Override
    public final int getSerializedSize() {
        // cachedSize keeps its first computed value across later merges until
        // computeSerializedSize is called directly.
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        // A string's size counts the tag, a varint length prefix and its UTF-8 bytes, so a
        // 3-character ASCII name costs 1 + 1 + 3 = 5 bytes.
        if (this.hasName) {
            size = 0 + CodedOutputStream.computeStringSize(1, this.name);
        }
        if (this.hasDescription) {
            size += CodedOutputStream.computeStringSize(2, this.description);
        }
        if (this.hasStartedAt) {
            // For example, a startedAt of 300 encodes as a one-byte tag plus a two-byte varint,
            // adding 3.
            size += CodedOutputStream.computeInt64Size(3, this.startedAt);
        }
        if (this.hasStatus) {
            size += CodedOutputStream.computeEnumSize(4, this.status.getNumber());
        }
        if (this.hasCurrent) {
            size += CodedOutputStream.computeInt32Size(5, this.current);
        }
        if (this.hasTotal) {
            size += CodedOutputStream.computeInt32Size(6, this.total);
        }
        if (this.hasUpdatedAt) {
            // Field 8 still fits a one-byte tag, as all field numbers up to 15 do.
            size += CodedOutputStream.computeInt64Size(8, this.updatedAt);
        }
        this.cachedSize = size;
        return size;
    }
}
