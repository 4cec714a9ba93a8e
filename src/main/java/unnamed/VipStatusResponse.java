/*
 * Holds an optional AuthResponse2 header (field 1), a user id (field 2, varint key 16) and an
 * optional VipStatusBuilder detail (field 3). mergeFrom sets each field's presence flag as it
 * stores the value. writeTo and computeSerializedSize use those flags to decide what to include,
 * in field order, and cache the size afterwards.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class VipStatusResponse extends ProtoMessage {
    /**
     * All three flags are public: a value set from outside is written only once its flag is set
     * too.
     */
    public boolean hasHeader;
    public AuthResponse2 header = null;
    public boolean hasUserId;
    public long userId = 0;
    public boolean hasStatus;
    public VipStatusBuilder statusBuilder = null;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(css input) {
        while (true) {
            int key = input.a();
            switch (key) {
                case 0:
                    break;
                case 10:
                    AuthResponse2 header = new AuthResponse2();
                    input.a(header);
                    this.hasHeader = true;
                    this.header = header;
                    continue;
                case 16:
                    // The long is taken whole, and the last key-16 value read wins.
                    long userId = input.b();
                    this.hasUserId = true;
                    this.userId = userId;
                    continue;
                case 26:
                    VipStatusBuilder statusBuilder = new VipStatusBuilder();
                    // A repeated key-26 record replaces detail with a fresh instance rather than
                    // merging into it.
                    input.a(statusBuilder);
                    this.hasStatus = true;
                    this.statusBuilder = statusBuilder;
                    continue;
                default:
                    if (!input.b(key)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(cst output) throws UnsupportedEncodingException, bxb {
        if (this.hasHeader) {
            output.a(1, this.header);
        }
        if (this.hasUserId) {
            output.a(2, this.userId);
        }
        if (this.hasStatus) {
            output.a(3, this.statusBuilder);
        }
    }

    @Override
    public final int getSerializedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasHeader) {
            size = 0 + cst.b(1, this.header);
        }
        if (this.hasUserId) {
            size += cst.b(2, this.userId);
        }
        if (this.hasStatus) {
            size += cst.b(3, this.statusBuilder);
        }
        this.cachedSize = size;
        return size;
    }
}
