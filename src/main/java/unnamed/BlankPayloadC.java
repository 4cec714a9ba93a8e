/*
 * Builds a BytePayload over the given bytes, defining emptyBytes via ByteCodec.fromString on a
 * string.
 */
package unnamed;

final class BlankPayloadC extends BytePayload {
    BlankPayloadC(byte[] pri) {
        super(pri);
    }

    @Override
    protected final byte[] emptyBytes() {
        return ByteCodec.fromString("");
    }
}
