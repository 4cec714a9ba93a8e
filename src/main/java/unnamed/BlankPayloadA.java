/*
 * Wraps a byte array as a BytePayload, supplying emptyBytes by converting a string through
 * ByteCodec.fromString.
 */
package unnamed;

final class BlankPayloadA extends BytePayload {
    BlankPayloadA(byte[] pri) {
        super(pri);
    }

    @Override
    protected final byte[] emptyBytes() {
        return ByteCodec.fromString("");
    }
}
