/*
 * Serializes a single char through the shared INSTANCE, whose primitive descriptor is named
 * kotlin.Char; reads and writes go straight to the decoder and encoder char methods.
 */
package unnamed;

public final class CharSerializer implements ValueSerializer {
    public final static CharSerializer INSTANCE = new CharSerializer();
    public final static PrimitiveTypeDescriptor descriptor = new PrimitiveTypeDescriptor("kotlin.Char", ValueKind.CHAR);

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return decoder.decodeChar();
    }

    @Override
    public void serialize(ValueEncoder encoder, Object obj) {
        // An argument that is not a Character fails here with ClassCastException.
        encoder.encodeChar((Character) obj);
    }
}
