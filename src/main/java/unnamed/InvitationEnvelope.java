/*
 * Protocol-buffer message on the micro runtime with two optional fields: an InvitationResult as
 * field 1 and an int32 count as field 2. Each field is written only when its has flag is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class InvitationEnvelope extends MessageMicro {
    public int count = 0;
    public boolean hasCount;
    public boolean hasMessage;
    /**
     * -1 means not yet computed; getSerializedSize fills it, and getCachedSize computes it on
     * first use.
     */
    public int cachedSize = -1;
    public InvitationResult message = null;

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        int size = this.hasMessage ? CodedOutputStreamMicro.computeMessageSize(1, this.message) : 0;
        if (this.hasCount) {
            size += CodedOutputStreamMicro.computeInt32Size(2, this.count);
        }
        this.cachedSize = size;
        return size;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // Tag 10 is field 1 with wire type 2 (length-delimited), 16 is field 2 as a varint,
            // and 0 marks the end of input. A repeated field overwrites the earlier value.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 10) {
                if (tag != 16) {
                    // Unknown fields are skipped; when parseUnknownField reports false, parsing
                    // stops and returns what was read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.count = input.readInt32();
                    this.hasCount = true;
                }
            } else {
                this.message = MiscUtils.readMessage(input);
                this.hasMessage = true;
            }
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Field 1 is written before field 2, matching the sum in getSerializedSize.
        if (this.hasMessage) {
            output.writeMessage(1, this.message);
        }
        if (this.hasCount) {
            output.writeInt32(2, this.count);
        }
    }
}
