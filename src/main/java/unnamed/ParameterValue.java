/*
 * Holds four optional scalar fields and converts them to and from the protobuf wire format.
 * mergeFrom reads tagged values from a ProtoInputBuffer and passes each one to a setter, and the
 * setter records that the field is present in a has-flag. writeTo and computeSerializedSize emit
 * or measure only the fields whose flag is set, in field-number order. getSerializedSize caches
 * the computed size in memoizedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ParameterValue extends ProtoMessage {

    /**
     * Presence flag. Without it, a count explicitly set to 0 would not be written, because writeTo
     * checks the flag rather than the value.
     */
    public boolean hasCount;
    public int count = 0;

    private boolean hasOffset;
    public long offset = 0L;

    private boolean hasName;
    public String name = "";

    private boolean hasEnabled;
    public boolean enabled = false;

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
                    setCount(input.readInt32());
                    break;
                case 16:
                    setOffset(input.readInt64());
                    break;
                case 26:
                    setName(input.readString());
                    break;
                case 32:
                    setEnabled(input.readBool());
                    break;
            }
        }
    }

    public final ParameterValue setCount(int count) {
        this.hasCount = true;
        this.count = count;
        return this;
    }

    public final ParameterValue setOffset(long offset) {
        this.hasOffset = true;
        this.offset = offset;
        return this;
    }

    public final ParameterValue setName(String name) {
        this.hasName = true;
        this.name = name;
        return this;
    }

    public final ParameterValue setEnabled(boolean enabled) {
        this.hasEnabled = true;
        this.enabled = enabled;
        return this;
    }

    @Override
    public final void writeTo(ProtoOutputBuffer output) throws UnsupportedEncodingException, ProtoWriteException {
        if (this.hasCount) {
            output.writeInt32(1, this.count);
        }

        if (this.hasOffset) {
            output.writeInt64(2, this.offset);
        }

        if (this.hasName) {
            output.writeString(3, this.name);
        }

        if (this.hasEnabled) {
            output.writeBool(4, this.enabled);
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

        if (this.hasCount) {
            n += ProtoOutputBuffer.computeInt32Size(1, this.count);
        }

        if (this.hasOffset) {
            n += ProtoOutputBuffer.computeInt64Size(2, this.offset);
        }

        if (this.hasName) {
            n += ProtoOutputBuffer.computeStringSize(3, this.name);
        }

        if (this.hasEnabled) {
            // tag size plus one byte for the boolean payload
            n += 1 + ProtoOutputBuffer.computeBoolSize(4);
        }

        this.memoizedSize = n;
        return n;
    }

}
