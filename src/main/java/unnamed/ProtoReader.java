/* The protobuf input stream (ProtoInput) under another name the message classes use. */
package unnamed;

public class ProtoReader extends css {
    ProtoReader(byte[] buffer, int offset, int length) {
        super(buffer, offset, length);
    }
}
