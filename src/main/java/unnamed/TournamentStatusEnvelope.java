/*
 * Wraps one optional EntityRef as length-delimited field 1 and reads, writes and sizes it in
 * protocol buffer format. getSerializedSize returns the size cached by computeSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class TournamentStatusEnvelope extends ProtoMessage {

	private int cachedSize = -1;
	
	// = EntityRef
    public boolean hasEnvelope;
	/**
	 * writeTo and computeSerializedSize consult only hasEnvelope, so setting one public field
	 * without the other changes what is written.
	 */
	public EntityRef envelope = null;
	
	@Override
	public final ProtoMessage mergeFrom(CodedInputStream input) {	


		while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0x0:
					return this;
				case 0xa:
				{
					// Tag 0xa is (1 << 3) | 2, length-delimited field 1. A fresh EntityRef is
					// filled each time, so a repeated field 1 replaces the earlier one rather than
					// merging with it.
					EntityRef value = new EntityRef();
					 
					input.readMessage(value);
					this.hasEnvelope = true;
					this.envelope = value;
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

		// = EntityRef
		if (hasEnvelope )
			output.writeMessage(1, envelope);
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

		// = EntityRef
		if (hasEnvelope)
			size += CodedOutputStream.computeMessageSize(1, envelope);
		
		this.cachedSize = size;
		return size;
	}

}
