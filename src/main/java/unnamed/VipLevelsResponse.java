/*
 * Holds an optional AuthResponse2 header (field 1), a repeated list of VipLevelInfo entries (field
 * 2) and one optional VipLevelInfo tail (field 3). mergeFrom appends each field-2 message to items
 * in arrival order, while header and tail keep only the last one read. writeTo and
 * computeSerializedSize cover the header, then every list entry, then the tail, and the size total
 * is cached.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VipLevelsResponse extends ProtoMessage {
    /**
     * header is public but its flag is private, so only mergeFrom can make the header part of the
     * output.
     */
    private boolean hasHeader;
    public AuthResponse2 header = null;
    /**
     * Starts as the shared immutable empty list; adding to that initial list directly would throw
     * UnsupportedOperationException.
     */
    public List<VipLevelInfo> levels = Collections.emptyList();
    public VipLevelInfo balance = null;
    public boolean hasBalance;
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
                case 18:
                    VipLevelInfo level = new VipLevelInfo();
                    input.a(level);
                    // The emptiness test replaces the list only before the first append. For
                    // example, three entries produce one ArrayList holding three items.
                    if (this.levels.isEmpty()) {
                        this.levels = new ArrayList<>();
                    }
                    this.levels.add(level);
                    continue;
                case 26:
                    VipLevelInfo balance = new VipLevelInfo();
                    input.a(balance);
                    this.hasBalance = true;
                    this.balance = balance;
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
        // Each entry is written as its own field-2 record, so an empty list writes nothing and
        // needs no flag.
        for (VipLevelInfo info : this.levels) {
            output.a(2, info);
        }
        if (this.hasBalance) {
            output.a(3, this.balance);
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
        for (VipLevelInfo info : this.levels) {
            size += cst.b(2, info);
        }
        if (this.hasBalance) {
            size += cst.b(3, this.balance);
        }
        this.cachedSize = size;
        return size;
    }
}
