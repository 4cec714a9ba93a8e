/* The protobuf input stream (ProtoInput) under another name the message classes use. */
package unnamed;

public class ProtoInputBuffer extends CodedInput {
    ProtoInputBuffer(byte[] buffer, int offset, int length) {
        super(buffer, offset, length);
    }
}
