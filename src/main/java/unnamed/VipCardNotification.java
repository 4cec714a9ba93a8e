/*
 * Wraps one optional VipStatusBuilder as field 1, read from key 10 (field 1, wire type 2). It is
 * written or sized only while hasBody is true, and the size is cached in cachedSize after the
 * first computation.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class VipCardNotification extends ProtoMessage {
    /**
     * Public, so callers that assign body must also set this flag for body to be serialized.
     */
    public boolean hasStatusInfo;
    public VipStatusBuilder statusInfo = null;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(css input) {
        while (true) {
            int key = input.a();
            switch (key) {
                case 0:
                    break;
                case 10:
                    // A second key-10 record replaces body with a new instance instead of merging
                    // into it.
                    VipStatusBuilder statusInfo = new VipStatusBuilder();
                    input.a(statusInfo);
                    this.hasStatusInfo = true;
                    this.statusInfo = statusInfo;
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
        if (this.hasStatusInfo) {
            output.a(1, this.statusInfo);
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
        if (this.hasStatusInfo) {
            size = 0 + cst.b(1, this.statusInfo);
        }
        this.cachedSize = size;
        return size;
    }
}
