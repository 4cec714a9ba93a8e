/*
 * Carries one optional 64-bit value as protocol buffer varint field 1. mergeFrom sets it through
 * setTimestamp, which also raises the has-flag that writeTo and computeSerializedSize check, so an
 * unset value adds no bytes.
 */
package unnamed;

public final class SingleLongMessage2 extends ProtoMessage {

	private int cachedSize = -1;

	// = int64
	private boolean hasTimestamp;
	private long timestamp = 0;

	@Override
	public final ProtoMessage mergeFrom(CodedInputStream input) {

		while (true) {
			int tag = input.readTag();
			switch (tag) {
				// A tag of 0 stops reading and returns the message as filled so far.
				case 0x0:
					return this;
				case 0x8: {
					long value = input.readInt64();
					setTimestamp(value);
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
	public final SingleLongMessage2 setTimestamp(long value) {
		this.hasTimestamp = true;
		this.timestamp = value;
		return this;
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws InvalidProtocolBufferException {

		// = int64
		if (hasTimestamp)
			output.writeInt64(1, timestamp);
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
		if (hasTimestamp)
			size += CodedOutputStream.computeInt64Size(1, timestamp);

		// An empty message caches 0, which passes the cachedSize < 0 test, so that value is kept
		// as well.
		this.cachedSize = size;
		return size;
	}

}
