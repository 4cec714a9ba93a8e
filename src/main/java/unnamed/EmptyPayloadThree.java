/*
 * Hands bytes to BytePayload and overrides defaultBytes with ByteCodec's encoding of a literal.
 */
package unnamed;

final class EmptyPayloadThree extends BytePayload {

  EmptyPayloadThree(final byte[] bytes) {
    super(bytes);
  }

  @Override
  protected final byte[] defaultBytes() {
    return ByteCodec.toBytes("");
  }
}
