/*
 * Micro protobuf wrapper around one optional ErrorResponse at field 1. The has flag decides
 * whether that message is sized, written and read back. Each getSerializedSize call caches its
 * total for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NestedMessageHolder extends MessageMicro {
    public ErrorResponse message;
    public boolean hasMessage;
    public int cachedSize;

    public NestedMessageHolder() {
        message = null;
        // A value of -1 marks the size as not yet computed, so the first getCachedSize call runs
        // getSerializedSize.
        cachedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasMessage) {
            size += CodedOutputStreamMicro.computeMessageSize(1, message);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            } else if (tag != 10) {
                if (!parseUnknownField(input, tag)) {
                    break;
                }
            } else {
                // Each occurrence parses into a new ErrorResponse that replaces the previous one,
                // so the last copy read is kept.
                message = new ErrorResponse();
                input.readMessage(message);
                hasMessage = true;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasMessage) {
            output.writeMessage(1, message);
        }
    }
}
