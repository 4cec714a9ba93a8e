/*
 * A protobuf-micro message with one optional embedded field, number 1, whose presence is tracked
 * by hasMessage. mergeFrom reads tags until input ends, writeTo emits the field only when present,
 * and getSerializedSize computes and caches the size that getCachedSize returns.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class OptionalMessageProto extends MessageMicro {
    public int cachedSize;
    public boolean hasMessage;
    public OperationResult2 message;

    @Override
    public final int getCachedSize() {
        // A negative cached size triggers a fresh computation before it is returned.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasMessage) {
            // An absent field contributes 0 bytes, so an empty message serializes to nothing.
            size = CodedOutputStreamMicro.computeMessageSize(1, message);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means the end of input.
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). A repeated
            // occurrence replaces the earlier message, so the last one wins.
            if (tag == 10) {
                OperationResult2 val = new OperationResult2();
                input.readMessage(val);
                hasMessage = true;
                message = val;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasMessage) {
            output.writeMessage(1, message);
        }
    }
}
