/*
 * Writes objects in the protobuf wire format: each field starts with a varint key of the tag
 * shifted left 3 bits plus a wire type, followed by a varint, fixed-width little-endian bytes or a
 * length-prefixed byte block. encodeObjectField dispatches on runtime type to the typed writers.
 * Nested messages and map entries are encoded twice, first into a counting stream to learn their
 * length, then into the real stream. Because out is swapped during that first pass, one instance
 * must not encode on two threads at once.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * A data encoder that serializes objects into the Protobuf format.
 */
public final class ProtobufDataEncoder implements DataEncoder {

	public static final Charset UTF_8 = Charset.forName("UTF-8");
	public static final FieldDescriptor KEY_DESCRIPTOR;
	public static final FieldDescriptor VALUE_DESCRIPTOR;
	/**
	 * Every Map value is written through this encoder, one nested message per entry; the key and
	 * value descriptors above carry tags 1 and 2.
	 */
	public static final ConstantEncoder MAP_ENTRY_ENCODER;

	static {
		HashMap keyProperties = MapUtils.mapOf(Protobuf.class, new ProtobufTag(1));
		KEY_DESCRIPTOR = new FieldDescriptor("key", MapUtils.toUnmodifiable(keyProperties));
		HashMap valueProperties = MapUtils.mapOf(Protobuf.class, new ProtobufTag(2));
		VALUE_DESCRIPTOR = new FieldDescriptor("value", MapUtils.toUnmodifiable(valueProperties));
		MAP_ENTRY_ENCODER = new ConstantEncoder(1);
	}

	/**
	 * Looked up by exact runtime class; objectEncoders produce nested length-prefixed messages,
	 * while valueEncoders write through the shared context.
	 */
	public final HashMap objectEncoders;
	public final HashMap valueEncoders;
	/**
	 * Used for any object matching none of the other cases in encodeObjectField.
	 */
	public final ObjectEncoder fallbackEncoder;
	public final ObjectEncoderContext context = new ObjectEncoderContext(this);

	/**
	 * Not final because encodeNested temporarily points it at a counting stream.
	 */
	public OutputStream out;

	public ProtobufDataEncoder(
		final ByteArrayOutputStream out, final HashMap objectEncoders, final HashMap valueEncoders, final ObjectEncoder fallbackEncoder
	) {
		this.out = out;
		this.objectEncoders = objectEncoders;
		this.valueEncoders = valueEncoders;
		this.fallbackEncoder = fallbackEncoder;
	}

	/**
	 * Emits 7 bits per byte, low bits first, with the high bit set on every byte but the last;
	 * e.g. 300 writes 0xAC then 0x02. The unsigned shift ends a negative int after five bytes.
	 */
	public final void writeVarInt32(int value) throws IOException {
		while (true) {
			if ((value & ~0b01111111) == 0) {
				out.write(value);
				return;
			} else {
				out.write((value & 0b01111111) | 0b10000000);
				value >>>= 7;
			}
		}
	}

	/**
	 * Same scheme for 64 bits; a negative long takes ten bytes.
	 */
	public final void writeVarInt64(long value) throws IOException {
		while (true) {
			if ((value & ~0x7FL) == 0) {
				out.write((int) value);
				return;
			} else {
				out.write(((int) value & 0x7F) | 0x80);
				value >>>= 7;
			}
		}
	}

	/**
	 * Throws EncodingException when the field has no Protobuf entry in its properties.
	 */
	public static int getTag(FieldDescriptor field) {
		Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
		if (protobuf == null) {
			throw new EncodingException("Field has no @Protobuf config");
		}
		return protobuf.tag();
	}

	@Override
	public final DataEncoder encodeBoolean(FieldDescriptor field, boolean value) throws IOException {
		encodeIntField(field, value ? 1 : 0, true);
		return this;
	}

	@Override
	public final DataEncoder encodeInt(FieldDescriptor field, int value) throws IOException {
		encodeIntField(field, value, true);
		return this;
	}

	@Override
	public final DataEncoder encodeDouble(FieldDescriptor field, double value) throws IOException {
		encodeDoubleField(field, value, true);
		return this;
	}

	public final void encodeDoubleField(FieldDescriptor field, double value, boolean skipDefault) throws IOException {
		// Wire type 1 is eight little-endian bytes; with skipDefault, 0.0 and -0.0 (which compares
		// equal) are not written.
		if (skipDefault && value == 0) return;
		writeVarInt32((getTag(field) << 3) | 1);
		out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
	}

	public final void encodeIntField(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
		if (skipDefault && value == 0) return;
		Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
		if (protobuf == null) {
			throw new EncodingException("Field has no @Protobuf config");
		}
		// Ordinal 0 writes a plain varint, 1 zigzag-encodes so small negatives stay short (-1
		// becomes 1, 1 becomes 2), and 2 writes four fixed bytes with wire type 5.
		switch (protobuf.intEncoding().ordinal()) {
			case 0:
				writeVarInt32(protobuf.tag() << 3);
				writeVarInt32(value);
				break;
			case 1:
				writeVarInt32(protobuf.tag() << 3);
				writeVarInt32((value << 1) ^ (value >> 31));
				break;
			case 2:
				writeVarInt32((protobuf.tag() << 3) | 5);
				out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
				break;
		}
	}

