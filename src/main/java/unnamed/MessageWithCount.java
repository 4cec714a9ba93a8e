/*
 * Micro protobuf message with two optional fields: a nested ErrorResponse at field 1 and an int64
 * count at field 2. Each field is sized, written and read only according to its has flag.
 * getSerializedSize stores its total in cachedSize so that getCachedSize can reuse it.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class MessageWithCount extends MessageMicro {
    public ErrorResponse payload;
    public boolean hasPayload;
    public long count;
    public boolean hasCount;
    /**
     * No constructor sets this field, so it starts at 0 rather than negative. getCachedSize
     * recomputes only when the value is below 0.
     */
    public int cachedSize;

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
        if (hasPayload) {
            size += CodedOutputStreamMicro.computeMessageSize(1, payload);
        }
        if (hasCount) {
            size += CodedOutputStreamMicro.computeInt64Size(2, count);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag of 0 means the input has ended.
            if (tag == 0) {
                break;
            } else if (tag != 10) {
                if (tag != 16) {
                    // Any other tag is skipped through parseUnknownField, and a false return stops
                    // the loop.
                    if (!parseUnknownField(input, tag)) {
                        break;
                    }
                } else {
                    count = input.readInt64();
                    hasCount = true;
                }
            } else {
                // Each occurrence of field 1 is parsed into a fresh ErrorResponse, so when the
                // field repeats, the last one read wins.
                payload = new ErrorResponse();
                input.readMessage(payload);
                hasPayload = true;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasPayload) {
            output.writeMessage(1, payload);
        }
        if (hasCount) {
            output.writeInt64(2, count);
        }
    }
}
