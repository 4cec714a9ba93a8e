/*
 * The project's protobuf output stream. The writing itself is CodedOutputStreamMicro's; this class
 * carries every writer and size name the message classes call (readable and obfuscated: instance
 * a(field, value) writes int32/int64/double/bool/string/bytes/message, b(field, n) writes an enum;
 * static b(field, value) sizes int64/string/bytes/message, b(field) a tag, c(field, int) an int32,
 * d(field, n) an enum, a(value) a value without tag), and writes throw unchecked exceptions. cst,
 * ProtoWriter, CodedOutputStream, MessageWriter and ProtoOutputBuffer are the same stream under the
 * other names; the object in use is always a ProtoOutputBuffer, so it passes as any of them.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class ProtoOutput extends CodedOutputStreamMicro {
    ProtoOutput(byte[] buffer, int offset, int length) {
        super(buffer, offset, length);
    }

    static ProtoWriteException fail(IOException e) {
        return new ProtoWriteException(e.getMessage());
    }

    @Override
    public void writeRawByte(int value) {
        try { super.writeRawByte(value); } catch (IOException e) { throw fail(e); }
    }

    @Override
    public void writeRawBytes(byte[] value) {
        try { super.writeRawBytes(value); } catch (IOException e) { throw fail(e); }
    }

    @Override
    public void writeTag(int field, int wireType) {
        try { super.writeTag(field, wireType); } catch (IOException e) { throw fail(e); }
    }

    @Override
    public void writeRawVarint32(int value) {
        try { super.writeRawVarint32(value); } catch (IOException e) { throw fail(e); }
    }

    @Override
    public void writeRawVarint64(long value) {
        try { super.writeRawVarint64(value); } catch (IOException e) { throw fail(e); }
    }

    @Override
    public void writeInt32(int field, int value) {
        try { super.writeInt32(field, value); } catch (IOException e) { throw fail(e); }
    }

    @Override
    public void writeInt64(int field, long value) {
        try { super.writeInt64(field, value); } catch (IOException e) { throw fail(e); }
    }

    public void writeUInt64(int field, long value) {
        writeInt64(field, value);
    }

    @Override
    public void writeEnum(int field, int value) {
        writeInt32(field, value);
    }

    @Override
    public void writeBool(int field, boolean value) {
        try { super.writeBool(field, value); } catch (IOException e) { throw fail(e); }
    }

    @Override
    public void writeString(int field, String value) {
        try { super.writeString(field, value); } catch (IOException e) { throw fail(e); }
    }

    @Override
    public void writeBytes(int field, ByteStringMicro value) {
        try { super.writeBytes(field, value); } catch (IOException e) { throw fail(e); }
    }

    @Override
    public void writeMessage(int field, MessageMicro value) {
        try { super.writeMessage(field, value); } catch (IOException e) { throw fail(e); }
    }

    public void writeDouble(int field, double value) {
        writeTag(field, 1);
        long bits = Double.doubleToLongBits(value);
        for (int i = 0; i < 8; i++) {
            writeRawByte((int) (bits >>> (8 * i)));
        }
    }

    /** Fresh size of a project message (its cached size is refreshed on the way). */
    public static int computeMessageSize(int field, ProtoMessage value) {
        int size = value.computeSerializedSize();
        return computeTagSize(field) + computeRawVarint32Size(size) + size;
    }

    /** The size of the tag alone: callers write 1 + computeBoolSize(field) for a bool field. */
    public static int computeBoolSize(int field) {
        return computeTagSize(field);
    }

    public static int computeInt64SizeNoTag(long value) {
        return computeRawVarint64Size(value);
    }

    public static int computeUInt64SizeNoTag(long value) {
        return computeRawVarint64Size(value);
    }

    public static int computeStringSizeNoTag(String value) {
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return computeRawVarint32Size(length) + length;
    }

    // Obfuscated names of the same writers.
    public final void a(int field, int value) { writeInt32(field, value); }
    public final void a(int field, long value) { writeInt64(field, value); }
    public final void a(int field, double value) { writeDouble(field, value); }
    public final void a(int field, boolean value) { writeBool(field, value); }
    public final void a(int field, String value) { writeString(field, value); }
    public final void a(int field, ByteStringMicro value) { writeBytes(field, value); }
    public final void a(int field, MessageMicro value) { writeMessage(field, value); }
    public final void b(int field, int value) { writeEnum(field, value); }

    // Obfuscated names of the same size functions.
    public static int b(int field) { return computeTagSize(field); }
    public static int b(int field, long value) { return computeInt64Size(field, value); }
    public static int b(int field, String value) { return computeStringSize(field, value); }
    public static int b(int field, ByteStringMicro value) { return computeBytesSize(field, value); }
    public static int b(int field, MessageMicro value) { return computeMessageSize(field, value); }
    public static int b(int field, ProtoMessage value) { return computeMessageSize(field, value); }
    public static int c(int field, int value) { return computeInt32Size(field, value); }
    public static int d(int field, int value) { return computeEnumSize(field, value); }
    public static int a(int value) { return computeInt32SizeNoTag(value); }
    public static int a(long value) { return computeRawVarint64Size(value); }
    public static int a(String value) { return computeStringSizeNoTag(value); }
}
