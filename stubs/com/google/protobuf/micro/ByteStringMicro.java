// Stands in for com.google.protobuf.micro.ByteStringMicro (protobuf-micro runtime, not served by
// any registry): an immutable byte sequence.
package com.google.protobuf.micro;

import java.util.Arrays;

public class ByteStringMicro {
    public static final ByteStringMicro EMPTY = new ByteStringMicro(new byte[0]);

    protected final byte[] bytes;

    protected ByteStringMicro(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteStringMicro copyFrom(byte[] data) {
        return copyFrom(data, 0, data.length);
    }

    public static ByteStringMicro copyFrom(byte[] data, int offset, int size) {
        return new ByteStringMicro(Arrays.copyOfRange(data, offset, offset + size));
    }

    public int size() {
        return bytes.length;
    }

    public boolean isEmpty() {
        return bytes.length == 0;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteStringMicro && Arrays.equals(bytes, ((ByteStringMicro) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
