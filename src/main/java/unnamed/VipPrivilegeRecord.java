/*
 * Holds two optional strings, name and label (fields 1 and 2), and an int count (field 3), all
 * private with private presence flags. Only mergeFrom sets them, so instances get their values
 * from parsing, either through parseFrom or as nested records. writeTo and computeSerializedSize
 * then re-emit exactly the fields that were read.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class VipPrivilegeRecord extends ProtoMessage {
    private boolean hasName;
    /**
     * Defaults to the empty string, not null. It stays that way when field 1 is absent, and
     * hasName then remains false.
     */
    private String name = "";
    private boolean hasLabel;
    private String label = "";
    private boolean hasCount;
    private int count = 0;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(css input) {
        while (true) {
            int key = input.a();
            switch (key) {
                case 0:
                    break;
                case 10:
                    // Keys 10 and 18 are fields 1 and 2 with wire type 2; a later occurrence of
                    // either overwrites the earlier string.
                    String name = input.e();
                    this.hasName = true;
                    this.name = name;
                    continue;
                case 18:
                    String label = input.e();
                    this.hasLabel = true;
                    this.label = label;
                    continue;
                case 24:
                    // Key 24 is field 3 as a varint read by input.h.
                    int count = input.h();
                    this.hasCount = true;
                    this.count = count;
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
        if (this.hasName) {
            output.a(1, this.name);
        }
        if (this.hasLabel) {
            output.a(2, this.label);
        }
        if (this.hasCount) {
            output.a(3, this.count);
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
        if (this.hasName) {
            size = 0 + cst.b(1, this.name);
        }
        if (this.hasLabel) {
            size += cst.b(2, this.label);
        }
        if (this.hasCount) {
            size += cst.c(3, this.count);
        }
        this.cachedSize = size;
        return size;
    }

    public static VipPrivilegeRecord parseFrom(byte[] bytes) {
        // A null array throws NullPointerException before parsing starts.
        return (VipPrivilegeRecord) new VipPrivilegeRecord().mergeBytes(bytes, bytes.length);
    }
}
