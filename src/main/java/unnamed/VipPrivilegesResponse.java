/*
 * Holds an optional AuthResponse2 header (field 1) and a repeated list of VipPrivilegeRecord
 * entries (field 2). mergeFrom keeps the last header read and appends each record in arrival
 * order. writeTo and computeSerializedSize emit the header first, then one field-2 record per list
 * entry, and cache the total size.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VipPrivilegesResponse extends ProtoMessage {
    private boolean hasHeader;
    public AuthResponse2 header = null;
    /**
     * Initially the shared immutable empty list; mergeFrom replaces it with an ArrayList on the
     * first record.
     */
    public List<VipPrivilegeRecord> records = Collections.emptyList();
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
                    VipPrivilegeRecord record = new VipPrivilegeRecord();
                    input.a(record);
                    if (this.records.isEmpty()) {
                        this.records = new ArrayList<>();
                    }
                    this.records.add(record);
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
        // List order is kept on output, so parsing and then writing keeps the records in the same
        // order.
        for (VipPrivilegeRecord record : this.records) {
            output.a(2, record);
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
        for (VipPrivilegeRecord record : this.records) {
            size += cst.b(2, record);
        }
        this.cachedSize = size;
        return size;
    }
}
