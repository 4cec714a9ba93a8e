/*
 * Holds an optional nested Result under field 1 and three optional 64-bit integers under fields 2,
 * 4 and 5, each with a has-flag. mergeFrom fills fields and flags from a tag stream, and writeTo
 * and computeSerializedSize walk the same present fields, so the computed size matches the bytes
 * written. parseFrom decodes an instance from a byte array.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class UsageStats extends ProtoMessage {
    private boolean hasWindow;
    private boolean hasStartTime;
    private boolean hasCount;
    private boolean hasEndTime;
    private Result window = null;
    public long startTime = 0;
    private long count = 0;
    public long endTime = 0;
    private int cachedSize = -1;

    @Override final
    public ProtoMessage mergeFrom(final CodedInputStream input) {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                default:
                    // An unrecognised tag is skipped; if skipField returns false, control falls
                    // into case 0 and reading stops.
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
                // Tags 16, 32 and 40 are fields 2, 4 and 5 as varints (field × 8). No field 3 is
                // read, so tag 24 goes to the default branch and is skipped.
                case 16: {
                    final long startTime = input.readInt64();
                    hasStartTime = true;
                    this.startTime = startTime;
                    continue;
                }
                case 32: {
                    final long count = input.readInt64();
                    hasCount = true; this.count = count;
                    continue;
                }
                case 40: {
                    final long endTime = input.readInt64();
                    hasEndTime = true; this.endTime = endTime;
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
        if(hasStartTime) output.writeInt64(2, startTime);
        if(hasCount)     output.writeInt64(4, count);
        if(hasEndTime)   output.writeInt64(5, endTime);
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
		if(hasStartTime) size += CodedOutputStream.computeInt64Size(2, startTime);
        if(hasCount)     size += CodedOutputStream.computeInt64Size(4, count);
        if(hasEndTime)   size += CodedOutputStream.computeInt64Size(5, endTime);
        // The result is cached so getSerializedSize can return it without recomputing.
        cachedSize = size;
		return size;
    }

	public static UsageStats parseFrom(final byte[] data) {
		final ProtoMessage message = new UsageStats();
		return (UsageStats)message.mergeFrom(data, data.length);
	}
}
