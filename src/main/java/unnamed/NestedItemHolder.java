/*
 * Wraps one optional RegistrationStatusMessage as field 1. mergeFrom reads it, writeTo writes it
 * and computeSerializedSize measures it, with getSerializedSize caching the measured size in
 * sizeCache.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class NestedItemHolder extends ProtoMessage {
    /**
     * Assigning this public field directly leaves hasItem false, so writeTo and the size methods
     * skip it; only mergeFrom raises the flag.
     */
    public RegistrationStatusMessage item = null;
    private boolean hasItem;

    public NestedItemHolder() {
    }

    @Override
    public ProtoMessage mergeFrom(ProtoInput pi_) {
        while (true) {
            int tag = pi_.readTag();
            switch (tag) {
                case 10:
                    // A fresh message is built for each occurrence of tag 10, so a repeated field
                    // replaces the earlier item instead of merging into it.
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
        if (hasItem) {
            size += ProtoOutput.computeMessageSize(1, item);
        }
        sizeCache = size;
        return size;
    }

}
