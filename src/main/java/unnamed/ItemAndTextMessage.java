/*
 * Pairs an optional nested RegistrationStatusMessage (field 1) with an optional string (field 2)
 * and reads and writes them in protobuf-style form. mergeFrom fills the public fields and raises
 * the private has flags. writeTo and computeSerializedSize consult only those flags, and parseFrom
 * builds a new instance straight from a byte array.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ItemAndTextMessage extends ProtoMessage {
    /**
     * Setting item or text directly from outside does not raise hasItem or hasText, so such a
     * value is neither written nor counted.
     */
    public RegistrationStatusMessage item = null;
    private boolean hasItem;

    public String text = "";
    private boolean hasText;

    public ItemAndTextMessage() {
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
                    this.item = status;
                    break;

                case 18:
                    String text = pi_.readString();
                    hasText = true;
                    this.text = text;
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
        if (hasText) {
            cos_.writeString(2, text);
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
        if (hasText) {
            size += ProtoOutput.computeStringSize(2, text);
        }
        sizeCache = size;
        return size;
    }

    /**
     * Passes the whole array to the inherited mergeFrom overload and casts its result; a null
     * array fails at data.length with NullPointerException.
     */
    public static ItemAndTextMessage parseFrom(byte[] data) {
        ItemAndTextMessage message = new ItemAndTextMessage();
        return (ItemAndTextMessage) message.mergeFrom(data, data.length);
    }

}
