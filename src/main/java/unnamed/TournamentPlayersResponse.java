/*
 * Carries a player list reply in protocol buffer format: an EntityRef result as field 1 and any
 * number of PlayerEntry messages as field 2. mergeFrom fills both. writeTo and
 * computeSerializedSize write the envelope when it is flagged, then every list entry in order.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TournamentPlayersResponse extends ProtoMessage {

	private int cachedSize = -1;
	
	// = EntityRef
	private boolean hasEnvelope;
	/**
	 * envelope and players are public, but writeTo includes envelope only when mergeFrom has set
	 * the private hasEnvelope flag.
	 */
	public EntityRef envelope = null;
	
	// = PlayerEntry
	public List<PlayerEntry> players = Collections.emptyList();
	
	@Override
	public final ProtoMessage mergeFrom(CodedInputStream input) {	


		while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0x0:
					return this;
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
					PlayerEntry value = new PlayerEntry();
					 
					input.readMessage(value);
					// players starts as the shared empty list, which cannot be added to, so the
					// first entry replaces it with an ArrayList.
					if (players.isEmpty()) {
						players = new ArrayList<PlayerEntry>();
					}
					this.players.add(value);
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
		
		// = PlayerEntry
		for (PlayerEntry i : players)
			output.writeMessage(2, i);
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
		
		// = PlayerEntry
		for (PlayerEntry i : players)
			size += CodedOutputStream.computeMessageSize(2, i);
		
		this.cachedSize = size;
		return size;
	}

}
