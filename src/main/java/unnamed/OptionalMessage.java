/*
 * Serializes and parses a protobuf-micro message with a single embedded field, number 1, which
 * holds an OperationData; hasHeader marks whether it is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Message with one optional field number 1 that holds an OperationData. hasPayload alone decides
 * whether it is written and counted.
 */
public final class OptionalMessage extends MessageMicro
{
    /**
     * A negative value makes getCachedSize compute the size first; getSerializedSize refreshes it
     * on each call.
     */
    public int cachedSize;
    public boolean hasHeader;
    public OperationData header;
    
    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }
    
    @Override
    public final int getSerializedSize() {
        int computeMessageSize = 0;
        if (this.hasHeader) {
            // Counts the tag, the length prefix and the nested message; an unset field gives size
            // 0.
            computeMessageSize = CodedOutputStreamMicro.computeMessageSize(1, this.header);
        }
        this.cachedSize = computeMessageSize;
        return computeMessageSize;
    }
    
    @Override
    public final MessageMicro mergeFrom(final CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            final int readTag = codedInputStreamMicro.readTag();
            if (readTag == 0) {
                break;
            }
            // Tag 10 is field 1 with wire type 2, that is (1 << 3) | 2. A repeated occurrence
            // replaces header with the newly read message instead of merging into it.
            if (readTag == 10) {
                final OperationData header = new OperationData();
                codedInputStreamMicro.readMessage(header);
                this.hasHeader = true;
                this.header = header;
            }
            else {
                // Unknown tags are skipped. A false result from parseUnknownField stops parsing,
                // as does tag 0 at end of input.
                if (this.parseUnknownField(codedInputStreamMicro, readTag)) {
                    continue;
                }
                break;
            }
        }
        return this;
    }
    
    @Override
    public final void writeTo(final CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasHeader) {
            codedOutputStreamMicro.writeMessage(1, this.header);
        }
    }
}
