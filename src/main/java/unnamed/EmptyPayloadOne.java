/*
 * Passes bytes to BytePayload; its defaultBytes override returns ByteCodec's encoding of a string
 * literal.
 */
package unnamed;

final class EmptyPayloadOne extends BytePayload {

  EmptyPayloadOne(final byte[] bytes) {
    super(bytes);
  }

  @Override
  protected final byte[] defaultBytes() {
    return ByteCodec.toBytes("");
  }
}
