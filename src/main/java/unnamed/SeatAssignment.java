/*
 * Carries a table number, a seat number and a nested PlayerInfo as protocol buffer fields 1 to 3.
 * mergeFrom sets each value with its has-flag, and writeTo and computeSerializedSize emit only the
 * flagged fields. getSerializedSize reuses the size once it is computed. TournamentSeatingResponse
 * reads this type as its repeated field 2.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class SeatAssignment extends ProtoMessage {

	private int cachedSize = -1;
	
	// = int32
	private boolean hasTableNumber;
	private int tableNumber = 0;
	
	// = int32
	private boolean hasSeatNumber;
	private int seatNumber = 0;
	
	// = PlayerInfo
	private boolean hasSeatInfo;
	private PlayerInfo seatInfo = null;
	
	@Override
	public final ProtoMessage mergeFrom(CodedInputStream input) {	


		while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0x0:
					return this;
				case 0x8:
				{
					// Tag 0x8 is varint field 1, and 0x10 below is varint field 2.
					int value = input.readInt32();
					this.hasTableNumber = true;
					this.tableNumber = value;
					break;
				}
				case 0x10:
				{
					int value = input.readInt32();
					this.hasSeatNumber = true;
					this.seatNumber = value;
					break;
				}
				case 0x1a:
				{
					// Tag 0x1a is (3 << 3) | 2, length-delimited field 3. Each occurrence builds a
					// new PlayerInfo, so the last one read wins.
					PlayerInfo value = new PlayerInfo();
					 
					input.readMessage(value);
					this.hasSeatInfo = true;
					this.seatInfo = value;
					break;
				}
				default:
					// When skipField returns false, parsing ends early and the fields read so far
					// are returned.
					if (!input.skipField(tag)) {
						return this;
					}
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws UnsupportedEncodingException, InvalidProtocolBufferException {

		// = int32
		if (hasTableNumber )
			output.writeInt32(1, tableNumber);
		
		// = int32
		if (hasSeatNumber )
			output.writeInt32(2, seatNumber);
		
		// = PlayerInfo
		if (hasSeatInfo )
			output.writeMessage(3, seatInfo);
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

		// = int32
		if (hasTableNumber)
			size += CodedOutputStream.computeInt32Size(1, tableNumber);
		
		// = int32
		if (hasSeatNumber)
			size += CodedOutputStream.computeInt32Size(2, seatNumber);
		
		// = PlayerInfo
		if (hasSeatInfo)
			size += CodedOutputStream.computeMessageSize(3, seatInfo);
		
		this.cachedSize = size;
		return size;
	}

}
