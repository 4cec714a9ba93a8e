/*
 * Singleton serializer that moves an int through encoders and decoders, described by a primitive
 * INT descriptor.
 */
package unnamed;

public final class IntSerializer implements ValueSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Int", PrimitiveKind.INT);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return Integer.valueOf(decoder.decodeInt());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // Accepts any Number and narrows it with intValue, so a Long of 4294967301 is written as
        // 5; a non-Number throws ClassCastException.
        int intValue = ((Number) value).intValue();
        encoder.encodeInt(intValue);
    }
}
