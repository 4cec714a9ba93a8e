/*
 * Carries an optional 64-bit value and an optional flag as protocol buffer varint fields 1 and 2.
 * mergeFrom routes both through the chaining setters, which raise the has-flags that writeTo and
 * computeSerializedSize test, so unset fields add no bytes.
 */
package unnamed;

public final class LongBooleanMessage extends ProtoMessage {

	private int cachedSize = -1;

	// = int64
	private boolean hasTimestamp;
	private long timestamp = 0;

	// = bool
	private boolean hasActive;
	private boolean active = false;

	@Override
	public final ProtoMessage mergeFrom(CodedInputStream input) {

		while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0x0:
					return this;
				case 0x8: {
					long value = input.readInt64();
					setTimestamp(value);
					break;
				}
				// Tag 0x10 is (2 << 3) | 0, the varint field 2 that readBool decodes.
				case 0x10: {
					boolean value = input.readBool();
					setActive(value);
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
	public final LongBooleanMessage setTimestamp(long value) {
		this.hasTimestamp = true;
		this.timestamp = value;
		return this;
	}
	// = bool
	public final LongBooleanMessage setActive(boolean value) {
		// hasActive is set even for false, so an explicit false is still written, unlike a field
		// that was never set.
		this.hasActive = true;
		this.active = value;
		return this;
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws InvalidProtocolBufferException {

		// = int64
		if (hasTimestamp)
			output.writeInt64(1, timestamp);

		// = bool
		if (hasActive)
			output.writeBool(2, active);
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

		// = bool
		if (hasActive)
			size += CodedOutputStream.computeBoolSize(2) + 1;

		this.cachedSize = size;
		return size;
	}

}
