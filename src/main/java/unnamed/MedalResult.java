/*
 * Message with an optional medal kind (field 1), int64 score (field 2) and TopType (field 3). Each
 * field has a has-flag that mergeFrom sets when it reads the field, and writeTo and the size
 * methods emit only flagged fields.
 */
package unnamed;

public final class MedalResult extends ResponseData {
	/**
	 * Public, but assigning it directly leaves hasMedal false, so writeTo and
	 * computeSerializedSize skip it.
	 */
	public MedalKind medal;
	public long score;
	private TopType topType;

    private boolean hasScore;
	private boolean hasTopType;
    private boolean hasMedal;
	private int memoizedSize;

	public MedalResult() {
		this.score = 0L;

		this.memoizedSize = -1;
	}

	@Override
	public final ResponseData mergeFrom(ProtoReader in) {
		MedalKind medal;

		while (true) {
			int tag = in.readTag();
			switch (tag) {
				case 0:
					return this;
				case 8:
					// A number MedalKind does not know gives null, and the field is left as it
					// was, neither flagged nor overwritten.
					medal = MedalKind.fromNumber(in.readInt32());
					if (medal != null) {
						if (medal == null) {
							throw new NullPointerException();
						}
						this.hasMedal = true;
						this.medal = medal;
						break;
					}
					break;
				case 16:
					long score = in.readInt64();
					this.hasScore = true;
					this.score = score;
					break;
				case 24:
					// Field 3 is read with readEnum and field 1 with readInt32; both map through
					// fromNumber and drop unknown numbers.
					TopType type = TopType.fromNumber(in.readEnum());
					if (type != null) {
						if (type == null) {
							throw new NullPointerException();
						}
						this.hasTopType = true;
						this.topType = type;
						break;
					}
					break;
				default:
					if (in.skipField(tag)) {
						break;
					}
					return this;
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputStream out) throws InvalidProtocolBufferException {
		if (this.hasMedal) {
			out.writeEnum(1, this.medal.getNumber());
		}
		if (this.hasScore) {
			out.writeInt64(2, this.score);
		}
		if (this.hasTopType) {
			out.writeEnum(3, this.topType.getNumber());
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
		int size = 0;
		if (this.hasMedal) {
			// Plain assignment since this is the first term of the sum.
			size = 0 + CodedOutputStream.computeEnumSize(1, this.medal.getNumber());
		}
		if (this.hasScore) {
			size += CodedOutputStream.computeInt64Size(2, this.score);
		}
		if (this.hasTopType) {
			size += CodedOutputStream.computeEnumSize(3, this.topType.getNumber());
		}
		this.memoizedSize = size;
		return size;
	}

    /**
     * Parses a whole byte array into a fresh instance through the inherited mergeFrom overload.
     */
    public static MedalResult parseFrom(byte[] b) {
        return (MedalResult) new MedalResult().mergeFrom(b, b.length);
    }
}
