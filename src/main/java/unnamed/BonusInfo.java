/*
 * Holds an optional nested Result under field 1, an int under field 2 and a long under field 3,
 * each paired with a has-flag. mergeFrom sets fields and flags together, writeTo emits only
 * flagged fields in field order, and computeSerializedSize counts the same fields. parseFrom
 * decodes an instance from a byte array.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class BonusInfo extends ProtoMessage {
    private boolean hasWindow;
    private boolean hasCount;
    private boolean hasTimestamp;
    /**
     * These fields are public but their flags are private, so a value assigned directly from
     * outside is written and counted only if mergeFrom also saw that field.
     */
    public Result window = null;
    public int count = 0;
    public long timestamp = 0;
    private int cachedSize = -1;

    @Override final
    public ProtoMessage mergeFrom(final CodedInputStream input) {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                default:
                    if(input.skipField(tag)) continue;

                case 0: {
                    break;
                }

                case 10: {
                    Result value = new Result();
                    input.readMessage(value);
                    hasWindow = true; window = value;
                    continue;
                }
                // Tag 16 is field 2 as a varint and tag 24 is field 3; a repeated field overwrites
                // the previous value.
                case 16: {
                    final int count = input.readInt32();
                    hasCount = true;
                    this.count = count;
                    continue;
                }
                case 24: {
                    final long timestamp = input.readInt64();
                    hasTimestamp = true;
                    this.timestamp = timestamp;
                    continue;
                }
            }
            break;
        }
        return this;
    }

    @Override final
    public void writeTo(final CodedOutputStream output) throws UnsupportedEncodingException, InvalidProtocolBufferException {
        if(hasWindow)    output.writeMessage(1, window);
        if(hasCount)     output.writeInt32(2, count);
        if(hasTimestamp) output.writeInt64(3, timestamp);
    }

    @Override final
    public int getSerializedSize() {
        if(cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override final
    public int computeSerializedSize() {
        int size = 0;
        if(hasWindow)    size += CodedOutputStream.computeMessageSize(1, window);
        if(hasCount)     size += CodedOutputStream.computeInt32Size(2, count);
        if(hasTimestamp) size += CodedOutputStream.computeInt64Size(3, timestamp);
        cachedSize = size;
        return size;
    }

	/**
	 * Fills a new instance from all of data; the array length is passed as the byte count.
	 */
	public static BonusInfo parseFrom(final byte[] data) {
		final ProtoMessage message = new BonusInfo();
		return (BonusInfo)message.mergeFrom(data, data.length);
	}
}
