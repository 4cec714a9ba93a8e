/*
 * Carries two optional 64-bit integers as protocol buffer fields 1 and 2. mergeFrom routes both
 * through the chaining setters, which set the value and its has-flag. writeTo and
 * computeSerializedSize emit only the flagged fields, in field order.
 */
package unnamed;

public final class LongPairMessage extends ProtoMessage {

	private int cachedSize = -1;
	
	// = int64
	private boolean hasFirstValue;
	private long firstValue = 0;
	
	// = int64
	private boolean hasSecondValue;
	private long secondValue = 0;
	
	@Override
	public final ProtoMessage mergeFrom(CodedInputStream input) {	


		while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0x0:
					return this;
				case 0x8:
				{
					// Tag 0x8 is varint field 1, since (1 << 3) | 0 = 8, and 0x10 below is (2 <<
					// 3) | 0 = 16 for field 2.
					long value = input.readInt64();
					setFirstValue(value);
					break;
				}
				case 0x10:
				{
					long value = input.readInt64();
					setSecondValue(value);
					break;
				}
				default:
					if (!input.skipField(tag)) {
						return this;
					}
			}
		}
	}

	// = int64
	public final LongPairMessage setFirstValue(long value) {
		// Neither setter resets cachedSize, so a size cached by getSerializedSize before a later
		// change stays as it was until computeSerializedSize is called.
		this.hasFirstValue = true;
		this.firstValue = value;
		return this;
	}
	// = int64
	public final LongPairMessage setSecondValue(long value) {
		this.hasSecondValue = true;
		this.secondValue = value;
		return this;
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws InvalidProtocolBufferException {

		// = int64
		if (hasFirstValue )
			output.writeInt64(1, firstValue);
		
		// = int64
		if (hasSecondValue )
			output.writeInt64(2, secondValue);
	}

	@Override
	public final int getSerializedSize() {
		if (cachedSize < 0) {
			computeSerializedSize();
		}
		return cachedSize;
	}

	@Override
	public final int computeSerializedSize() {
		int size = 0;

		// = int64
		if (hasFirstValue)
			size += CodedOutputStream.computeInt64Size(1, firstValue);
		
		// = int64
		if (hasSecondValue)
			size += CodedOutputStream.computeInt64Size(2, secondValue);
		
		this.cachedSize = size;
		return size;
	}

}
