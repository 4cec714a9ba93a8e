/*
 * Message with an optional int64 startTime (field 1), int64 endTime (2), bool enabled (3) and
 * string label (4). mergeFrom routes each tag to a setter that stores the value and raises its
 * has-flag. writeTo and computeSerializedSize handle only flagged fields, in field-number order,
 * and getSerializedSize caches the result.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ScheduleConfig extends ResponseData {
    private long startTime;
    private long endTime;
    private boolean enabled;
    private String label;
    private boolean hasStartTime;
    private boolean hasEndTime;
    private boolean hasEnabled;
    private boolean hasLabel;
    /**
     * -1 marks the size as not yet computed.
     */
    private int memoizedSize;

    public ScheduleConfig() {
        this.startTime = 0L;
        this.endTime = 0L;
        this.enabled = false;
        this.label = "";
        this.memoizedSize = -1;
    }

    @Override
    public final ResponseData mergeFrom(ProtoReader in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    setStartTime(in.readInt64());
                    break;
                case 16:
                    setEndTime(in.readInt64());
                    break;
                // Tag 24 is field 3, a varint holding the bool.
                case 24:
                    setEnabled(in.readBool());
                    break;
                // Tag 34 is field 4 with the length-delimited wire type used for strings.
                case 34:
                    setLabel(in.readString());
                    break;
                default:
                    if (in.skipField(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public final ScheduleConfig setStartTime(long value) {
        this.hasStartTime = true;
        this.startTime = value;
        return this;
    }

    public final ScheduleConfig setEndTime(long value) {
        this.hasEndTime = true;
        this.endTime = value;
        return this;
    }

    /**
     * Even false counts as present once set, so it is written and costs 2 bytes.
     */
    public final ScheduleConfig setEnabled(boolean value) {
        this.hasEnabled = true;
        this.enabled = value;
        return this;
    }

    /**
     * Stores the string as given, without any check.
     */
    public final ScheduleConfig setLabel(String value) {
        this.hasLabel = true;
        this.label = value;
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStream out) throws UnsupportedEncodingException, InvalidProtocolBufferException {
        if (this.hasStartTime) {
            out.writeInt64(1, this.startTime);
        }
        if (this.hasEndTime) {
            out.writeInt64(2, this.endTime);
        }
        if (this.hasEnabled) {
            out.writeBool(3, this.enabled);
        }
        if (this.hasLabel) {
            out.writeString(4, this.label);
        }
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            computeSerializedSize();
        }
        return this.memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        // A start time of 0 takes 2 bytes, the tag and one varint byte; a negative one takes 11,
        // since a negative int64 uses 10 varint bytes.
        int size = this.hasStartTime ? 0 + CodedOutputStream.computeInt64Size(1, this.startTime) : 0;
        if (this.hasEndTime) {
            size += CodedOutputStream.computeInt64Size(2, this.endTime);
        }
        if (this.hasEnabled) {
            // a bool field is one byte after its tag
            size += CodedOutputStream.computeTagSize(3) + 1;
        }
        if (this.hasLabel) {
            size += CodedOutputStream.computeStringSize(4, this.label);
        }
        this.memoizedSize = size;
        return size;
    }
}
