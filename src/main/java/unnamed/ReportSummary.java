/*
 * Reads and writes a wide record of optional scalars, strings, a nested MultiPageMessage, and two
 * repeated message lists (PlaceData at field 8, ParameterDescriptor at field 17), using field
 * numbers 1 to 9 and 11 to 22. Each optional field has a presence flag, set either inline in
 * mergeFrom or by a setter. writeTo and computeSerializedSize test the same flags in ascending
 * field order, so the computed size matches the emitted bytes. parseFrom builds a fresh instance
 * from a byte array, and getSerializedSize reuses the size stored by the last
 * computeSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ReportSummary extends ProtoMessage
{
	public long id = 0;
	public String title = "";
	public String label = "";
	public MultiPageMessage owner = null;
	public int level = 0;
	public int rank = 0;
	public boolean active = false;
	/**
	 * Shared immutable empty list until mergeFrom parses the first field-8 message and swaps in an
	 * ArrayList; getItemCount reports its size.
	 */
	public List<PlaceData> items = Collections.emptyList();
	public boolean visible = false;
	public int priority = 0;
	private int tier = 0;
	private int slot = 0;
	private String note = "";
	public boolean flagged = false;
	public long score = 0;
	/**
	 * Follows the same rule as items, for field-17 messages.
	 */
	public List<ParameterDescriptor> entries = Collections.emptyList();
	public long total = 0;
	private int weight = 0;
	private int rating = 0;
	public boolean pinned = false;
	public long revision = 0;

	private boolean hasId;
	private boolean hasTitle;
	private boolean hasLabel;
	private boolean hasOwner;
	private boolean hasLevel;
	private boolean hasRank;
	private boolean hasActive;
	private boolean hasVisible;
	/**
	 * Presence flag for priority (field 11): setPriority sets it, and writeTo and
	 * computeSerializedSize test it; there is no separate hasPriority field.
	 */
	public boolean extra;
	private boolean hasTier;
	private boolean hasSlot;
	private boolean hasNote;
	private boolean hasFlagged;
	private boolean hasScore;
	private boolean hasTotal;
	private boolean hasWeight;
	private boolean hasRating;
	private boolean hasPinned;
	private boolean hasRevision;

	/**
	 * -1 means the size has not been computed yet.
	 */
	private int cachedSize = -1;

	@Override
	public final ProtoMessage mergeFrom(CodedInputStream input)
	{
		while (true)
		{
			// Tags are field << 3 | wire type: 8 is field 1 varint, 18 is field 2
			// length-delimited, and 34 is field 4 nested message.
			int tag = input.readTag();
			switch (tag)
			{
				case 0:
					return this;

				default:
					// Unknown tags, including any for field 10, are skipped; a false from
					// skipField ends parsing with the fields read so far.
					if (!input.skipField(tag))
						return this;
					break;
				case 8:
					long parsedId = input.readInt64();
					this.hasId = true;
					this.id = parsedId;
					continue;

				case 18:
					String parsedTitle = input.readString();
					this.hasTitle = true;
					this.title = parsedTitle;
					continue;

				case 26:
					this.setLabel(input.readString());
					continue;

				// Each field-4 occurrence replaces owner with a newly parsed message rather than
				// merging into the old one.
				case 34:
					MultiPageMessage parsedOwner = new MultiPageMessage();
					input.readMessage(parsedOwner);
					this.hasOwner = true;
					this.owner = parsedOwner;
					continue;

				case 40:
					int parsedLevel = input.readInt32();
					this.hasLevel = true;
					this.level = parsedLevel;
					continue;

				case 48:
					this.setRank(input.readInt32());
					continue;

				case 56:
					this.setActive(input.readBool());
					continue;

				// Tag 66 is 8 << 3 | 2; each occurrence appends one PlaceData.
				case 66:
					PlaceData parsedItem = new PlaceData();
					input.readMessage(parsedItem);
					if (this.items.isEmpty())
						this.items = new ArrayList<>();

					this.items.add(parsedItem);
					continue;

				case 72:
					this.setVisible(input.readBool());
					continue;

				// Tag 88 is 11 << 3; field 11 is read with readRawVarint32 and stored through
				// setPriority, which marks it present via extra.
				case 88:
					this.setPriority(input.readRawVarint32());
					continue;

				case 96:
					int parsedTier = input.readRawVarint32();
					this.hasTier = true;
					this.tier = parsedTier;
					continue;

				case 104:
					int parsedSlot = input.readRawVarint32();
					this.hasSlot = true;
					this.slot = parsedSlot;
					continue;

				case 114:
					String parsedNote = input.readString();
					this.hasNote = true;
					this.note = parsedNote;
					continue;

				case 120:
					boolean parsedFlagged = input.readBool();
					this.hasFlagged = true;
					this.flagged = parsedFlagged;
					continue;

				// From field 16 on, tags take two varint bytes on the wire but still fit in an int
				// here: 128 = 16 << 3.
				case 128:
					long parsedScore = input.readInt64();
					this.hasScore = true;
					this.score = parsedScore;
					continue;

				// Tag 138 is 17 << 3 | 2; each occurrence appends one ParameterDescriptor,
				// switching entries to an ArrayList first.
				case 138:
					ParameterDescriptor parsedEntry = new ParameterDescriptor();
					input.readMessage(parsedEntry);
					if (this.entries.isEmpty())
						this.entries = new ArrayList<>();

					this.entries.add(parsedEntry);
					continue;

				case 144:
					long parsedTotal = input.readInt64();
					this.hasTotal = true;
					this.total = parsedTotal;
					continue;

				case 152:
					int parsedWeight = input.readRawVarint32();
					this.hasWeight = true;
					this.weight = parsedWeight;
					continue;

				case 160:
					int parsedRating = input.readRawVarint32();
					this.hasRating = true;
					this.rating = parsedRating;
					continue;

				case 168:
					boolean parsedPinned = input.readBool();
					this.hasPinned = true;
					this.pinned = parsedPinned;
					continue;

				case 176:
					long parsedRevision = input.readInt64();
					this.hasRevision = true;
					this.revision = parsedRevision;
					continue;
			}
		}
	}

	public final ReportSummary setLabel(String label)
	{
		this.hasLabel = true;
		this.label = label;
		return this;
	}

	public final ReportSummary setRank(int rank)
	{
		this.hasRank = true;
		this.rank = rank;
		return this;
	}

	public final ReportSummary setActive(boolean active)
	{
		this.hasActive = true;
		this.active = active;
		return this;
	}

	/**
	 * Counts the PlaceData entries parsed at field 8 or assigned to the public list.
	 */
	public final int getItemCount()
	{
		return this.items.size();
	}

	public final ReportSummary setVisible(boolean visible)
	{
		this.hasVisible = true;
		this.visible = visible;
		return this;
	}

	/**
	 * Marks presence through extra, which writeTo checks before writing field 11.
	 */
	public final ReportSummary setPriority(int priority)
	{
		this.extra = true;
		this.priority = priority;
		return this;
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws UnsupportedEncodingException, InvalidProtocolBufferException
	{
		if (this.hasId)
			output.writeInt64(1, this.id);

		if (this.hasTitle)
			output.writeString(2, this.title);

		if (this.hasLabel)
			output.writeString(3, this.label);

		if (this.hasOwner)
			output.writeMessage(4, this.owner);

		if (this.hasLevel)
			output.writeInt32(5, this.level);

		if (this.hasRank)
			output.writeInt32(6, this.rank);

		if (this.hasActive)
			output.writeBool(7, this.active);

		// Repeated fields have no presence flag: every element is written in list order, and an
		// empty list writes nothing.
		Iterator<PlaceData> itemIterator = this.items.iterator();

		while (itemIterator.hasNext())
			output.writeMessage(8, itemIterator.next());

		if (this.hasVisible)
			output.writeBool(9, this.visible);

		// Field 11 is written only when extra is true; setPriority, or parsing tag 88, sets it.
		if (this.extra)
			output.writeInt32(11, this.priority);

		if (this.hasTier)
			output.writeInt32(12, this.tier);

		if (this.hasSlot)
			output.writeInt32(13, this.slot);

		if (this.hasNote)
			output.writeString(14, this.note);

		if (this.hasFlagged)
			output.writeBool(15, this.flagged);

		if (this.hasScore)
			output.writeInt64(16, this.score);

		Iterator<ParameterDescriptor> entryIterator = this.entries.iterator();

		while (entryIterator.hasNext())
			output.writeMessage(17, entryIterator.next());

		if (this.hasTotal)
			output.writeInt64(18, this.total);

		if (this.hasWeight)
			output.writeInt32(19, this.weight);

		if (this.hasRating)
			output.writeInt32(20, this.rating);

		if (this.hasPinned)
			output.writeBool(21, this.pinned);

		if (this.hasRevision)
			output.writeInt64(22, this.revision);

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
		int size;
		int withActive;
		int withItems;
		int itemSize;
		int withVisible;
		int withEntries;
		int entrySize;
		int withTotal;
		int withRating;
		int withPinned;
		int result;
		Iterator<PlaceData> itemIterator;
		Iterator<ParameterDescriptor> entryIterator;
		size = 0;
		if (this.hasId)
			size = 0 + CodedOutputStream.computeInt64Size(1, this.id);

		// String sizes come from computeStringSize, covering tag, length prefix and encoded bytes,
		// so an explicitly set empty title still costs tag plus one length byte.
		if (this.hasTitle)
			size += CodedOutputStream.computeStringSize(2, this.title);

		if (this.hasLabel)
			size += CodedOutputStream.computeStringSize(3, this.label);

		if (this.hasOwner)
			size += CodedOutputStream.computeMessageSize(4, this.owner);

		if (this.hasLevel)
			size += CodedOutputStream.computeInt32Size(5, this.level);

		if (this.hasRank)
			size += CodedOutputStream.computeInt32Size(6, this.rank);

		// A bool is one varint byte, so field 7 costs its one-byte tag plus 1, giving 2.
		if (this.hasActive)
			withActive = size + (CodedOutputStream.computeTagSize(7) + 1);
		else
			withActive = size;

		withItems = withActive;
		itemIterator = this.items.iterator();
		// Each element adds its tag, length prefix and body; for example, two items with 5-byte
		// bodies add 2 × (1 + 1 + 5) = 14.
		while (itemIterator.hasNext())
		{
			itemSize = CodedOutputStream.computeMessageSize(8, itemIterator.next());
			withItems += itemSize;
		}

		if (this.hasVisible)
			withVisible = withItems + (CodedOutputStream.computeTagSize(9) + 1);
		else
			withVisible = withItems;

		if (this.extra)
			withVisible += CodedOutputStream.computeInt32Size(11, this.priority);

		if (this.hasTier)
			withVisible += CodedOutputStream.computeInt32Size(12, this.tier);

		if (this.hasSlot)
			withVisible += CodedOutputStream.computeInt32Size(13, this.slot);

		if (this.hasNote)
			withVisible += CodedOutputStream.computeStringSize(14, this.note);

		// Field 15 is a bool, so it costs the tag size plus one byte.
		if (this.hasFlagged)
			withVisible += CodedOutputStream.computeTagSize(15) + 1;

		if (this.hasScore)
			withVisible += CodedOutputStream.computeInt64Size(16, this.score);

		withEntries = withVisible;
		entryIterator = this.entries.iterator();
		// Field 17's tag is 138, which needs two varint bytes, so each entry adds 2 plus its
		// length prefix and body.
		while (entryIterator.hasNext())
		{
			entrySize = CodedOutputStream.computeMessageSize(17, entryIterator.next());
			withEntries += entrySize;
		}

		if (this.hasTotal)
			withTotal = withEntries + CodedOutputStream.computeInt64Size(18, this.total);
		else
			withTotal = withEntries;

		if (this.hasWeight)
			withTotal += CodedOutputStream.computeInt32Size(19, this.weight);

		// The running total passes through several locals; each one holds the sum of all present
		// fields up to that field number.
		withRating = withTotal;
		if (this.hasRating)
			withRating = withTotal + CodedOutputStream.computeInt32Size(20, this.rating);

		withPinned = withRating;
		if (this.hasPinned)
			withPinned = withRating + (CodedOutputStream.computeTagSize(21) + 1);

		result = withPinned;
		if (this.hasRevision)
			result = withPinned + CodedOutputStream.computeInt64Size(22, this.revision);

		// Stored so that getSerializedSize can return it without walking the fields again.
		this.cachedSize = result;
		return result;
	}

	/**
	 * Builds a new instance and merges the whole array into it; a null array throws
	 * NullPointerException when its length is read.
	 */
	public static ReportSummary parseFrom(byte[] byteString)
	{
		return (ReportSummary) new ReportSummary().mergeFromBytes(byteString, byteString.length);
	}
}
