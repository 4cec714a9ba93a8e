/* The protobuf output stream (ProtoOutput) under another name the message classes use. */
package unnamed;

public class MessageWriter extends CodedOutputStream {
    MessageWriter(byte[] buffer, int offset, int length) {
        super(buffer, offset, length);
    }
}
