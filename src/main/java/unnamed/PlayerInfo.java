package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Name, token and a 64-bit creation value. There are no setters, so a fresh instance writes
 * nothing until mergeFrom fills it.
 */
public final class PlayerInfo
        extends ProtoMessage
{
    private boolean hasName;

    private String name = "";

    private boolean hasToken;

    private String token = "";

    private boolean hasCreatedAt;

    private long createdAt = 0L;

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        for (;;) {
            int tag = input.readTag();
            // Tags 10 and 18 are fields 1 and 2, length-delimited (1 << 3 | 2, 2 << 3 | 2). Tag 24
            // is field 3 varint.
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (input.skipField(tag)) {
                        continue;
                    }
                    return this;
                case 10:
                    String str = input.readString();
                    this.hasName = true;
                    this.name = str;
                    break;
                case 18:
                    // str was declared under case 10. The switch body shares one scope, so
                    // removing that case breaks this line.
                    str = input.readString();
                    this.hasToken = true;
                    this.token = str;
                    break;
                case 24:
                    long v = input.readInt64();
                    this.hasCreatedAt = true;
                    // v is a 64-bit read. Only the last occurrence is kept.
                    this.createdAt = v;
            }
        }
    }

    @Override
    public final void writeTo(ProtoOutput output)
            throws UnsupportedEncodingException, ProtoException {
        if (this.hasName) {
            output.writeString(1, this.name);
        }
        if (this.hasToken) {
            output.writeString(2, this.token);
        }
        if (this.hasCreatedAt) {
            output.writeInt64(3, this.createdAt);
        }
    }

    /**
     * -1 until first computed. It is never reset.
     */
    private int memoizedSize = -1;

    @Override
    public final int getSerializedSize() {
        if (memoizedSize < 0) {
            computeSerializedSize();
        }
        return memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasName) {
            size += ProtoOutput.computeStringSize(1, this.name);
        }
        if (hasToken) {
            size += ProtoOutput.computeStringSize(2, this.token);
        }
        if (this.hasCreatedAt) {
            size += ProtoOutput.computeInt64Size(3, this.createdAt);
        }
        memoizedSize = size;
        return size;
    }
}
