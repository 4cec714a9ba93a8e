/*
 * The protobuf input stream (ProtoInput) under its last name; every stream the runtime makes is a
 * MessageReader, so it passes as ProtoInput, css, ProtoReader, CodedInputStream, CodedInput and
 * ProtoInputBuffer alike.
 */
package unnamed;

public final class MessageReader extends ProtoInputBuffer {
    MessageReader(byte[] buffer, int offset, int length) {
        super(buffer, offset, length);
    }

    public static MessageReader newInstance(byte[] buffer) {
        return new MessageReader(buffer, 0, buffer.length);
    }

    public static MessageReader newInstance(byte[] buffer, int offset, int length) {
        return new MessageReader(buffer, offset, length);
    }
}
