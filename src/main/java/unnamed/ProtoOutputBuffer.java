/*
 * The protobuf output stream (ProtoOutput) under its last name; every stream the runtime makes is a
 * ProtoOutputBuffer, so it passes as ProtoOutput, cst, ProtoWriter, CodedOutputStream and
 * MessageWriter alike.
 */
package unnamed;

public final class ProtoOutputBuffer extends MessageWriter {
    ProtoOutputBuffer(byte[] buffer, int offset, int length) {
        super(buffer, offset, length);
    }

    public static ProtoOutputBuffer newInstance(byte[] buffer) {
        return new ProtoOutputBuffer(buffer, 0, buffer.length);
    }

    public static ProtoOutputBuffer newInstance(byte[] buffer, int offset, int length) {
        return new ProtoOutputBuffer(buffer, offset, length);
    }
}
