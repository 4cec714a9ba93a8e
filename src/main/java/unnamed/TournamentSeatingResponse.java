/*
 * Carries a seating reply as protocol buffer fields 1 to 4: an EntityRef result, a list of
 * SeatAssignment entries and two unsigned seat counts. mergeFrom appends each field 2 message to
 * the list and sets the other fields with their has-flags. writeTo and computeSerializedSize walk
 * the fields in the same order, and parseFrom builds a fresh instance from a byte array.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TournamentSeatingResponse extends ProtoMessage {

	private int cachedSize = -1;
	
	// = EntityRef
	private boolean hasEnvelope;
	private EntityRef envelope = null;
	
	// = SeatAssignment
	private List<SeatAssignment> seats = Collections.emptyList();
	
	// = uint32
	private boolean hasAvailableSeats;
	private int availableSeats = 0;
	
	// = uint32
	private boolean hasTotalSeats;
	private int totalSeats = 0;
	
	@Override
	public final ProtoMessage mergeFrom(CodedInputStream input) {	


		while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0x0:
					return this;
				// Tag 0xa is field 1 and 0x12 is field 2, both length-delimited, while 0x18 and
				// 0x20 are varint fields 3 and 4.
				case 0xa:
				{
					EntityRef value = new EntityRef();
					 
					input.readMessage(value);
					this.hasEnvelope = true;
					this.envelope = value;
					break;
				}
				case 0x12:
				{
					SeatAssignment value = new SeatAssignment();
					 
					input.readMessage(value);
					// seats starts as the shared Collections.emptyList(), which cannot take add,
					// so the first element swaps in an ArrayList. After that the list is never
					// empty and is not replaced again.
					if (seats.isEmpty()) {
						seats = new ArrayList<SeatAssignment>();
					}
					this.seats.add(value);
					break;
				}
				case 0x18:
				{
					int value = input.readUInt32();
					this.hasAvailableSeats = true;
					this.availableSeats = value;
					break;
				}
				case 0x20:
				{
					int value = input.readUInt32();
					this.hasTotalSeats = true;
					this.totalSeats = value;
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
		
		// = SeatAssignment
		for (SeatAssignment i : seats)
			output.writeMessage(2, i);
		
		// = uint32
		if (hasAvailableSeats )
			output.writeInt32(3, availableSeats);
		
		// = uint32
		if (hasTotalSeats )
			output.writeInt32(4, totalSeats);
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
		
		// = SeatAssignment
		for (SeatAssignment i : seats)
			size += CodedOutputStream.computeMessageSize(2, i);
		
		// = uint32
		if (hasAvailableSeats)
			size += CodedOutputStream.computeInt32Size(3, availableSeats);
		
		// = uint32
		if (hasTotalSeats)
			size += CodedOutputStream.computeInt32Size(4, totalSeats);
		
		this.cachedSize = size;
		return size;
	}

	/**
	 * parseFrom hands the whole array to the inherited mergeFrom overload and casts the result
	 * back.
	 */
	public static TournamentSeatingResponse parseFrom(byte[] arr) {
		return (TournamentSeatingResponse) new TournamentSeatingResponse().mergeFrom(arr, arr.length);
	}

}
