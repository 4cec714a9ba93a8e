/*
 * Holds one optional nested RegistrationStatusMessage as field 1, decoded by mergeFrom, encoded by
 * writeTo and sized by computeSerializedSize, whose result getSerializedSize keeps in sizeCache.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class NestedItemCarrier extends ProtoMessage {
    public RegistrationStatusMessage item = null;
    private boolean hasItem;

    public NestedItemCarrier() {
    }

    @Override
    public ProtoMessage mergeFrom(ProtoInput pi_) {
        while (true) {
            int tag = pi_.readTag();
            switch (tag) {
                // Tag 10 = (1 << 3) | 2, field 1 length-delimited. readMessage fills a new status
                // object, so a second occurrence replaces the first rather than merging.
                case 10:
                    RegistrationStatusMessage status = new RegistrationStatusMessage();
                    pi_.readMessage(status);
                    hasItem = true;
                    item = status;
                    break;

                case 0:
                    return this;

                default:
                    if (!pi_.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput cos_) throws UnsupportedEncodingException, ProtoException {
        if (hasItem) {
            cos_.writeMessage(1, item);
        }
    }

    @Override
    public int getSerializedSize() {
        if (sizeCache < 0) {
            computeSerializedSize();
        }
        return sizeCache;
    }

    private int sizeCache = -1;

    @Override
    public int computeSerializedSize() {
        int size = 0;
        // An unset item contributes nothing, so an empty carrier measures 0.
        if (hasItem) {
            size += ProtoOutput.computeMessageSize(1, item);
        }
        sizeCache = size;
        return size;
    }

}
