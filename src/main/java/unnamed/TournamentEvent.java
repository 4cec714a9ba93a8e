/*
 * Package-private final class binding BindingMarker to EventType, with no members.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TournamentEvent extends ResponseData {
	/**
	 * writeTo and computeSerializedSize emit type only while this flag is true, so assigning type
	 * directly without setting the flag leaves it out of the output; every other has flag works
	 * the same for its field.
	 */
	private boolean hasType;
	public TournamentEventKind type;

	/**
	 * Public, unlike most flags, so callers can mark timestamp as present; hasDeadline is the
	 * other public flag.
	 */
	public boolean hasTimestamp;
	public long timestamp = 0L;

	private boolean hasSource;
	public TournamentStatus source;

	private boolean hasCategory;
	public OpenCloseState category;

	private boolean hasCount;
	public int count = 0;

	private boolean hasIndex;
	public int index = 0;

	private boolean hasElapsedTime;
	public long elapsedTime = 0L;

	private boolean hasMessage;
	public String message = "";

	public boolean hasDeadline;
	public long deadline = 0L;

	private boolean hasFinal;
	public boolean isFinal = false;

	/**
	 * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
	 * add, so an empty list means field 11 was never read.
	 */
	public List<TournamentDetail> entries = Collections.emptyList();

	private boolean hasAmount;
	public long amount = 0L;

	private boolean hasSnapshot;
	public Table3 snapshot = null;

	private boolean hasVersion;
	public long version = 0L;

	private boolean hasDetails;
	public Member details = null;

	private boolean hasLabel;
	public String label = "";

	private boolean hasState;
	public Priority state;

	private boolean hasStartTime;
	public long startTime = 0L;

	private boolean hasPosition;
	public int position = 0;

	private boolean hasStatus;
	public GameState2 status = null;

	private boolean hasBalance;
	public long balance = 0L;

	public List<ParameterDescriptor> players = Collections.emptyList();

	private boolean hasSummary;
	public MemberRebuyData summary = null;

	private boolean hasRank;
	public int rank = 0;

	private boolean hasPayload;
	public PlayerStateUpdate payload = null;

	private boolean hasCursor;
	private PlayerInfo cursor = null;

	private boolean hasLimit;
	private int limit = 0;

	/**
	 * -1 means no size has been computed yet; any value of zero or more is returned by
	 * getSerializedSize without recomputing.
	 */
	private int cachedSize = -1;

	@Override
	public final ResponseData mergeFrom(ProtoReader reader) {
		while (true) {
			// Each tag packs the field number and wire type as number << 3 | type, for example 90
			// = 11 << 3 | 2 for a length-delimited message, and 8 = 1 << 3 | 0 for a varint.
			int tag = reader.readTag();
			switch (tag) {
				// Tag 0 marks the end of the input, so the message read so far is returned.
				case 0: {
					return this;
				}
				default: {
					// Unknown tags are skipped so newer fields do not break parsing; if skipping
					// fails the partly filled message is returned.
					if (!reader.skipField(tag)) {
						return this;
					}
					break;
				}
				case 8: {
					// A number that TournamentEventKind.fromNumber does not map gives null. The value is
					// then dropped and type and hasType keep their previous state. The other enum
					// fields behave the same way.
					TournamentEventKind newValue = TournamentEventKind.fromNumber(reader.readUInt32());
					if (newValue != null) {
						if (newValue == null) throw new NullPointerException();
						this.hasType = true;
						this.type = newValue;
					}
					break;
				}
				case 16: {
					long newValue = reader.readInt64();
					hasTimestamp = true;
					this.timestamp = newValue;
					break;
				}
				case 24: {
					TournamentStatus newValue = TournamentStatus.fromNumber(reader.readEnum());
					if (newValue != null) {
						if (newValue == null) throw new NullPointerException();
						this.hasSource = true;
						this.source = newValue;
					}
					break;
				}
				case 32: {
					OpenCloseState newValue = OpenCloseState.fromNumber(reader.readEnum());
					if (newValue != null) {
						if (newValue == null) throw new NullPointerException();
						this.hasCategory = true;
						this.category = newValue;
					}
					break;
				}
				case 40: {
					int newValue = reader.readInt32();
					hasCount = true;
					this.count = newValue;
					break;
				}
				case 48: {
					int newValue = reader.readInt32();
					hasIndex = true;
					this.index = newValue;
					break;
				}
				case 56: {
					long newValue = reader.readInt64();
					hasElapsedTime = true;
					this.elapsedTime = newValue;
					break;
				}
				case 66: {
					String newValue = reader.readString();
					hasMessage = true;
					this.message = newValue;
					break;
				}
				case 72: {
					long newValue = reader.readInt64();
					this.hasDeadline = true;
					this.deadline = newValue;
					break;
				}
				case 80: {
					boolean newValue = reader.readBool();
					hasFinal = true;
					this.isFinal = newValue;
					break;
				}
				case 90: {
					// A new TournamentDetail is read for each occurrence, so repeated tags add
					// elements rather than merge into one.
					TournamentDetail value = new TournamentDetail();
					reader.readMessage(value);
					// Replaces the immutable empty list, which would reject add, the first time an
					// element arrives.
					if (entries.isEmpty()) {
						entries = new ArrayList<TournamentDetail>();
					}
					entries.add(value);
					break;
				}
				case 96: {
					long newValue = reader.readInt64();
					this.hasAmount = true;
					this.amount = newValue;
					break;
				}
				case 106: {
					// A fresh Table3 is built each time, so a second tag 106 replaces snapshot
					// instead of merging into it; the other single message fields behave alike.
					Table3 value = new Table3();
					reader.readMessage(value);
					hasSnapshot = true;
					this.snapshot = value;
					break;
				}
				case 112: {
					long newValue = reader.readInt64();
					this.hasVersion = true;
					this.version = newValue;
					break;
				}
				case 122: {
					Member value = new Member();
					reader.readMessage(value);
					hasDetails = true;
					this.details = value;
					break;
				}
				// From field 16 on, tags need two varint bytes: 130 = 16 << 3 | 2.
				case 130: {
					String newValue = reader.readString();
					this.hasLabel = true;
					this.label = newValue;
					break;
				}
				case 136: {
					Priority newValue = Priority.forNumber(reader.readEnum());
					if (newValue != null) {
						if (newValue == null) throw new NullPointerException();
						this.hasState = true;
						this.state = newValue;
					}
					break;
				}
				case 144: {
					long newValue = reader.readInt64();
					hasStartTime = true;
					this.startTime = newValue;
					break;
				}
				case 152: {
					int newValue = reader.readInt32();
					hasPosition = true;
					this.position = newValue;
					break;
				}
				case 162: {
					GameState2 value = new GameState2();
					reader.readMessage(value);
					this.hasStatus = true;
					this.status = value;
					break;
				}
				case 168: {
					long newValue = reader.readInt64();
					hasBalance = true;
					this.balance = newValue;
					break;
				}
				case 178: {
					ParameterDescriptor value = new ParameterDescriptor();
					reader.readMessage(value);
					// Same lazy swap from the empty list as for entries.
					if (players.isEmpty()) {
						players = new ArrayList<ParameterDescriptor>();
					}
					players.add(value);
					break;
				}
				case 186: {
					MemberRebuyData value = new MemberRebuyData();
					reader.readMessage(value);
					hasSummary = true;
					this.summary = value;
					break;
				}
				case 192: {
					int newValue = reader.readInt32();
					hasRank = true;
					this.rank = newValue;
					break;
				}
				case 202: {
					PlayerStateUpdate value = new PlayerStateUpdate();
					reader.readMessage(value);
					hasPayload = true;
					this.payload = value;
					break;
				}
				// Field 26; cursor and limit are private, set only here.
				case 210: {
					PlayerInfo value = new PlayerInfo();
					reader.readMessage(value);
					hasCursor = true;
					this.cursor = value;
					break;
				}
				case 216: {
					int newValue = reader.readInt32();
					this.hasLimit = true;
					this.limit = newValue;
					break;
				}
			}
		}
	}

	@Override
	public final void writeTo(cst out) throws UnsupportedEncodingException, bxb {
		// Fields are written in ascending field number, matching the order computeSerializedSize
		// adds them up.
		if (this.hasType) {
			out.b(1, type.getNumber());
		}
		if (this.hasTimestamp) {
			out.a(2, timestamp);
		}
		if (this.hasSource) {
			out.b(3, source.getNumber());
		}
		if (this.hasCategory) {
			out.b(4, category.getNumber());
		}
		if (this.hasCount) {
			out.a(5, count);
		}
		if (this.hasIndex) {
			out.a(6, index);
		}
		if (this.hasElapsedTime) {
			out.a(7, elapsedTime);
		}
		if (this.hasMessage) {
			out.a(8, message);
		}
		if (this.hasDeadline) {
			out.a(9, deadline);
		}
		if (this.hasFinal) {
			out.a(10, isFinal);
		}
		// The lists have no presence flag: each element is written under its field number, and an
		// empty list writes nothing.
		for (TournamentDetail value : entries) {
			out.a(11, value);
		}
		if (this.hasAmount) {
			out.a(12, amount);
		}
		if (this.hasSnapshot) {
			out.a(13, snapshot);
		}
		if (this.hasVersion) {
			out.a(14, version);
		}
		if (this.hasDetails) {
			out.a(15, details);
		}
		if (this.hasLabel) {
			out.a(16, label);
		}
		if (this.hasState) {
			out.b(17, state.getNumber());
		}
		if (this.hasStartTime) {
			out.a(18, startTime);
		}
		if (this.hasPosition) {
			out.a(19, position);
		}
		if (this.hasStatus) {
			out.a(20, status);
		}
		if (this.hasBalance) {
			out.a(21, balance);
		}
		// Each player is written as its own field 22 entry.
		for (ParameterDescriptor value : players) {
			out.a(22, value);
		}
		if (this.hasSummary) {
			out.a(23, summary);
		}
		if (this.hasRank) {
			out.a(24, rank);
		}
		if (this.hasPayload) {
			out.a(25, payload);
		}
		if (this.hasCursor) {
			out.a(26, cursor);
		}
		if (this.hasLimit) {
			out.a(27, limit);
		}
	}

	@Override
	public final int getSerializedSize() {
		// Computed only on the first call; the cached value is returned as is afterwards until
		// computeSerializedSize runs again.
		if (cachedSize < 0) {
			cachedSize = computeSerializedSize();
		}
		return cachedSize;
	}

	@Override
	public final int computeSerializedSize() {
		// Has to count exactly the fields writeTo emits, under the same flags, or the total would
		// not match the written bytes.
		int size = 0;
		if (this.hasType) {
			size += cst.d(1, type.getNumber());
		}
		if (this.hasTimestamp) {
			size += cst.b(2, timestamp);
		}
		if (this.hasSource) {
			size += cst.d(3, source.getNumber());
		}
		if (this.hasCategory) {
			size += cst.d(4, category.getNumber());
		}
		if (this.hasCount) {
			size += cst.c(5, count);
		}
		if (this.hasIndex) {
			size += cst.c(6, index);
		}
		if (this.hasElapsedTime) {
			size += cst.b(7, elapsedTime);
		}
		if (this.hasMessage) {
			size += cst.b(8, message);
		}
		if (this.hasDeadline) {
			size += cst.b(9, deadline);
		}
		if (this.hasFinal) {
			// The + 1 counts the single byte a boolean value takes on the wire, added to the size
			// of the field 10 tag.
			size += cst.b(10) + 1;
		}
		// Each list element adds its own tag and length-prefixed size; an empty list adds 0.
		for (TournamentDetail value : entries) {
			size += cst.b(11, value);
		}
		if (this.hasAmount) {
			size += cst.b(12, amount);
		}
		if (this.hasSnapshot) {
			size += cst.b(13, snapshot);
		}
		if (this.hasVersion) {
			size += cst.b(14, version);
		}
		if (this.hasDetails) {
			size += cst.b(15, details);
		}
		if (this.hasLabel) {
			size += cst.b(16, label);
		}
		if (this.hasState) {
			size += cst.d(17, state.getNumber());
		}
		if (this.hasStartTime) {
			size += cst.b(18, startTime);
		}
		if (this.hasPosition) {
			size += cst.c(19, position);
		}
		if (this.hasStatus) {
			size += cst.b(20, status);
		}
		if (this.hasBalance) {
			size += cst.b(21, balance);
		}
		for (ParameterDescriptor value : players) {
			size += cst.b(22, value);
		}
		if (this.hasSummary) {
			size += cst.b(23, summary);
		}
		if (this.hasRank) {
			size += cst.c(24, rank);
		}
		if (this.hasPayload) {
			size += cst.b(25, payload);
		}
		if (this.hasCursor) {
			size += cst.b(26, cursor);
		}
		if (this.hasLimit) {
			size += cst.c(27, limit);
		}
		// Storing the total here also refreshes the cache, so calling this method directly updates
		// what getSerializedSize returns.
		this.cachedSize = size;
		return size;
	}
}
