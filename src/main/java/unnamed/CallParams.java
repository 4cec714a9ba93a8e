/*
 * The protobuf byte string under the project's name (a ByteStringMicro): bytes fields of the
 * messages and the payload a service receives. EMPTY and DEFAULT are the empty string.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;

public final class CallParams extends ByteStringMicro {
    public static final CallParams EMPTY = new CallParams(new byte[0]);
    public static final CallParams DEFAULT = EMPTY;

    private CallParams(byte[] bytes) {
        super(bytes);
    }

    /** A copy of data. */
    public static CallParams fromBytes(byte[] data) {
        return new CallParams(data.clone());
    }

    /** data itself, not copied; it must not change afterwards. */
    public static CallParams wrap(byte[] data) {
        return new CallParams(data);
    }

    public byte[] getPayload() {
        return toByteArray();
    }

    public byte[] getBytes() {
        return toByteArray();
    }

    public byte[] getData() {
        return toByteArray();
    }
}
