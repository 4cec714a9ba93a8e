/*
 * Message with an optional int32 rankId (field 1), TopType (2), total (3), position (4) and int64
 * timestamp (5). mergeFrom assigns each field and its has-flag directly. writeTo and
 * computeSerializedSize emit only flagged fields in field order, and getSerializedSize caches the
 * size.
 */
package unnamed;

public final class TopRecord extends ResponseData {
	private int rankId;
	/**
	 * These public fields are serialized only when their has-flags are set, and only mergeFrom
	 * sets them.
	 */
	public TopType topType;
	public int total;
	public int position;
	private long timestamp;
    private boolean hasRankId;
    private boolean hasTopType;
    private boolean hasTotal;
    private boolean hasPosition;
    private boolean hasTimestamp;
    /**
     * -1 until computeSerializedSize first runs.
     */
    private int memoizedSize;

    public TopRecord() {
        this.rankId = 0;
        this.total = 0;
        this.position = 0;
        this.timestamp = 0L;

        this.memoizedSize = -1;
    }

    @Override
    public final ResponseData mergeFrom(ProtoReader in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.rankId = in.readInt32();
                    this.hasRankId = true;
                    break;
                case 16:
                    // An unknown TopType number, such as 5, gives null, and the field is left
                    // unflagged and unchanged.
                    TopType type = TopType.fromNumber(in.readInt32());
                    if (type != null) {
                        if (type == null) {
                            throw new NullPointerException();
                        }
                        this.topType = type;
                        this.hasTopType = true;
                        break;
                    }
                    break;
                case 24:
                    this.total = in.readUInt32();
                    this.hasTotal = true;
                    break;
                case 32:
                    this.position = in.readUInt32();
                    this.hasPosition = true;
                    break;
                // Tag 40 is field 5, a varint.
                case 40:
                    this.timestamp = in.readInt64();
                    this.hasTimestamp = true;
                    break;
                default:
                    // Unknown tags are skipped; a false return from skipField ends parsing with
                    // the fields read so far.
                    if (in.skipField(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStream out) throws InvalidProtocolBufferException {
        if (this.hasRankId) {
            out.writeInt32(1, this.rankId);
        }
        if (this.hasTopType) {
            out.writeEnum(2, this.topType.getNumber());
        }
        if (this.hasTotal) {
            out.writeInt32(3, this.total);
        }
        if (this.hasPosition) {
            out.writeInt32(4, this.position);
        }
        if (this.hasTimestamp) {
            out.writeInt64(5, this.timestamp);
        }
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            computeSerializedSize();
        }
        return this.memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = this.hasRankId ? CodedOutputStream.computeInt32Size(1, this.rankId) + 0 : 0;
        if (this.hasTopType) {
            // An enum field is sized by its wire number; TopType numbers 1 to 14 each take one
            // varint byte, so 2 bytes with the tag.
            size += CodedOutputStream.computeEnumSize(2, this.topType.getNumber());
        }
        if (this.hasTotal) {
            size += CodedOutputStream.computeInt32Size(3, this.total);
        }
        if (this.hasPosition) {
            size += CodedOutputStream.computeInt32Size(4, this.position);
        }
        if (this.hasTimestamp) {
            size += CodedOutputStream.computeInt64Size(5, this.timestamp);
        }
        this.memoizedSize = size;
        return size;
    }

    /**
     * Parses a complete byte array into a new record through the inherited mergeFrom overload.
     */
    public static TopRecord parseFrom(byte[] b) {
        return (TopRecord) new TopRecord().mergeFrom(b, b.length);
    }
}
