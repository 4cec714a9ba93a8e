/* The protobuf output stream (ProtoOutput) under another name the message classes use. */
package unnamed;

public class ProtoWriter extends cst {
    ProtoWriter(byte[] buffer, int offset, int length) {
        super(buffer, offset, length);
    }
}
