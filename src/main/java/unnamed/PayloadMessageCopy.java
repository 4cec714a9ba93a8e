/*
 * Protocol buffer micro message with one optional Result in field 1, flagged by hasPayload. Its
 * size is computed in getSerializedSize and kept in cachedSize, which getCachedSize refreshes only
 * when it is negative.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PayloadMessageCopy extends MessageMicro {
    public int cachedSize;
    public Result payload;
    public boolean hasPayload;

    @Override
    public final int getCachedSize() {
        // cachedSize below zero marks a size not yet computed.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int computeMessageSize;
        if (this.hasPayload) {
            computeMessageSize = CodedOutputStreamMicro.computeMessageSize(1, this.payload);
        } else {
            computeMessageSize = 0;
        }
        this.cachedSize = computeMessageSize;
        return computeMessageSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            // A tag of 0 signals that the input is used up.
            if (readTag == 0) {
                return this;
            }
            // 10 = (1 << 3) | 2, field 1 with length-delimited wire type; a second occurrence
            // overwrites the first payload.
            if (readTag == 10) {
                Result operationResult = new Result();
                input.readMessage(operationResult);
                this.hasPayload = true;
                this.payload = operationResult;
            } else if (!parseUnknownField(input, readTag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // An absent payload writes nothing, matching a serialized size of 0.
        if (this.hasPayload) {
            output.writeMessage(1, this.payload);
        }
    }
}
