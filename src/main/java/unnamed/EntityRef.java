/*
 * Holds a result status and a text message and reads and writes them in protocol buffer wire
 * format. mergeFrom fills the fields and sets their has-flags, and writeTo and
 * computeSerializedSize emit only the flagged fields. getSerializedSize caches the computed size.
 * Other messages embed this type as their field 1.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class EntityRef extends ProtoMessage {

	private int cachedSize = -1;
	
	// = ResultCode5
	public ResultCode5 status;
	/**
	 * Only the has-flags decide what is written, so assigning the public status or message
	 * directly without the flag leaves them out of the output.
	 */
	private boolean hasStatus;
	
	// = java.lang.String
	private boolean hasMessage;
	public String message = "";
	
	@Override
	public final ProtoMessage mergeFrom(CodedInputStream input) {	


		while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0x0:
					return this;
				case 0x8:
				{
					{	
						// Tag 0x8 is varint field 1. A number that forNumber does not know, such
						// as 27, is consumed but leaves status and its flag unchanged.
						ResultCode5 value = ResultCode5.forNumber(input.readInt32());
						if (value != null) {
							if (value == null) {
								throw new NullPointerException();
							}
							this.hasStatus = true;
							this.status = value;
						}
					}	

					break;
				}
				case 0x12:
				{
					{

						String value = input.readString();
						this.hasMessage = true;
						this.message = value;
					}
					break;
				}
				default:
					if (!input.skipField(tag)) {
						return this;
					}
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws UnsupportedEncodingException, InvalidProtocolBufferException {

		// = ResultCode5
		if (hasStatus )
			output.writeEnum(1, status.getNumber());
		
		// = java.lang.String
		if (hasMessage)
			output.writeString(2, message);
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

		// = ResultCode5
		if (hasStatus)
			size += CodedOutputStream.computeEnumSize(1, status.getNumber());
		
		// = java.lang.String
		if (hasMessage)
			size += CodedOutputStream.computeStringSize(2, message);
		
		this.cachedSize = size;
		return size;
	}

	public static EntityRef parseFrom(byte[] arr) {
		return (EntityRef) new EntityRef().mergeFrom(arr, arr.length);
	}

}
