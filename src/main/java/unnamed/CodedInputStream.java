/* The protobuf input stream (ProtoInput) under another name the message classes use. */
package unnamed;

public class CodedInputStream extends ProtoReader {
    CodedInputStream(byte[] buffer, int offset, int length) {
        super(buffer, offset, length);
    }
}
