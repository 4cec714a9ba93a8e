/*
 * Holds an optional ResultCode8 type (field 1) and an optional name string (field 2). mergeFrom
 * converts the decoded number through ResultCode8.fromNumber. writeTo writes the enum back as its
 * getNumber value, and computeSerializedSize sizes both fields into the cache that
 * getSerializedSize uses. parseFrom builds one from a byte array.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Metadata extends ProtoMessage {
    /**
     * Public; type holds a meaning only when hasType is true and stays null otherwise.
     */
    public boolean hasResultCode;
    public ResultCode8 resultCode;

    private boolean hasName;
    private String name = "";

    private int memoizedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(final CodedInputStream input) {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as wire type 0; a number fromNumber does not know, such as 0 or
                // 39, gives null, so the value is dropped and hasType keeps its prior state.
                case 8: {
                    final ResultCode8 result;
                    if ((result = ResultCode8.fromNumber(input.h())) != null) {
                        if (result == null) {
                            throw new NullPointerException();
                        }
                        this.hasResultCode = true;
                        this.resultCode = result;
                    }
                    break;
                }
                // Tag 18 = (2 << 3) | 2; a later name replaces an earlier one.
                case 18: {
                    final String name = input.e();
                    this.hasName = true;
                    this.name = name;
                    break;
                }
                default: {
                    if (!input.b(tag)) {
                        return this;
                    }
                }
            }
        }
    }

    /**
     * The enum goes out as its number, so a type of OK is written as 1.
     */
    @Override
    public final void writeTo(final CodedOutputStream output) throws UnsupportedEncodingException, InvalidProtocolBufferException {
        if (this.hasResultCode) {
            output.b(1, this.resultCode.getNumber());
        }
        if (this.hasName) {
            output.a(2, this.name);
        }
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            computeSerializedSize();
        }
        return this.memoizedSize;
    }

    /**
     * Tests the same flags as writeTo so the cached size matches the output.
     */
    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasResultCode) {
            size += CodedOutputStream.d(1, this.resultCode.getNumber());
        }
        if (this.hasName) {
            size += CodedOutputStream.b(2, this.name);
        }
        this.memoizedSize = size;
        return size;
    }

    /**
     * A null array throws NullPointerException when data.length is read.
     */
    public static Metadata parseFrom(final byte[] data) {
        return (Metadata) new Metadata().a(data, data.length);
    }
}
