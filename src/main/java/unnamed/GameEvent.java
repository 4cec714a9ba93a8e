/*
 * Carries a record of twenty-four numbered fields: scalars, strings, two enums, a bytes value,
 * several nested messages and one repeated list of GameResult. mergeFrom dispatches on each wire
 * tag and stores the value along with its has-flag. writeTo and computeSerializedSize then walk
 * fields 1 to 24 in the same order under the same flags, so the byte count matches what is
 * written. getSerializedSize caches that count in memoizedSize after the first call.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GameEvent
    extends ProtoMessage
{
    
    @Override
    public final ProtoMessage mergeFrom( final CodedInputStream input) 
    {
        // Loops until readTag returns 0 at end of input or skipField reports false for an unknown
        // tag; the default branch's break drops back into the loop for the next tag.
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            default: {
                if (!input.skipField(tag))
                    return this;
                break;
            }
            // Each case label is the wire tag, which is the field number shifted left three bits
            // plus the wire type: 8 is field 1 as a varint (1 << 3 | 0), and 26 is field 3
            // length-delimited (3 << 3 | 2).
            case 8: {
            	// When forNumber yields null, the number read is dropped and hasKind and kind keep
            	// their earlier state.
            	GameEventType value = GameEventType.forNumber(input.readInt32());
                if (value != null) {
                    hasKind = true;
                    kind = value;
                }
                continue;
            }
            case 16: {
                final long value = input.readInt64();
                hasId = true;
                id = value;
                continue;
            }
            case 26: {
                final String value = input.readString();
                hasName = true;
                name = value;
                continue;
            }
            case 32: {
                final int value = input.readUInt32();
                hasCount = true;
                count = value;
                continue;
            }
            case 40: {
                final long value = input.readInt64();
                hasTimestamp = true;
                timestamp = value;
                continue;
            }
            case 50: {
                final ReportSummary object = new ReportSummary();
                input.readMessage(object);
                hasDetail = true;
                detail = object;
                continue;
            }
            case 58: {
            		final MultiPageMessage object = new MultiPageMessage();
                input.readMessage(object);
                hasExtra = true;
                extra = object;
                continue;
            }
            case 66: {
                final TableState object = new TableState();
                input.readMessage(object);
                hasInfo = true;
                info = object;
                continue;
            }
            // Tag 74 is field 9. The list starts as the immutable empty list, so the first element
            // swaps in an ArrayList, and each later element appends in stream order.
            case 74: {
                final GameResult object = new GameResult();
                input.readMessage(object);
                if (attributes.isEmpty())
                    attributes = new ArrayList<>();
                attributes.add(object);
                continue;
            }
            case 82: {
                final PlayerData object = new PlayerData();
                input.readMessage(object);
                hasMeta = true;
                meta = object;
                continue;
            }
            case 88: {
                final int value = input.readUInt32();
                hasFlags = true;
                flags = value;
                continue;
            }
            case 98: {
                final String value = input.readString();
                hasLabel = true;
                label = value;
                continue;
            }
            case 104: {
            	// Unlike kind, this enum is read with readEnum; a null from forNumber leaves
            	// status and hasStatus unchanged.
            	TimerType value = TimerType.forNumber(input.readEnum());
                if (value != null) {
                    status = value;
                    hasStatus = true;
                }
                continue;
            }
            case 114: {
                final CallParams value = input.readBytes();
                hasMode = true;
                mode = value;
                continue;
            }
            case 120: {
                final long value = input.readInt64();
                hasSize = true;
                size = value;
                continue;
            }
            // Fields 16 and above have tags of 128 or more, e.g. 130 = 16 << 3 | 2 for a nested
            // message and 136 = 17 << 3 | 0 for a varint; encoded as varints, such tags take two
            // bytes.
            case 130: {
                final ParameterDescriptor object = new ParameterDescriptor();
                input.readMessage(object);
                hasSource = true;
                source = object;
                continue;
            }
            case 136: {
                final long value = input.readInt64();
                hasOffset = true;
                offset = value;
                continue;
            }
            case 144: {
                final int value = input.readUInt32();
                hasLimit = true;
                limit = value;
                continue;
            }
            case 154: {
                final String value = input.readString();
                hasTag = true;
                // this.tag is needed because the local wire-tag variable in this method shadows
                // the string field of the same name.
                this.tag = value;
                continue;
            }
            case 160: {
                final long value = input.readInt64();
                hasDuration = true;
                duration = value;
                continue;
            }
            case 168: {
                final int value = input.readUInt32();
                hasPriority = true;
                priority = value;
                continue;
            }
            case 176: {
                final int value = input.readUInt32();
                hasLevel = true;
                level = value;
                continue;
            }
            case 184: {
                final int value = input.readUInt32();
                hasWidth = true;
                width = value;
                continue;
            }
            case 192: {
                final int value = input.readUInt32();
                hasHeight = true;
                height = value;
                continue;
            }
            }
        }
    }

    
    @Override
    public final void writeTo( final CodedOutputStream output)
            throws UnsupportedEncodingException, InvalidProtocolBufferException {
        // Fields go out in ascending number from 1 to 24. computeSerializedSize must add the same
        // fields under the same flags, or getSerializedSize will disagree with the bytes written.
        if (hasKind)
            output.writeEnum(1, kind.getNumber());
        if (hasId)
            output.writeInt64(2, id);
        if (hasName)
            output.writeString(3, name);
        if (hasCount)
            output.writeInt32(4, count);
        if (hasTimestamp)
            output.writeInt64(5, timestamp);
        if (hasDetail)
            output.writeMessage(6, detail);
        if (hasExtra)
            output.writeMessage(7, extra);
        if (hasInfo)
            output.writeMessage(8, info);
        // The repeated list has no flag: each element is written as its own field-9 entry, and an
        // empty list writes nothing.
        for (GameResult attributesMsg: attributes) {
            output.writeMessage(9, attributesMsg);
        }
        if (hasMeta)
            output.writeMessage(10, meta);
        if (hasFlags)
            output.writeInt32(11, flags);
        if (hasLabel)
            output.writeString(12, label);
        if (hasStatus)
            output.writeEnum(13, status.getNumber());
        // mode is written as length-delimited field 14 straight from the CallParams value, and
        // computeBytesSize counts that same value.
        if (hasMode)
            output.writeBytes( 14, mode);
        if (hasSize)
            output.writeInt64(15, size);
        if (hasSource)
            output.writeMessage(16, source);
        if (hasOffset)
            output.writeInt64(17, offset);
        if (hasLimit)
            output.writeInt32(18, limit);
        if (hasTag)
            output.writeString(19, tag);
        if (hasDuration)
            output.writeInt64(20, duration);
        if (hasPriority)
            output.writeInt32(21, priority);
        if (hasLevel)
            output.writeInt32(22, level);
        if (hasWidth)
            output.writeInt32(23, width);
        if (hasHeight)
            output.writeInt32(24, height);
    }
    
    @Override
    public final int getSerializedSize() {
        // The first call fills memoizedSize from its starting -1. Later calls return the stored
        // total until computeSerializedSize runs again, since neither mergeFrom nor field
        // assignments reset it.
        if ( memoizedSize < 0)
            computeSerializedSize();
        return memoizedSize;
    }
    
    @Override
    public final int computeSerializedSize() {
        // This local size shadows the size field, which is why field 15 is read as this.size
        // below.
        int size = 0;
        if (hasKind) {
            // Enums are sized from getNumber, the same number writeTo emits with writeEnum.
            size += CodedOutputStream.computeEnumSize(1, kind.getNumber());
        }
        if (hasId) {
            size += CodedOutputStream.computeInt64Size(2, id);
        }
        if (hasName) {
            size += CodedOutputStream.computeStringSize(3, name);
        }
        if (hasCount) {
            size += CodedOutputStream.computeInt32Size(4, count);
        }
        if (hasTimestamp) {
            size += CodedOutputStream.computeInt64Size(5, timestamp);
        }
        if (hasDetail) {
            size += CodedOutputStream.computeMessageSize(6, detail);
        }
        if (hasExtra) {
            size += CodedOutputStream.computeMessageSize(7, extra);
        }
        if (hasInfo) {
            size += CodedOutputStream.computeMessageSize(8, info);
        }
        for (GameResult attributesMsg: attributes) {
            size += CodedOutputStream.computeMessageSize(9, attributesMsg);
        }
        if (hasMeta) {
            size += CodedOutputStream.computeMessageSize(10, meta);
        }
        if (hasFlags) {
            size += CodedOutputStream.computeInt32Size(11, flags);
        }
        if (hasLabel) {
            size += CodedOutputStream.computeStringSize(12, label);
        }
        if (hasStatus) {
            size += CodedOutputStream.computeEnumSize(13, status.getNumber());
        }
        if (hasMode) {
            size += CodedOutputStream.computeBytesSize(14, mode);
        }
        if (hasSize) {
            // this.size is the stored value of field 15; a bare size here would be the running
            // total instead.
            size += CodedOutputStream.computeInt64Size(15, this.size);
        }
        if (hasSource) {
            size += CodedOutputStream.computeMessageSize(16, source);
        }
        if (hasOffset) {
            size += CodedOutputStream.computeInt64Size(17, offset);
        }
        if (hasLimit) {
            size += CodedOutputStream.computeInt32Size(18, limit);
        }
        if (hasTag) {
            size += CodedOutputStream.computeStringSize(19, tag);
        }
        if (hasDuration) {
            size += CodedOutputStream.computeInt64Size(20, duration);
        }
        if (hasPriority) {
            size += CodedOutputStream.computeInt32Size(21, priority);
        }
        if (hasLevel) {
            size += CodedOutputStream.computeInt32Size(22, level);
        }
        if (hasWidth) {
            size += CodedOutputStream.computeInt32Size(23, width);
        }
        if (hasHeight) {
            size += CodedOutputStream.computeInt32Size(24, height);
        }
        memoizedSize = size;
        return size;
    }

    
    /**
     * Fields with a private flag, such as id or name, reach writeTo only after mergeFrom has set
     * that flag, even where the value field itself is public.
     */
    private boolean hasId, hasName, hasTimestamp, hasDetail, hasExtra, hasInfo, hasFlags, hasLabel;
    private boolean hasStatus, hasMode, hasSize, hasSource, hasOffset, hasLimit, hasTag, hasPriority, hasLevel;
    /**
     * These flags are public, so a caller who sets kind, count, duration, width or height directly
     * must also set the matching flag for the value to be written.
     */
    public boolean hasKind, hasCount, hasDuration, hasWidth, hasHeight;
    
    /**
     * kind and status get no default in the constructor and stay null until decoded; writeTo calls
     * getNumber on them only when their flags are set.
     */
    public GameEventType kind;
    public boolean hasMeta;
    public long id;
    public String name;
    public int count;
    public long timestamp;
    public ReportSummary detail;
    private MultiPageMessage extra;
    public TableState info;
    /**
     * Starts as Collections.emptyList(); mergeFrom replaces it with an ArrayList before the first
     * add.
     */
    public List<GameResult> attributes;
    public PlayerData meta;
    private int flags;
    private String label;
    public TimerType status;
    public CallParams mode;
    public long size;
    public ParameterDescriptor source;
    public long offset;
    private int limit;
    private String tag;
    public long duration;
    private int priority;
    private int level;
    public int width;
    public int height;
    
    private int memoizedSize = -1;
    
    public GameEvent() {
        // Defaults are zero numbers, empty strings, null messages, an immutable empty list and
        // CallParams.EMPTY for mode, with every has-flag false, so a new event writes nothing.
        id = 0;
        name = "";
        count = 0;
        timestamp = 0;
        detail = null;
        extra = null;
        info = null;
        attributes = Collections.emptyList();
        meta = null;
        flags = 0;
        label = "";
        mode = CallParams.EMPTY;
        size  = 0;
        source = null;
        offset = 0;
        limit = 0;
        tag = "";
        duration = 0;
        priority = 0;
        level = 0;
        width = 0;
        height = 0;
    }
    
    
}
