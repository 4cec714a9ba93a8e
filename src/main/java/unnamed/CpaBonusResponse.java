/*
 * Holds an optional nested Result under field 1, an int under field 2 and a string under field 3,
 * each with a has-flag. mergeFrom sets value and flag together, writeTo emits present fields in
 * field order, computeSerializedSize counts them, and parseFrom decodes an instance from a byte
 * array.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class CpaBonusResponse extends ProtoMessage {
    public boolean hasHeader;
    public boolean hasAvailableBonuses;
    private boolean hasLabel;
    /**
     * header and availableBonuses are public, and so are their flags: assigning a value from
     * outside makes writeTo include it only once its flag is set too.
     */
    public Result header = null;
    public int availableBonuses = 0;
    public String label = "";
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
                    hasHeader = true; header = value;
                    continue;
                }
                case 16: {
                    final int availableBonuses = input.readInt32();
                    hasAvailableBonuses = true; this.availableBonuses = availableBonuses;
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
        if(hasHeader) output.writeMessage(1, header);
        if(hasAvailableBonuses)  output.writeInt32(2, availableBonuses);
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
		if(hasHeader) size += CodedOutputStream.computeMessageSize(1, header);
		if(hasAvailableBonuses)  size += CodedOutputStream.computeInt32Size(2, availableBonuses);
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
