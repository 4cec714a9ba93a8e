/*
 * The project's protobuf input stream. The reading itself is CodedInputStreamMicro's; this class
 * carries every reader name the message classes call (readable and obfuscated: a() tag, b() int64,
 * c()/h() int32, d() bool, e() string, g() enum, i() fixed64, a(msg) message, b(tag) skip), and
 * reads throw the unchecked InvalidProtocolBufferException. css, ProtoReader, CodedInputStream,
 * CodedInput, ProtoInputBuffer and MessageReader are the same stream under the other names; the
 * object in use is always a MessageReader, so it passes as any of them.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public class ProtoInput extends CodedInputStreamMicro {
    ProtoInput(byte[] buffer, int offset, int length) {
        super(buffer, offset, length);
    }

    static InvalidProtocolBufferException fail(IOException e) {
        return new InvalidProtocolBufferException(e.getMessage());
    }

    @Override
    public int readTag() {
        try { return super.readTag(); } catch (IOException e) { throw fail(e); }
    }

    @Override
    public boolean skipField(int tag) {
        try { return super.skipField(tag); } catch (IOException e) { throw fail(e); }
    }

    @Override
    public int readRawVarint32() {
        try { return super.readRawVarint32(); } catch (IOException e) { throw fail(e); }
    }

    @Override
    public long readRawVarint64() {
        try { return super.readRawVarint64(); } catch (IOException e) { throw fail(e); }
    }

    @Override
    public byte[] readRawBytes(int size) {
        try { return super.readRawBytes(size); } catch (IOException e) { throw fail(e); }
    }

    @Override
    public int readInt32() {
        return readRawVarint32();
    }

    public int readUInt32() {
        return readRawVarint32();
    }

    @Override
    public int readEnum() {
        return readRawVarint32();
    }

    public int readEnumValue() {
        return readRawVarint32();
    }

    @Override
    public long readInt64() {
        return readRawVarint64();
    }

    public long readUInt64() {
        return readRawVarint64();
    }

    @Override
    public boolean readBool() {
        return readRawVarint64() != 0;
    }

    @Override
    public String readString() {
        try { return super.readString(); } catch (IOException e) { throw fail(e); }
    }

    @Override
    public CallParams readBytes() {
        return CallParams.fromBytes(readRawBytes(readRawVarint32()));
    }

    public long readRawLittleEndian64() {
        byte[] b = readRawBytes(8);
        long v = 0;
        for (int i = 7; i >= 0; i--) {
            v = (v << 8) | (b[i] & 0xFF);
        }
        return v;
    }

    @Override
    public void readMessage(MessageMicro msg) {
        try { super.readMessage(msg); } catch (IOException e) { throw fail(e); }
    }

    // Obfuscated names of the same readers.
    public final int a() { return readTag(); }
    public final long b() { return readInt64(); }
    public final int c() { return readUInt32(); }
    public final boolean d() { return readBool(); }
    public final String e() { return readString(); }
    public final int g() { return readEnum(); }
    public final int h() { return readInt32(); }
    public final long i() { return readRawLittleEndian64(); }
    public final void a(MessageMicro msg) { readMessage(msg); }
    public final boolean b(int tag) { return skipField(tag); }
}
