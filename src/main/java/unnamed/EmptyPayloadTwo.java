/*
 * Forwards bytes to BytePayload; defaultBytes returns what ByteCodec encodes from a string
 * literal.
 */
package unnamed;

final class EmptyPayloadTwo extends BytePayload {

  EmptyPayloadTwo(final byte[] bytes) {
    super(bytes);
  }

  @Override
  protected final byte[] defaultBytes() {
    return ByteCodec.toBytes("");
  }
}
