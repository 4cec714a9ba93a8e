/*
 * Protobuf-micro message with no fields of its own. It always reports a serialized size of 0,
 * writes nothing, and reads input only to skip every field it finds. The kind field is stored, but
 * every switch goes to its default branch, so kind does not change behaviour.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class EmptyProtoMessage extends MessageMicro {
    public final int kind;
    /**
     * A value of -1 means no size has been computed yet; any call to either size method sets it to
     * 0.
     */
    public int cachedSize = -1;

    public EmptyProtoMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        switch (this.kind) {
            default:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
        }
    }

    @Override
    public final int getSerializedSize() {
        switch (this.kind) {
            default:
                this.cachedSize = 0;
                return 0;
        }
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro coded) throws IOException {
        int tag;
        switch (this.kind) {
            default:
                // Reads tags until the end of input (tag 0) or until parseUnknownField returns
                // false. Each field is skipped, so merging never changes the message.
                do {
                    tag = coded.readTag();
                    if (tag == 0) {
                        break;
                    }
                } while (parseUnknownField(coded, tag));
                return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro out) {
        switch (this.kind) {
            default:
                return;
        }
    }
}
