/*
 * Message with an optional StatusMessage2 header (field 1), int32 count (2), int64 total (3) and
 * int64 lastUpdate (4). mergeFrom sets the fields and their has-flags directly. writeTo and
 * computeSerializedSize emit only flagged fields, in field order, and getSerializedSize caches the
 * size.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class RankingSummary extends ResponseData {
	/**
	 * Private and filled only by mergeFrom; a header read from the wire is written back by
	 * writeTo.
	 */
	private StatusMessage2 header;
	/**
	 * Assigning these public fields directly leaves their has-flags false, so they are then
	 * neither written nor counted in the size.
	 */
	public int count;
	public long total;
	public long lastUpdate;

    private boolean hasHeader;
    private boolean hasCount;
	private boolean hasTotal;
	private boolean hasLastUpdate;
	private int memoizedSize;

    public RankingSummary() {
        this.header = null;
        this.count = 0;
        this.total = 0L;
        this.lastUpdate = 0L;
        this.memoizedSize = -1;
    }

    @Override
    public final ResponseData mergeFrom(ProtoReader in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A new StatusMessage2 is made for each occurrence, so a repeated field 1
                    // replaces the previous header instead of merging into it.
                    StatusMessage2 message = new StatusMessage2();
                    in.readMessage(message);
                    this.hasHeader = true;
                    this.header = message;
                    break;
                case 16:
                    this.count = in.readInt32();
                    this.hasCount = true;
                    break;
                case 24:
                    this.total = in.readInt64();
                    this.hasTotal = true;
                    break;
                case 32:
                    this.lastUpdate = in.readInt64();
                    this.hasLastUpdate = true;
                    break;
                default:
                    // Unknown tags are skipped; a false return stops parsing early with what was
                    // already read.
                    if (in.skipField(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStream out) throws UnsupportedEncodingException, InvalidProtocolBufferException {
        if (this.hasHeader) {
            out.writeMessage(1, this.header);
        }
        if (this.hasCount) {
            out.writeInt32(2, this.count);
        }
        if (this.hasTotal) {
            out.writeInt64(3, this.total);
        }
        if (this.hasLastUpdate) {
            out.writeInt64(4, this.lastUpdate);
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
        // Each field's size includes its one-byte tag, so a count of 1 adds 2 bytes.
        int size = this.hasHeader ? CodedOutputStream.computeMessageSize(1, this.header) + 0 : 0;
        if (this.hasCount) {
            size += CodedOutputStream.computeInt32Size(2, this.count);
        }
        if (this.hasTotal) {
            size += CodedOutputStream.computeInt64Size(3, this.total);
        }
        if (this.hasLastUpdate) {
            size += CodedOutputStream.computeInt64Size(4, this.lastUpdate);
        }
        this.memoizedSize = size;
        return size;
    }

    /**
     * Builds a new instance from a complete byte array through the inherited mergeFrom overload.
     */
    public static RankingSummary parseFrom(byte[] b) {
        return (RankingSummary) new RankingSummary().mergeFrom(b, b.length);
    }
}
