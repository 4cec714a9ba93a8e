// Stands in for com.google.protobuf.micro.CodedInputStreamMicro (protobuf-micro runtime, not served
// by any registry): reads the protobuf wire format (varints, length-delimited, fixed 32/64) from a
// byte array; unknown fields are skipped.
package com.google.protobuf.micro;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class CodedInputStreamMicro {
    private final byte[] buffer;
    private int pos;
    private int limit;

    protected CodedInputStreamMicro(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.pos = offset;
        this.limit = offset + length;
    }

    public static CodedInputStreamMicro newInstance(byte[] buf) {
        return newInstance(buf, 0, buf.length);
    }

    public static CodedInputStreamMicro newInstance(byte[] buf, int offset, int length) {
        return new CodedInputStreamMicro(buf, offset, length);
    }

    private static InvalidProtocolBufferMicroException truncated() {
        return new InvalidProtocolBufferMicroException("While parsing a protocol message, the input ended unexpectedly.");
    }

    /** Next tag, or 0 at the end of the input (or of the enclosing message). */
    public int readTag() throws IOException {
        if (pos >= limit) {
            return 0;
        }
        int tag = readRawVarint32();
        if ((tag >>> 3) == 0) {
            throw new InvalidProtocolBufferMicroException("Protocol message contained an invalid tag (zero).");
        }
        return tag;
    }

    /** Skips the field of the given tag; false for an end-group tag. */
    public boolean skipField(int tag) throws IOException {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                skipRawBytes(8);
                return true;
            case 2:
                skipRawBytes(readRawVarint32());
                return true;
            case 3:
                int t;
                do {
                    t = readTag();
                } while (t != 0 && skipField(t));
                if (t != ((tag & ~7) | 4)) {
                    throw new InvalidProtocolBufferMicroException("Protocol message end-group tag did not match expected tag.");
                }
                return true;
            case 4:
                return false;
            case 5:
                skipRawBytes(4);
                return true;
            default:
                throw new InvalidProtocolBufferMicroException("Protocol message tag had invalid wire type.");
        }
    }

    public int readInt32() throws IOException {
        return readRawVarint32();
    }

    public long readInt64() throws IOException {
        return readRawVarint64();
    }

    public int readEnum() throws IOException {
        return readRawVarint32();
    }

    public boolean readBool() throws IOException {
        return readRawVarint32() != 0;
    }

    public String readString() throws IOException {
        int size = readRawVarint32();
        if (size < 0 || size > limit - pos) {
            throw truncated();
        }
        String s = new String(buffer, pos, size, StandardCharsets.UTF_8);
        pos += size;
        return s;
    }

    public ByteStringMicro readBytes() throws IOException {
        return ByteStringMicro.copyFrom(readRawBytes(readRawVarint32()));
    }

    /** Reads a length-delimited sub-message into msg. */
    public void readMessage(MessageMicro msg) throws IOException {
        int length = readRawVarint32();
        if (length < 0 || length > limit - pos) {
            throw truncated();
        }
        int oldLimit = limit;
        limit = pos + length;
        msg.mergeFrom(this);
        if (pos != limit) {
            throw new InvalidProtocolBufferMicroException("Protocol message end-group tag did not match expected tag.");
        }
        limit = oldLimit;
    }

    public int readRawVarint32() throws IOException {
        return (int) readRawVarint64();
    }

    public long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidProtocolBufferMicroException("CodedInputStream encountered a malformed varint.");
    }

    public byte readRawByte() throws IOException {
        if (pos >= limit) {
            throw truncated();
        }
        return buffer[pos++];
    }

    public byte[] readRawBytes(int size) throws IOException {
        if (size < 0 || size > limit - pos) {
            throw truncated();
        }
        byte[] bytes = new byte[size];
        System.arraycopy(buffer, pos, bytes, 0, size);
        pos += size;
        return bytes;
    }

    public void skipRawBytes(int size) throws IOException {
        if (size < 0 || size > limit - pos) {
            throw truncated();
        }
        pos += size;
    }

    /** Bytes left before the end of the input or of the enclosing message. */
    public int getBytesUntilLimit() {
        return limit - pos;
    }
}
