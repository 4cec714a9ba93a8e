/*
 * Protobuf micro message with an optional enum field 1, type, and an optional string field 2,
 * name, each paired with a has-flag. Parsing sets a value together with its flag, and writeTo
 * emits only flagged fields. getSerializedSize stores its total in cachedSize, which getCachedSize
 * returns.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TypedStringMessage extends MessageMicro {
    /**
     * The stored size stays until getSerializedSize runs again; getCachedSize recomputes only when
     * the value is negative.
     */
    public int cachedSize;
    public AuthStatus type;
    public boolean hasType;
    public String name;
    public boolean hasName;

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        // Unflagged fields add nothing, so a message with neither flag set has size 0. type must
        // be non-null whenever hasType is true, since getNumber() is called on it.
        int computeEnumSize = this.hasType ? CodedOutputStreamMicro.computeEnumSize(1, this.type.getNumber()) + 0 : 0;
        if (this.hasName) {
            computeEnumSize += CodedOutputStreamMicro.computeStringSize(2, this.name);
        }
        this.cachedSize = computeEnumSize;
        return computeEnumSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int readTag = codedInputStreamMicro.readTag();
            // readTag returns 0 at the end of input, which ends parsing normally.
            if (readTag == 0) {
                return this;
            }
            // Tag = field number << 3 | wire type. So 8 is field 1 as a varint (1<<3|0), and 18 is
            // field 2 as length-delimited (2<<3|2).
            if (readTag == 8) {
                AuthStatus parsed = AuthStatus.forNumber(codedInputStreamMicro.readEnum());
                // An enum number with no matching AuthStatus leaves type and hasType unchanged.
                if (parsed != null) {
                    this.hasType = true;
                    this.type = parsed;
                }
            } else if (readTag == 18) {
                String readString = codedInputStreamMicro.readString();
                this.hasName = true;
                this.name = readString;
            } else if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                return this;
            }
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Fields are written in field-number order and only when flagged, matching what
        // getSerializedSize counted.
        if (this.hasType) {
            codedOutputStreamMicro.writeEnum(1, this.type.getNumber());
        }
        if (this.hasName) {
            codedOutputStreamMicro.writeString(2, this.name);
        }
    }
}
