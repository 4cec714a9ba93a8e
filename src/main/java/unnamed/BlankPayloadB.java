/*
 * Hands its byte array to BytePayload and overrides emptyBytes with ByteCodec.fromString's string
 * conversion.
 */
package unnamed;

final class BlankPayloadB extends BytePayload {
    BlankPayloadB(byte[] pri) {
        super(pri);
    }

    @Override
    protected final byte[] emptyBytes() {
        return ByteCodec.fromString("");
    }
}
