/*
 * Holds an optional nested Result under field 1, an int under field 2 and a string under field 3,
 * each with a has-flag. mergeFrom sets value and flag together, writeTo emits present fields in
 * field order, computeSerializedSize counts them, and parseFrom decodes an instance from a byte
 * array.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class CpaBonusResponse extends ProtoMessage {
    private boolean hasWindow;
    private boolean hasCount;
    private boolean hasLabel;
    /**
     * window and count are public while their flags are private, so assigning them from outside
     * does not make writeTo include them.
     */
    public Result window = null;
    public int count = 0;
    private String label = "";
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

                // Tag 10 is field 1, length-delimited; a fresh Result replaces any one read
                // earlier.
                case 10: {
                    Result value = new Result();
                    input.readMessage(value);
                    hasWindow = true; window = value;
                    continue;
                }
                case 16: {
                    final int count = input.readInt32();
                    hasCount = true; this.count = count;
                    continue;
                }
                // Tag 26 is field 3, length-delimited, read as a string.
                case 26: {
                    final String label = input.readString();
                    hasLabel = true; this.label = label;
                    continue;
                }
            }
            break;
        }
        return this;
    }

    @Override final
    public void writeTo(final CodedOutputStream output) throws UnsupportedEncodingException, InvalidProtocolBufferException {
        if(hasWindow) output.writeMessage(1, window);
        if(hasCount)  output.writeInt32(2, count);
        if(hasLabel)  output.writeString(3, label);
    }

    @Override final
    public int getSerializedSize() {
        if(cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override final
    public int computeSerializedSize() {
		int size = 0;
		if(hasWindow) size += CodedOutputStream.computeMessageSize(1, window);
		if(hasCount)  size += CodedOutputStream.computeInt32Size(2, count);
        if(hasLabel)  size += CodedOutputStream.computeStringSize(3, label);
        cachedSize = size;
		return size;
    }

	/**
	 * Fills a new instance from every byte of data.
	 */
	public static CpaBonusResponse parseFrom(final byte[] data) {
		final ProtoMessage message = new CpaBonusResponse();
		return (CpaBonusResponse)message.mergeFrom(data, data.length);
	}
}