	@Override
	public final DataEncoder encodeLong(FieldDescriptor field, long value) throws IOException {
		encodeLongField(field, value, true);
		return this;
	}

	public final void encodeLongField(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
		if (skipDefault && value == 0) return;
		Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
		if (protobuf == null) {
			throw new EncodingException("Field has no @Protobuf config");
		}
		// The same three encodings for longs, except that fixed width is eight bytes with wire
		// type 1.
		switch (protobuf.intEncoding().ordinal()) {
			case 0:
				writeVarInt32(protobuf.tag() << 3);
				writeVarInt64(value);
				break;
			case 1:
				writeVarInt32(protobuf.tag() << 3);
				writeVarInt64((value << 1) ^ (value >> 63));
				break;
			case 2:
				writeVarInt32((protobuf.tag() << 3) | 1);
				out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
				break;
		}
	}

	@Override
	public final DataEncoder encodeObject(FieldDescriptor field, Object value) throws IOException {
		encodeObjectField(field, value, true);
		return this;
	}

	public final void encodeObjectField(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
		// Null is never written, whatever skipDefault says.
		if (value == null) return;
		if (value instanceof CharSequence) {
			final CharSequence charSequence = (CharSequence) value;
			if (skipDefault && charSequence.length() == 0) return;
			writeVarInt32((getTag(field) << 3) | 2);
			// CharSequence isn't necessarily a String so we can't just call getBytes() on it directly
			// without doing this conversion.
			final byte[] bytes = charSequence.toString().getBytes(UTF_8);
			writeVarInt32(bytes.length);
			out.write(bytes);
		} else if (value instanceof Collection) {
			for (Object o : (Collection<?>) value) {
				// Each element becomes its own field under the same tag, and skipDefault is off so
				// zero or empty elements are still written.
				encodeObjectField(field, o, false);
			}
		} else if (value instanceof Map) {
			for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
				encodeNested(MAP_ENTRY_ENCODER, field, entry, false);
			}
		} else if (value instanceof Double) {
			encodeDoubleField(field, (Double) value, skipDefault);
		} else if (value instanceof Float) {
			if (skipDefault && (Float) value == 0) return;
			writeVarInt32((getTag(field) << 3) | 5);
			out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat((Float) value).array());
		} else if (value instanceof Number) {
			encodeLongField(field, ((Number) value).longValue(), skipDefault);
		} else if (value instanceof Boolean) {
			encodeIntField(field, (Boolean) value ? 1 : 0, skipDefault);
		} else if (value instanceof byte[]) {
			byte[] bytes = (byte[]) value;
			if (skipDefault && bytes.length == 0) return;
			writeVarInt32((getTag(field) << 3) | 2);
			writeVarInt32(bytes.length);
			out.write(bytes);
		} else {
			ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(value.getClass());
			if (objectEncoder != null) {
				encodeNested(objectEncoder, field, value, skipDefault);
			} else {
				ValueEncoder valueEncoder = (ValueEncoder) valueEncoders.get(value.getClass());
				if (valueEncoder != null) {
					// The shared context carries field and skipDefault into the value encoder, so
					// it is reset before every call.
					context.inline = false;
					context.field = field;
					context.skipDefault = skipDefault;
					valueEncoder.encode(value, context);
				} else if (value instanceof IntEnum) {
					// Enums always skip the zero value, whatever skipDefault the caller passed.
					encodeIntField(field, ((IntEnum) value).getNumber(), true);
				} else if (value instanceof Enum) {
					encodeIntField(field, ((Enum<?>) value).ordinal(), true);
				} else {
					encodeNested(fallbackEncoder, field, value, skipDefault);
				}
			}
		}
	}

	/**
	 * The finally block restores out even if the first pass throws. With skipDefault an empty
	 * message is omitted; otherwise the key, the length and a second real pass follow, so the
	 * encoder must produce the same bytes on both passes.
	 */
	public final void encodeNested(ObjectEncoder objectEncoder, FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
		@SuppressWarnings("resource")
		CountingOutputStream counter = new CountingOutputStream();
		counter.count = 0L;
		final long length;
		try {
			final OutputStream actualOut = out;
			out = counter;
			try {
				// encode non-inlined object to a message and get the size.
				objectEncoder.encode(value, this);
			} finally {
				// Swap back the original out for the real output and use the size gathered earlier to
				// encode this sub message with a length preceded.
				out = actualOut;
			}
			length = counter.count;
		} catch (Throwable e) {
			try {
				counter.close();
			} catch (Throwable suppressed) {
				e.addSuppressed(suppressed);
			}
			throw e;
		}
		counter.close();

		if (skipDefault && length == 0) return;

		writeVarInt32((getTag(field) << 3) | 2);
		writeVarInt64(length);
		objectEncoder.encode(value, this);
	}
}
