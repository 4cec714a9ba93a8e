/*
 * Micro-protobuf message with three optional fields: int64 fields 1 and 2 and an int32 field 3.
 * Each value has a has-flag, and only flagged fields are sized or written, so a value assigned
 * without setting its flag is left out of the output. Parsing sets both the flag and the value.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Int64Message extends MessageMicro {
    public boolean hasField1;
    public long field1;
    public boolean hasField2;
    public long field2;
    public boolean hasField3;
    public int field3;
    public int cachedSize;

    /**
     * Reuses the size from the last getSerializedSize call and recomputes only while cachedSize is
     * negative.
     */
    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasField1) {
            size = 0 + CodedOutputStreamMicro.computeInt64Size(1, this.field1);
        }
        if (this.hasField2) {
            size += CodedOutputStreamMicro.computeInt64Size(2, this.field2);
        }
        if (this.hasField3) {
            size += CodedOutputStreamMicro.computeInt32Size(3, this.field3);
        }
        this.cachedSize = size;
        return size;
    }

    /**
     * A tag is the field number shifted left by three plus the wire type, here 0, so 8, 16 and 24
     * are fields 1, 2 and 3. Tag 0 ends the input, and any other tag goes to parseUnknownField,
     * which stops the loop when it returns false.
     */
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            if (tag == 8) {
                long readInt64 = input.readInt64();
                this.hasField1 = true;
                this.field1 = readInt64;
            } else if (tag == 16) {
                long readInt642 = input.readInt64();
                this.hasField2 = true;
                this.field2 = readInt642;
            } else if (tag == 24) {
                int readInt32 = input.readInt32();
                this.hasField3 = true;
                this.field3 = readInt32;
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasField1) {
            output.writeInt64(1, this.field1);
        }
        if (this.hasField2) {
            output.writeInt64(2, this.field2);
        }
        if (this.hasField3) {
            output.writeInt32(3, this.field3);
        }
    }
}
