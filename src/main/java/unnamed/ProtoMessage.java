/*
 * Base of the project's protobuf messages. It is a MessageMicro, so a message of any generation
 * nests in any other. Subclasses override one form of each operation, under whichever stream name
 * their generation uses: mergeFrom(ProtoInput | css | ProtoReader | CodedInputStream | CodedInput |
 * ProtoInputBuffer | MessageReader), writeTo(ProtoOutput | cst | ProtoWriter | CodedOutputStream |
 * MessageWriter | ProtoOutputBuffer); the forms not overridden hand on to the next name (the stream
 * in use is always the last name, so the casts hold), down to "skip every field" / "write nothing".
 * Sizes: computeSerializedSize() (or computeSize()) computes and caches; getSerializedSize() (or
 * getCachedSize()) returns the cached size, computing it first if none is cached.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public abstract class ProtoMessage extends MessageMicro {

    @Override
    public ProtoMessage mergeFrom(CodedInputStreamMicro input) throws IOException {
        if (!(input instanceof MessageReader)) {
            // A micro stream reading a project message nested in a micro message.
            return mergeFrom(input.readRawBytes(input.getBytesUntilLimit()));
        }
        return mergeFrom((ProtoInput) input);
    }

    public ProtoMessage mergeFrom(ProtoInput input) throws IOException {
        return mergeFrom((css) input);
    }

    public ProtoMessage mergeFrom(css input) throws IOException {
        return mergeFrom((ProtoReader) input);
    }

    public ProtoMessage mergeFrom(ProtoReader input) throws IOException {
        return mergeFrom((CodedInputStream) input);
    }

    public ProtoMessage mergeFrom(CodedInputStream input) throws IOException {
        return mergeFrom((CodedInput) input);
    }

    public ProtoMessage mergeFrom(CodedInput input) throws IOException {
        return mergeFrom((ProtoInputBuffer) input);
    }

    public ProtoMessage mergeFrom(ProtoInputBuffer input) throws IOException {
        return mergeFrom((MessageReader) input);
    }

    public ProtoMessage mergeFrom(MessageReader input) throws IOException {
        int tag;
        do {
            tag = input.readTag();
        } while (tag != 0 && input.skipField(tag));
        return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (!(output instanceof ProtoOutputBuffer)) {
            // A micro stream writing a project message nested in a micro message.
            output.writeRawBytes(toByteArray());
            return;
        }
        writeTo((ProtoOutput) output);
    }

    public void writeTo(ProtoOutput output) throws IOException {
        writeTo((cst) output);
    }

    public void writeTo(cst output) throws IOException {
        writeTo((ProtoWriter) output);
    }

    public void writeTo(ProtoWriter output) throws IOException {
        writeTo((CodedOutputStream) output);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        writeTo((MessageWriter) output);
    }

    public void writeTo(MessageWriter output) throws IOException {
        writeTo((ProtoOutputBuffer) output);
    }

    public void writeTo(ProtoOutputBuffer output) throws IOException {
    }

    /** Computes the size and caches it. */
    public int computeSerializedSize() {
        return computeSize();
    }

    public int computeSize() {
        return 0;
    }

    /** The cached size, computed first if none is cached. */
    @Override
    public int getSerializedSize() {
        return computeSerializedSize();
    }

    @Override
    public int getCachedSize() {
        return getSerializedSize();
    }

    @Override
    public ProtoMessage mergeFrom(byte[] data) {
        return mergeFrom(data, 0, data.length);
    }

    public ProtoMessage mergeFrom(byte[] data, int length) {
        return mergeFrom(data, 0, length);
    }

    public ProtoMessage mergeBytes(byte[] data, int length) {
        return mergeFrom(data, 0, length);
    }

    public ProtoMessage mergeFromBytes(byte[] data, int length) {
        return mergeFrom(data, 0, length);
    }

    public ProtoMessage a(byte[] data, int length) {
        return mergeFrom(data, 0, length);
    }

    public ProtoMessage mergeFrom(byte[] data, int offset, int length) {
        try {
            return mergeFrom((CodedInputStreamMicro) MessageReader.newInstance(data, offset, length));
        } catch (IOException e) {
            throw ProtoInput.fail(e);
        }
    }

    @Override
    public byte[] toByteArray() {
        byte[] result = new byte[computeSerializedSize()];
        try {
            writeTo((CodedOutputStreamMicro) ProtoOutputBuffer.newInstance(result));
        } catch (IOException e) {
            throw ProtoOutput.fail(e);
        }
        return result;
    }
}
