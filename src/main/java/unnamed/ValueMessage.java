/*
 * Protobuf micro message with an optional nested message as field 1 and an optional string as
 * field 2. Each is serialized only when its presence flag is set. mergeFrom reads tags until the
 * input ends, and writeTo emits fields in field-number order. getSerializedSize recomputes the
 * byte count and caches it for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ValueMessage
        extends MessageMicro {

    public boolean hasNested;
    public boolean hasValue;
    public NestedMessage nested = null;
    /**
     * Defaults to the empty string, but only hasValue decides whether the field is written, even
     * when the string is empty.
     */
    public String value = "";
    public int cachedSize = -1;

    /**
     * The cached size goes stale if a field changes after it was computed; getSerializedSize
     * refreshes it.
     */
    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            // Force the computation of the cached size
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasNested) {
            size += CodedOutputStreamMicro.computeMessageSize(1, this.nested);
        }
        if (hasValue) {
            // Counts the tag, the length prefix and the string's UTF-8 bytes.
            size += CodedOutputStreamMicro.computeStringSize(2, this.value);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited: field number
                // times 8 plus 2.
                case 10: {
                    NestedMessage value = new NestedMessage();
                    input.readMessage(value);
                    hasNested = true;
                    nested = value;
                    break;
                }
                case 18: {
                    String value = input.readString();
                    hasValue = true;
                    this.value = value;
                    break;
                }
                default: {
                    // Unknown fields are skipped; false from parseUnknownField marks an end-group
                    // tag and stops parsing.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasNested) {
            output.writeMessage(1, this.nested);
        }
        if (hasValue) {
            output.writeString(2, this.value);
        }
    }
}
