/*
 * Carries a single optional RegistrationStatusMessage in field 1. mergeFrom decodes it into a new
 * instance and marks hasItem, and writeTo and computeSerializedSize emit or measure it only while
 * that flag is set.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class NestedItemWrapper extends ProtoMessage {
    /**
     * Public but not self-flagging: a value assigned here from outside is ignored by writeTo until
     * hasItem is true, which only mergeFrom sets.
     */
    public RegistrationStatusMessage item = null;
    private boolean hasItem;

    public NestedItemWrapper() {
    }

    @Override
    public ProtoMessage mergeFrom(ProtoInput pi_) {
        while (true) {
            int tag = pi_.readTag();
            switch (tag) {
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

    /**
     * Holds -1 until computeSerializedSize first runs; afterwards getSerializedSize returns it
     * unchanged.
     */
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
