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
    public boolean hasStatus;
    /**
     * Field 1. Its presence is tracked by hasStatusRequest, which withStatusRequest sets together with it.
     */
    public VipStatusRequest statusRequest = null;
    public boolean hasCardNotification;
    public VipCardNotification cardNotification = null;
    public boolean hasLevelsResponse;
    public VipLevelsResponse levelsResponse = null;
    public boolean hasStatisticsResponse;
    public VipStatisticsResponse statisticsResponse = null;
    public boolean hasPrivilegesResponse;
    public VipPrivilegesResponse privilegesResponse = null;
    public boolean hasStatisticsRequest;
    public VipStatisticsRequest statisticsRequest = null;
    /**
     * hasLevelsRequest guards levelsRequest (field 8), not privilegesRequest; privilegesRequest
     * (field 6) is guarded by hasPrivilegesRequest.
     */
    public boolean hasLevelsRequest;
    public VipPrivilegesRequest privilegesRequest = null;
    public boolean hasStatusRequest;
    public boolean hasPrivilegesRequest;
    public VipLevelsRequest levelsRequest = null;
    public VipStatusResponse statusResponse = null;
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
                    VipStatusRequest statusRequest = new VipStatusRequest();
                    input.a(statusRequest);
                    withStatusRequest(statusRequest);
                    continue;
                case 18:
                    VipStatusResponse vipStatusResponse = new VipStatusResponse();
                    input.a(vipStatusResponse);
                    this.hasStatus = true;
                    this.statusResponse = vipStatusResponse;
                    continue;
                case 26:
                    VipCardNotification vipCardNotification = new VipCardNotification();
                    input.a(vipCardNotification);
                    this.hasCardNotification = true;
                    this.cardNotification = vipCardNotification;
                    continue;
                case 34:
                    VipStatisticsRequest statisticsRequest = new VipStatisticsRequest();
                    input.a(statisticsRequest);
                    withStatisticsRequest(statisticsRequest);
                    continue;
                case 42:
                    VipStatisticsResponse statisticsResponse = new VipStatisticsResponse();
                    input.a(statisticsResponse);
                    this.hasStatisticsResponse = true;
                    this.statisticsResponse = statisticsResponse;
                    continue;
                case 50:
                    VipPrivilegesRequest privilegesRequest = new VipPrivilegesRequest();
                    input.a(privilegesRequest);
                    withPrivilegesRequest(privilegesRequest);
                    continue;
                case 58:
                    VipPrivilegesResponse privilegesResponse = new VipPrivilegesResponse();
                    input.a(privilegesResponse);
                    this.hasPrivilegesResponse = true;
                    this.privilegesResponse = privilegesResponse;
                    continue;
                case 66:
                    VipLevelsRequest vipLevelsRequester = new VipLevelsRequest();
                    input.a(vipLevelsRequester);
                    withLevelsRequest(vipLevelsRequester);
                    continue;
                case 74:
                    VipLevelsResponse vipLevelsResponse = new VipLevelsResponse();
                    input.a(vipLevelsResponse);
                    this.hasLevelsResponse = true;
                    this.levelsResponse = vipLevelsResponse;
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
    public final VipMessage withStatusRequest(VipStatusRequest res) {
        this.hasStatusRequest = true;
        this.statusRequest = res;
        return this;
    }

    public final VipMessage withStatisticsRequest(VipStatisticsRequest res) {
        this.hasStatisticsRequest = true;
        this.statisticsRequest = res;
        return this;
    }

    public final VipMessage withPrivilegesRequest(VipPrivilegesRequest res) {
        this.hasPrivilegesRequest = true;
        this.privilegesRequest = res;
        return this;
    }

    public final VipMessage withLevelsRequest(VipLevelsRequest res) {
        this.hasLevelsRequest = true;
        this.levelsRequest = res;
        return this;
    }

    @Override
    public final void writeTo(cst output) throws UnsupportedEncodingException, bxb {
        // Fields are written in ascending field number, whatever order they were parsed or set in.
        if (this.hasStatusRequest) {
            output.a(1, this.statusRequest);
        }
        if (this.hasStatus) {
            output.a(2, this.statusResponse);
        }
        if (this.hasCardNotification) {
            output.a(3, this.cardNotification);
        }
        if (this.hasStatisticsRequest) {
            output.a(4, this.statisticsRequest);
        }
        if (this.hasStatisticsResponse) {
            output.a(5, this.statisticsResponse);
        }
        if (this.hasPrivilegesRequest) {
            output.a(6, this.privilegesRequest);
        }
        if (this.hasPrivilegesResponse) {
            output.a(7, this.privilegesResponse);
        }
        if (this.hasLevelsRequest) {
            output.a(8, this.levelsRequest);
        }
        if (this.hasLevelsResponse) {
            output.a(9, this.levelsResponse);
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
        if (this.hasStatusRequest) {
            // The first term assigns rather than adds; size is still 0 here, so the result is the
            // same.
            size = 0 + cst.b(1, this.statusRequest);
        }
        if (this.hasStatus) {
            size += cst.b(2, this.statusResponse);
        }
        if (this.hasCardNotification) {
            size += cst.b(3, this.cardNotification);
        }
        if (this.hasStatisticsRequest) {
            size += cst.b(4, this.statisticsRequest);
        }
        if (this.hasStatisticsResponse) {
            size += cst.b(5, this.statisticsResponse);
        }
        if (this.hasPrivilegesRequest) {
            size += cst.b(6, this.privilegesRequest);
        }
        if (this.hasPrivilegesResponse) {
            size += cst.b(7, this.privilegesResponse);
        }
        if (this.hasLevelsRequest) {
            size += cst.b(8, this.levelsRequest);
        }
        if (this.hasLevelsResponse) {
            size += cst.b(9, this.levelsResponse);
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
