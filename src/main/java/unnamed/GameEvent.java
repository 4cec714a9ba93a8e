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
            	// When forNumber yields null, the number read is dropped and hasType and type keep
            	// their earlier state.
            	GameEventType value = GameEventType.forNumber(input.readInt32());
                if (value != null) {
                    hasType = true;
                    type = value;
                }
                continue;
            }
            case 16: {
                final long value = input.readInt64();
                hasTableId = true;
                tableId = value;
                continue;
            }
            case 26: {
                final String value = input.readString();
                hasNick = true;
                nick = value;
                continue;
            }
            case 32: {
                final int value = input.readUInt32();
                hasPlace = true;
                place = value;
                continue;
            }
            case 40: {
                final long value = input.readInt64();
                hasUserId = true;
                userId = value;
                continue;
            }
            case 50: {
                final ReportSummary object = new ReportSummary();
                input.readMessage(object);
                hasTableInfo = true;
                tableInfo = object;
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
                hasTableState = true;
                tableState = object;
                continue;
            }
            // Tag 74 is field 9. The list starts as the immutable empty list, so the first element
            // swaps in an ArrayList, and each later element appends in stream order.
            case 74: {
                final GameResult object = new GameResult();
                input.readMessage(object);
                if (results.isEmpty())
                    results = new ArrayList<>();
                results.add(object);
                continue;
            }
            case 82: {
                final PlayerData object = new PlayerData();
                input.readMessage(object);
                hasPlayer = true;
                player = object;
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
            	// Unlike type, this enum is read with readEnum; a null from forNumber leaves
            	// timerType and hasTimerType unchanged.
            	TimerType value = TimerType.forNumber(input.readEnum());
                if (value != null) {
                    timerType = value;
                    hasTimerType = true;
                }
                continue;
            }
            case 114: {
                final CallParams value = input.readBytes();
                hasMove = true;
                move = value;
                continue;
            }
            case 120: {
                final long value = input.readInt64();
                hasTimeLeft = true;
                timeLeft = value;
                continue;
            }
            // Fields 16 and above have tags of 128 or more, e.g. 130 = 16 << 3 | 2 for a nested
            // message and 136 = 17 << 3 | 0 for a varint; encoded as varints, such tags take two
            // bytes.
            case 130: {
                final ParameterDescriptor object = new ParameterDescriptor();
                input.readMessage(object);
                hasParameter = true;
                parameter = object;
                continue;
            }
            case 136: {
                final long value = input.readInt64();
                hasPartyId = true;
                partyId = value;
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
                hasBuyIn = true;
                buyIn = value;
                continue;
            }
            case 168: {
                final int value = input.readUInt32();
                hasMinBuyIn = true;
                minBuyIn = value;
                continue;
            }
            case 176: {
                final int value = input.readUInt32();
                hasMaxBuyIn = true;
                maxBuyIn = value;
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
        if (hasType)
            output.writeEnum(1, type.getNumber());
        if (hasTableId)
            output.writeInt64(2, tableId);
        if (hasNick)
            output.writeString(3, nick);
        if (hasPlace)
            output.writeInt32(4, place);
        if (hasUserId)
            output.writeInt64(5, userId);
        if (hasTableInfo)
            output.writeMessage(6, tableInfo);
        if (hasExtra)
            output.writeMessage(7, extra);
        if (hasTableState)
            output.writeMessage(8, tableState);
        // The repeated list has no flag: each element is written as its own field-9 entry, and an
        // empty list writes nothing.
        for (GameResult attributesMsg: results) {
            output.writeMessage(9, attributesMsg);
        }
        if (hasPlayer)
            output.writeMessage(10, player);
        if (hasFlags)
            output.writeInt32(11, flags);
        if (hasLabel)
            output.writeString(12, label);
        if (hasTimerType)
            output.writeEnum(13, timerType.getNumber());
        // move is written as length-delimited field 14 straight from the CallParams value, and
        // computeBytesSize counts that same value.
        if (hasMove)
            output.writeBytes( 14, move);
        if (hasTimeLeft)
            output.writeInt64(15, timeLeft);
        if (hasParameter)
            output.writeMessage(16, parameter);
        if (hasPartyId)
            output.writeInt64(17, partyId);
        if (hasLimit)
            output.writeInt32(18, limit);
        if (hasTag)
            output.writeString(19, tag);
        if (hasBuyIn)
            output.writeInt64(20, buyIn);
        if (hasMinBuyIn)
            output.writeInt32(21, minBuyIn);
        if (hasMaxBuyIn)
            output.writeInt32(22, maxBuyIn);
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
        if (hasType) {
            // Enums are sized from getNumber, the same number writeTo emits with writeEnum.
            size += CodedOutputStream.computeEnumSize(1, type.getNumber());
        }
        if (hasTableId) {
            size += CodedOutputStream.computeInt64Size(2, tableId);
        }
        if (hasNick) {
            size += CodedOutputStream.computeStringSize(3, nick);
        }
        if (hasPlace) {
            size += CodedOutputStream.computeInt32Size(4, place);
        }
        if (hasUserId) {
            size += CodedOutputStream.computeInt64Size(5, userId);
        }
        if (hasTableInfo) {
            size += CodedOutputStream.computeMessageSize(6, tableInfo);
        }
        if (hasExtra) {
            size += CodedOutputStream.computeMessageSize(7, extra);
        }
        if (hasTableState) {
            size += CodedOutputStream.computeMessageSize(8, tableState);
        }
        for (GameResult attributesMsg: results) {
            size += CodedOutputStream.computeMessageSize(9, attributesMsg);
        }
        if (hasPlayer) {
            size += CodedOutputStream.computeMessageSize(10, player);
        }
        if (hasFlags) {
            size += CodedOutputStream.computeInt32Size(11, flags);
        }
        if (hasLabel) {
            size += CodedOutputStream.computeStringSize(12, label);
        }
        if (hasTimerType) {
            size += CodedOutputStream.computeEnumSize(13, timerType.getNumber());
        }
        if (hasMove) {
            size += CodedOutputStream.computeBytesSize(14, move);
        }
        if (hasTimeLeft) {
            // this.size is the stored value of field 15; a bare size here would be the running
            // total instead.
            size += CodedOutputStream.computeInt64Size(15, this.timeLeft);
        }
        if (hasParameter) {
            size += CodedOutputStream.computeMessageSize(16, parameter);
        }
        if (hasPartyId) {
            size += CodedOutputStream.computeInt64Size(17, partyId);
        }
        if (hasLimit) {
            size += CodedOutputStream.computeInt32Size(18, limit);
        }
        if (hasTag) {
            size += CodedOutputStream.computeStringSize(19, tag);
        }
        if (hasBuyIn) {
            size += CodedOutputStream.computeInt64Size(20, buyIn);
        }
        if (hasMinBuyIn) {
            size += CodedOutputStream.computeInt32Size(21, minBuyIn);
        }
        if (hasMaxBuyIn) {
            size += CodedOutputStream.computeInt32Size(22, maxBuyIn);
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
     * Fields with a private flag, such as extra or label, reach writeTo only after mergeFrom has set
     * that flag, even where the value field itself is public.
     */
    public boolean hasTableId, hasNick, hasUserId, hasTableInfo, hasTableState;
    private boolean hasExtra, hasFlags, hasLabel;
    public boolean hasTimerType, hasMove, hasTimeLeft, hasParameter, hasPartyId, hasMinBuyIn, hasMaxBuyIn;
    private boolean hasLimit, hasTag;
    /**
     * These flags are public, so a caller who sets type, place, buyIn, width or height directly
     * must also set the matching flag for the value to be written.
     */
    public boolean hasType, hasPlace, hasBuyIn, hasWidth, hasHeight;
    
    /**
     * type and timerType get no default in the constructor and stay null until decoded; writeTo calls
     * getNumber on them only when their flags are set.
     */
    public GameEventType type;
    public boolean hasPlayer;
    public long tableId;
    public String nick;
    public int place;
    public long userId;
    public ReportSummary tableInfo;
    private MultiPageMessage extra;
    public TableState tableState;
    /**
     * Starts as Collections.emptyList(); mergeFrom replaces it with an ArrayList before the first
     * add.
     */
    public List<GameResult> results;
    public PlayerData player;
    private int flags;
    private String label;
    public TimerType timerType;
    public CallParams move;
    public long timeLeft;
    public ParameterDescriptor parameter;
    public long partyId;
    private int limit;
    private String tag;
    public long buyIn;
    public int minBuyIn;
    public int maxBuyIn;
    public int width;
    public int height;
    
    private int memoizedSize = -1;
    
    public GameEvent() {
        // Defaults are zero numbers, empty strings, null messages, an immutable empty list and
        // CallParams.EMPTY for move, with every has-flag false, so a new event writes nothing.
        tableId = 0;
        nick = "";
        place = 0;
        userId = 0;
        tableInfo = null;
        extra = null;
        tableState = null;
        results = Collections.emptyList();
        player = null;
        flags = 0;
        label = "";
        move = CallParams.EMPTY;
        timeLeft = 0;
        parameter = null;
        partyId = 0;
        limit = 0;
        tag = "";
        buyIn = 0;
        minBuyIn = 0;
        maxBuyIn = 0;
        width = 0;
        height = 0;
    }
    
    
}
