/*
 * Carries one player's id, name, level, balance and rank as protocol buffer fields 1 to 5.
 * mergeFrom reads each field by tag and raises its has-flag. writeTo and computeSerializedSize
 * emit only the flagged fields, in field-number order, and getSerializedSize caches the total.
 * parseFrom decodes a byte array, and TournamentPlayersResponse reads entries as its repeated
 * field 2.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class PlayerEntry extends ProtoMessage {

	private int cachedSize = -1;
	
	// = int64
	private boolean hasId;
	private long id = 0;
	
	// = java.lang.String
	private boolean hasName;
	private String name = "";
	
	// = int32
	private boolean hasLevel;
	private int level = 0;
	
	// = int64
	private boolean hasBalance;
	private long balance = 0;
	
	// = int32
	private boolean hasRank;
	private int rank = 0;
	
	@Override
	public final ProtoMessage mergeFrom(CodedInputStream input) {	


		while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0x0:
					return this;
				// Tags are (field << 3) | wire type: 0x8, 0x18, 0x20 and 0x28 are varint fields 1,
				// 3, 4 and 5, and 0x12 is length-delimited field 2.
				case 0x8:
				{
					long value = input.readInt64();
					this.hasId = true;
					this.id = value;
					break;
				}
				case 0x12:
				{
					String value = input.readString();
					this.hasName = true;
					// A later occurrence of any field overwrites the earlier value rather than
					// adding to it.
					this.name = value;
					break;
				}
				case 0x18:
				{
					int value = input.readInt32();
					this.hasLevel = true;
					this.level = value;
					break;
				}
				case 0x20:
				{
					long value = input.readInt64();
					this.hasBalance = true;
					this.balance = value;
					break;
				}
				case 0x28:
				{
					int value = input.readInt32();
					this.hasRank = true;
					this.rank = value;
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

		// = int64
		if (hasId )
			output.writeInt64(1, id);
		
		// = java.lang.String
		if (hasName)
			output.writeString(2, name);
		
		// = int32
		if (hasLevel )
			output.writeInt32(3, level);
		
		// = int64
		if (hasBalance )
			output.writeInt64(4, balance);
		
		// = int32
		if (hasRank )
			output.writeInt32(5, rank);
	}

	@Override
	public final int getSerializedSize() {
		// cachedSize starts at -1, so the first call computes and stores the size, and later calls
		// return that stored value without recounting.
		if (cachedSize < 0) {
			computeSerializedSize();
		}
		return cachedSize;
	}

	@Override
	public final int computeSerializedSize() {
		int size = 0;

		// = int64
		if (hasId)
			size += CodedOutputStream.computeInt64Size(1, id);
		
		// = java.lang.String
		if (hasName)
			size += CodedOutputStream.computeStringSize(2, name);
		
		// = int32
		if (hasLevel)
			size += CodedOutputStream.computeInt32Size(3, level);
		
		// = int64
		if (hasBalance)
			size += CodedOutputStream.computeInt64Size(4, balance);
		
		// = int32
		if (hasRank)
			size += CodedOutputStream.computeInt32Size(5, rank);
		
		this.cachedSize = size;
		return size;
	}

	public static PlayerEntry parseFrom(byte[] arr) {
		return (PlayerEntry) new PlayerEntry().mergeFrom(arr, arr.length);
	}

}
