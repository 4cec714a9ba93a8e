/*
 * Carries an optional int64 value and three optional booleans at fields 1 to 4. mergeFrom routes
 * each recognised tag through the matching setter, which also marks the field present. writeTo and
 * computeSerializedSize check the same presence flags in field order, so the computed size matches
 * the bytes written. getSerializedSize returns the stored size once it has been computed.
 */
package unnamed;

public final class Flags extends ProtoMessage
{
	private long value = 0;
	private boolean active = false;
	private boolean visible = false;
	private boolean locked = false;

	private boolean hasValue;
	private boolean hasActive;
	private boolean hasVisible;
	private boolean hasLocked;

	private int cachedSize = -1;

	@Override
	public final ProtoMessage mergeFrom(CodedInputStream input)
	{
		while (true)
		{
			int tag = input.readTag();
			// Varint tags are field << 3, so 8, 16, 24 and 32 stand for fields 1 to 4.
			switch (tag)
			{
				case 0:
					return this;

				default:
					if (!input.skipField(tag))
						return this;
					break;
				case 8:
					this.setValue(input.readInt64());
					break;

				case 16:
					this.setActive(input.readBool());
					break;

				case 24:
					this.setVisible(input.readBool());
					break;

				case 32:
					this.setLocked(input.readBool());
			}
		}
	}

	/**
	 * Each setter sets the presence flag, so a false or zero value is still written.
	 */
	public final Flags setValue(long value)
	{
		this.hasValue = true;
		this.value = value;
		return this;
	}

	public final Flags setActive(boolean active)
	{
		this.hasActive = true;
		this.active = active;
		return this;
	}

	public final Flags setVisible(boolean visible)
	{
		this.hasVisible = true;
		this.visible = visible;
		return this;
	}

	public final Flags setLocked(boolean locked)
	{
		this.hasLocked = true;
		this.locked = locked;
		return this;
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws InvalidProtocolBufferException
	{
		if (this.hasValue)
			output.writeInt64(1, this.value);

		if (this.hasActive)
			output.writeBool(2, this.active);

		if (this.hasVisible)
			output.writeBool(3, this.visible);

		if (this.hasLocked)
			output.writeBool(4, this.locked);

	}

	@Override
	public final int getSerializedSize()
	{
		if (this.cachedSize < 0)
			this.computeSerializedSize();

		return this.cachedSize;
	}

	@Override
	public final int computeSerializedSize()
	{
		int size = 0;
		if (this.hasValue)
			size = 0 + CodedOutputStream.computeInt64Size(1, this.value);

		// A bool is one varint byte, so its size is the tag size plus 1; field 2's tag is one
		// byte, which gives 2.
		if (this.hasActive)
			size += CodedOutputStream.computeTagSize(2) + 1;

		if (this.hasVisible)
			size += CodedOutputStream.computeTagSize(3) + 1;

		if (this.hasLocked)
			size += CodedOutputStream.computeTagSize(4) + 1;

		this.cachedSize = size;
		return size;
	}
}
