/*
 * Holds up to nine nested messages, each with its own presence flag, and converts them to and from
 * protocol-buffer wire bytes. mergeFrom reads keys in a loop and stores each nested message it
 * finds. writeTo emits every flagged field in field-number order from 1 to 9.
 * computeSerializedSize adds up the same flagged fields and caches the total in cachedSize, which
 * getSerializedSize reuses. Nothing makes the nine fields exclusive, so any number of them may be
 * present at once.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class VipMessage extends ProtoMessage {
    /**
     * Public flag: writeTo and computeSerializedSize include record only while this is true, so
     * assigning record directly without setting it leaves field 2 out of the output.
     */
    public boolean hasRecord;
    /**
     * Field 1. Its presence is tracked by hasTimestamp, which setTimestamp sets together with it.
     */
    private VipStatusRequest timestampValue = null;
    public boolean hasWrapper;
    public VipCardNotification wrapper = null;
    public boolean hasBatch;
    public VipLevelsResponse batch = null;
    public boolean hasPairs;
    public VipStatisticsResponse pairs = null;
    public boolean hasLabels;
    public VipPrivilegesResponse labels = null;
    private boolean hasCount;
    private VipStatisticsRequest countValue = null;
    /**
     * hasEmpty guards emptyValue (field 8), not intValue; intValue (field 6) is guarded by
     * hasIntValue.
     */
    private boolean hasEmpty;
    private VipPrivilegesRequest intValue = null;
    private boolean hasTimestamp;
    private boolean hasIntValue;
    private VipLevelsRequest emptyValue = null;
    public VipStatusResponse record = null;
    /**
     * -1 marks the size as not yet computed; getSerializedSize computes it only while the value is
     * negative.
     */
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(css input) {
        // Loops until a zero key, or until input.b rejects an unknown key. Each known key is the
        // field number shifted left three bits plus wire type 2, for example 74 = 9 << 3 | 2 for
        // batch and 10 = 1 << 3 | 2 for field 1.
        while (true) {
            int key = input.a();
            switch (key) {
                case 0:
                    break;
                case 10:
                    // A repeated occurrence of the same key replaces the earlier message with a
                    // newly read one rather than merging into it.
                    VipStatusRequest res = new VipStatusRequest();
                    input.a(res);
                    setTimestamp(res);
                    continue;
                case 18:
                    VipStatusResponse vipStatusResponse = new VipStatusResponse();
                    input.a(vipStatusResponse);
                    this.hasRecord = true;
                    this.record = vipStatusResponse;
                    continue;
                case 26:
                    VipCardNotification vipCardNotification = new VipCardNotification();
                    input.a(vipCardNotification);
                    this.hasWrapper = true;
                    this.wrapper = vipCardNotification;
                    continue;
                case 34:
                    VipStatisticsRequest res1 = new VipStatisticsRequest();
                    input.a(res1);
                    setCount(res1);
                    continue;
                case 42:
                    VipStatisticsResponse res2 = new VipStatisticsResponse();
                    input.a(res2);
                    this.hasPairs = true;
                    this.pairs = res2;
                    continue;
                case 50:
                    VipPrivilegesRequest res3 = new VipPrivilegesRequest();
                    input.a(res3);
                    setIntValue(res3);
                    continue;
                case 58:
                    VipPrivilegesResponse res4 = new VipPrivilegesResponse();
                    input.a(res4);
                    this.hasLabels = true;
                    this.labels = res4;
                    continue;
                case 66:
                    VipLevelsRequest vipLevelsRequester = new VipLevelsRequest();
                    input.a(vipLevelsRequester);
                    setEmptyValue(vipLevelsRequester);
                    continue;
                case 74:
                    VipLevelsResponse vipLevelsResponse = new VipLevelsResponse();
                    input.a(vipLevelsResponse);
                    this.hasBatch = true;
                    this.batch = vipLevelsResponse;
                    continue;
                default:
                    // Unrecognised keys are passed to input.b; a false result ends parsing and
                    // keeps whatever fields were already read.
                    if (!input.b(key)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * Setters mark presence and return this for chaining. They leave cachedSize as it is, so
     * getSerializedSize keeps returning a size that was already cached.
     */
    public final VipMessage setTimestamp(VipStatusRequest res) {
        this.hasTimestamp = true;
        this.timestampValue = res;
        return this;
    }

    public final VipMessage setCount(VipStatisticsRequest res) {
        this.hasCount = true;
        this.countValue = res;
        return this;
    }

    public final VipMessage setIntValue(VipPrivilegesRequest res) {
        this.hasIntValue = true;
        this.intValue = res;
        return this;
    }

    public final VipMessage setEmptyValue(VipLevelsRequest res) {
        this.hasEmpty = true;
        this.emptyValue = res;
        return this;
    }

    @Override
    public final void writeTo(cst output) throws UnsupportedEncodingException, bxb {
        // Fields are written in ascending field number, whatever order they were parsed or set in.
        if (this.hasTimestamp) {
            output.a(1, this.timestampValue);
        }
        if (this.hasRecord) {
            output.a(2, this.record);
        }
        if (this.hasWrapper) {
            output.a(3, this.wrapper);
        }
        if (this.hasCount) {
            output.a(4, this.countValue);
        }
        if (this.hasPairs) {
            output.a(5, this.pairs);
        }
        if (this.hasIntValue) {
            output.a(6, this.intValue);
        }
        if (this.hasLabels) {
            output.a(7, this.labels);
        }
        if (this.hasEmpty) {
            output.a(8, this.emptyValue);
        }
        if (this.hasBatch) {
            output.a(9, this.batch);
        }
    }

    @Override
    public final int getSerializedSize() {
        // The size is computed once and then reused; call computeSerializedSize directly to
        // refresh the cache after changing fields.
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasTimestamp) {
            // The first term assigns rather than adds; size is still 0 here, so the result is the
            // same.
            size = 0 + cst.b(1, this.timestampValue);
        }
        if (this.hasRecord) {
            size += cst.b(2, this.record);
        }
        if (this.hasWrapper) {
            size += cst.b(3, this.wrapper);
        }
        if (this.hasCount) {
            size += cst.b(4, this.countValue);
        }
        if (this.hasPairs) {
            size += cst.b(5, this.pairs);
        }
        if (this.hasIntValue) {
            size += cst.b(6, this.intValue);
        }
        if (this.hasLabels) {
            size += cst.b(7, this.labels);
        }
        if (this.hasEmpty) {
            size += cst.b(8, this.emptyValue);
        }
        if (this.hasBatch) {
            size += cst.b(9, this.batch);
        }
        this.cachedSize = size;
        return size;
    }

    public static VipMessage parseFrom(byte[] bytes) {
        // A null array throws NullPointerException when its length is read, before any parsing
        // happens.
        return (VipMessage) new VipMessage().mergeBytes(bytes, bytes.length);
    }
}
