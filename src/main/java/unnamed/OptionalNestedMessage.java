/*
 * Implements a micro protobuf message with one optional nested HeaderMessage in field 1. mergeFrom
 * reads that field into a fresh HeaderMessage and stops at end of input or at a field it cannot
 * skip. writeTo and getSerializedSize emit the field only when hasMessage is set, and
 * getSerializedSize stores its result for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class OptionalNestedMessage extends MessageMicro {
    public boolean hasMessage;
    public final int variant;
    public HeaderMessage nested = null;
    /**
     * -1 means the size has not been computed; getCachedSize fills it in on first use.
     */
    public int cachedSize = -1;

    public OptionalNestedMessage(int variant) {
        this.variant = variant;
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with length-delimited wire type: (1 << 3) | 2 = 10.
            if (tag != 10) {
                // parseUnknownField returning false ends the merge early, keeping what was read so
                // far.
                if (!parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // A repeated field 1 replaces the earlier nested message rather than merging into
                // it.
                HeaderMessage subBuilder = new HeaderMessage();
                input.readMessage(subBuilder);
                this.hasMessage = true;
                this.nested = subBuilder;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasMessage) {
            output.writeMessage(1, this.nested);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasMessage) {
            size = 0 + CodedOutputStreamMicro.computeMessageSize(1, this.nested);
        }
        this.cachedSize = size;
        return size;
    }
}
