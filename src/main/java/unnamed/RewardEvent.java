/*
 * Holds an optional RewardType under field 1 and three optional 64-bit integers under fields 2 to
 * 4. mergeFrom maps the raw enum number through RewardType.forNumber, writeTo writes the enum back
 * by its number, and computeSerializedSize counts the same present fields.
 */
package unnamed;

public final class RewardEvent extends ProtoMessage {
    /**
     * type stays null until a known enum number is read; hasType is set only together with a
     * non-null type, so writeTo and the size computation call getNumber on it only when it is set.
     */
    public RewardType type;
    private boolean hasType;
    private boolean hasTimestamp;
    private boolean hasSequence;
    private boolean hasDuration;
    private long timestamp = 0L;
    private long sequence = 0L;
    private long duration = 0L;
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

                case 8: {
                    // An unknown number, e.g. 3, makes forNumber return null; the value is then
                    // dropped and any type read earlier is kept.
                    final RewardType result = RewardType.forNumber(input.readInt32());
                    if(result != null) {
                        if(result == null) throw new NullPointerException();
                        hasType = true; type = result;
                    }

                    continue;
                }

                // Tags 16, 24 and 32 are fields 2, 3 and 4 as varints; a repeated field overwrites
                // the previous value.
                case 16: {
                    final long timestamp = input.readInt64();
                    hasTimestamp = true;
                    this.timestamp = timestamp;
                    continue;
                }

                case 24: {
                    final long sequence = input.readInt64();
                    hasSequence = true; this.sequence = sequence;
                    continue;
                }

                case 32: {
                    final long duration = input.readInt64();
                    hasDuration = true; this.duration = duration;
                    continue;
                }
            }
            break;
        }
        return this;
    }

    @Override final
    public void writeTo(final CodedOutputStream output) throws InvalidProtocolBufferException {
        if(hasType)      output.writeEnum(1, type.getNumber());
        if(hasTimestamp) output.writeInt64(2, timestamp);
        if(hasSequence)  output.writeInt64(3, sequence);
        if(hasDuration)  output.writeInt64(4, duration);
    }

    @Override final
    public int getSerializedSize() {
        if(cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override final
    public int computeSerializedSize() {
		int size = 0;
		// The enum is sized by its number, so CARD_RECEIVED (1) costs one tag byte and one value
		// byte.
		if(hasType)      size += CodedOutputStream.computeEnumSize(1, type.getNumber());
		if(hasTimestamp) size += CodedOutputStream.computeInt64Size(2, timestamp);
        if(hasSequence)  size += CodedOutputStream.computeInt64Size(3, sequence);
        if(hasDuration)  size += CodedOutputStream.computeInt64Size(4, duration);
        cachedSize = size;
		return size;
    }
}
