/*
 * Holds four optional scalar fields and converts them to and from the protobuf wire format.
 * mergeFrom reads tagged values from a ProtoInputBuffer and passes each one to a setter, and the
 * setter records that the field is present in a has-flag. writeTo and computeSerializedSize emit
 * or measure only the fields whose flag is set, in field-number order. getSerializedSize caches
 * the computed size in memoizedSize. hasValue is set along with any of the four flags (a range
 * bound is present when it holds a value).
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ParameterValue extends ProtoMessage {

    /**
     * Presence flag. Without it, a count explicitly set to 0 would not be written, because writeTo
     * checks the flag rather than the value.
     */
    public boolean hasValue;

    public boolean hasIntValue;
    public int intValue = 0;

    public boolean hasLongValue;
    public long longValue = 0L;

    public boolean hasStringValue;
    public String stringValue = "";

    public boolean hasBoolValue;
    public boolean boolValue = false;

    /**
     * -1 marks the size as not yet computed. getSerializedSize returns any value of zero or more
     * as it stands.
     */
    private int memoizedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoInputBuffer input) {
        // Each tag is the field number shifted left three bits plus the wire type. So 8 is field 1
        // as a varint, 16 is field 2 as a varint, 26 is field 3 length-delimited, and 32 is field
        // 4 as a varint. A field seen twice keeps its last value.
        while (true) {
            final int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                default:
                    // Unrecognized tags are passed to skipField. When skipField returns false,
                    // parsing stops and the message is returned as filled so far.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
                case 8:
                    setInt(input.readInt32());
                    break;
                case 16:
                    setLong(input.readInt64());
                    break;
                case 26:
                    setString(input.readString());
                    break;
                case 32:
                    setBoolean(input.readBool());
                    break;
            }
        }
    }

    public final ParameterValue setInt(int intValue) {
        this.hasIntValue = true;
        this.hasValue = true;
        this.intValue = intValue;
        return this;
    }

    public final ParameterValue setLong(long longValue) {
        this.hasLongValue = true;
        this.hasValue = true;
        this.longValue = longValue;
        return this;
    }

    public final ParameterValue setString(String stringValue) {
        this.hasStringValue = true;
        this.hasValue = true;
        this.stringValue = stringValue;
        return this;
    }

    public final ParameterValue setBoolean(boolean boolValue) {
        this.hasBoolValue = true;
        this.hasValue = true;
        this.boolValue = boolValue;
        return this;
    }

    @Override
    public final void writeTo(ProtoOutputBuffer output) throws UnsupportedEncodingException, ProtoWriteException {
        if (this.hasIntValue) {
            output.writeInt32(1, this.intValue);
        }

        if (this.hasLongValue) {
            output.writeInt64(2, this.longValue);
        }

        if (this.hasStringValue) {
            output.writeString(3, this.stringValue);
        }

        if (this.hasBoolValue) {
            output.writeBool(4, this.boolValue);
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

        if (this.hasIntValue) {
            n += ProtoOutputBuffer.computeInt32Size(1, this.intValue);
        }

        if (this.hasLongValue) {
            n += ProtoOutputBuffer.computeInt64Size(2, this.longValue);
        }

        if (this.hasStringValue) {
            n += ProtoOutputBuffer.computeStringSize(3, this.stringValue);
        }

        if (this.hasBoolValue) {
            // tag size plus one byte for the boolean payload
            n += 1 + ProtoOutputBuffer.computeBoolSize(4);
        }

        this.memoizedSize = n;
        return n;
    }

}
