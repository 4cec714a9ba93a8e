/*
 * Holds a protobuf micro message whose scalar fields each pair with a has-flag, plus three
 * repeated NestedMessage lists, one optional NestedMessage and a string. mergeFrom fills fields
 * from wire tags, getSerializedSize sums the encoded size of the flagged fields and list elements
 * and caches it, and writeTo emits those same fields in ascending field-number order. Setting a
 * value without its has-flag leaves it out of both the size and the output.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoPayloadMessage extends MessageMicro {

    /**
     * Each has-flag starts false, so a new message encodes to zero bytes until flags are set.
     */
    public boolean hasGameId;
    public int gameId;
    public boolean hasState;
    public int state;
    /**
     * Raw List whose elements are NestedMessage instances; the casts in the size and write loops
     * depend on that.
     */
    public List attackCards;
    public List defendCards;
    public boolean hasTrumpCard;
    /**
     * Encoded only when hasTrumpCard is true, whatever this reference holds.
     */
    public NestedMessage trumpCard;
    public boolean hasDeckSize;
    public int deckSize;
    public boolean hasDiscardCount;
    public int discardCount;
    public boolean hasFirstRound;
    public boolean firstRound;
    public boolean hasTrumpSuit;
    public int trumpSuit;
    public boolean hasTransferEnabled;
    public boolean transferEnabled;
    public boolean hasDefenderIndex;
    public int defenderIndex;
    public boolean hasDefenderTakes;
    public boolean defenderTakes;
    public boolean hasFirstAttackerIndex;
    public int firstAttackerIndex;
    public boolean hasLastAttackerIndex;
    public int lastAttackerIndex;
    public boolean hasCurrentMoveIndex;
    public int currentMoveIndex;
    public boolean hasPassCount;
    public int passCount;
    public List attackerIndexes;
    public boolean hasMoveNumber;
    public int moveNumber;
    public boolean hasRoundNumber;
    public int roundNumber;
    public boolean hasTimeoutSeconds;
    public int timeoutSeconds;
    public boolean hasStake;
    public int stake;
    public boolean hasComment;
    public String comment;
    /**
     * A value of -1 means no size has been computed yet; only getSerializedSize writes a real
     * value here.
     */
    public int cachedSize;

    /**
     * Creates an empty message.
     */
    public ProtoPayloadMessage() {
        // Lists start as the shared immutable empty list, which rejects add, so mergeFrom swaps in
        // an ArrayList before the first add.
        attackCards = Collections.emptyList();
        defendCards = Collections.emptyList();
        trumpCard = null;
        attackerIndexes = Collections.emptyList();
        comment = "";
        cachedSize = -1;
    }

    @Override
    public int getCachedSize() {
        // Computed lazily once; a size cached before fields change stays stale until
        // getSerializedSize runs again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    /**
     * Computes the serialized size.
     */
    @Override
    public int getSerializedSize() {
        // Must skip exactly the fields writeTo skips, because an enclosing message writes this
        // size as the length prefix in front of these bytes.
        int size = 0;
        if (hasGameId) {
            // Counts tag plus varint value, so field 1 with value 5 takes 1 + 1 = 2 bytes; a
            // negative int32 is sign-extended to a 10-byte varint.
            size += CodedOutputStreamMicro.computeInt32Size(1, gameId);
        }
        if (hasState) {
            size += CodedOutputStreamMicro.computeInt32Size(2, state);
        }
        // Each element adds its own tag, length prefix and body; an empty list adds nothing.
        for (final NestedMessage nested : (List<NestedMessage>) attackCards) {
            size += CodedOutputStreamMicro.computeMessageSize(3, nested);
        }
        for (final NestedMessage nested : (List<NestedMessage>) defendCards) {
            size += CodedOutputStreamMicro.computeMessageSize(4, nested);
        }
        if (hasTrumpCard) {
            size += CodedOutputStreamMicro.computeMessageSize(5, trumpCard);
        }
        if (hasDeckSize) {
            size += CodedOutputStreamMicro.computeInt32Size(6, deckSize);
        }
        if (hasDiscardCount) {
            size += CodedOutputStreamMicro.computeInt32Size(7, discardCount);
        }
        if (hasFirstRound) {
            // A bool field below 16 always takes 2 bytes, one tag byte and one value byte.
            size += CodedOutputStreamMicro.computeBoolSize(8, firstRound);
        }
        if (hasTrumpSuit) {
            size += CodedOutputStreamMicro.computeInt32Size(9, trumpSuit);
        }
        if (hasTransferEnabled) {
            size += CodedOutputStreamMicro.computeBoolSize(10, transferEnabled);
        }
        if (hasDefenderIndex) {
            size += CodedOutputStreamMicro.computeInt32Size(11, defenderIndex);
        }
        if (hasDefenderTakes) {
            size += CodedOutputStreamMicro.computeBoolSize(12, defenderTakes);
        }
        if (hasFirstAttackerIndex) {
            size += CodedOutputStreamMicro.computeInt32Size(13, firstAttackerIndex);
        }
        if (hasLastAttackerIndex) {
            size += CodedOutputStreamMicro.computeInt32Size(14, lastAttackerIndex);
        }
        if (hasCurrentMoveIndex) {
            size += CodedOutputStreamMicro.computeInt32Size(15, currentMoveIndex);
        }
        if (hasPassCount) {
            // From field 16 on, the tag needs two varint bytes, because 16 << 3 = 128 no longer
            // fits in seven bits.
            size += CodedOutputStreamMicro.computeInt32Size(16, passCount);
        }
        for (final NestedMessage nested : (List<NestedMessage>) attackerIndexes) {
            size += CodedOutputStreamMicro.computeMessageSize(17, nested);
        }
        if (hasMoveNumber) {
            size += CodedOutputStreamMicro.computeInt32Size(18, moveNumber);
        }
        if (hasRoundNumber) {
            size += CodedOutputStreamMicro.computeInt32Size(19, roundNumber);
        }
        if (hasTimeoutSeconds) {
            size += CodedOutputStreamMicro.computeInt32Size(20, timeoutSeconds);
        }
        if (hasStake) {
            size += CodedOutputStreamMicro.computeInt32Size(21, stake);
        }
        if (hasComment) {
            size += CodedOutputStreamMicro.computeStringSize(22, comment);
        }
        // Cached so getCachedSize can answer without recounting.
        cachedSize = size;
        return size;
    }

    /**
     * Parses the message from the input stream.
     */
    @Override
    public MessageMicro mergeFrom(final CodedInputStreamMicro input)
            throws IOException {
        // Reads one tag per loop; a tag is the field number shifted left by 3 ORed with the wire
        // type.
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                // A zero tag marks the end of input, so parsing ends normally here.
                case 0:
                    return this;
                // 8 = (1 << 3) | 0, field 1 as a varint.
                case 8:
                    gameId = input.readInt32();
                    hasGameId = true;
                    break;
                case 16:
                    state = input.readInt32();
                    hasState = true;
                    break;
                // 26 = (3 << 3) | 2, field 3 as a length-delimited nested message.
                case 26: {
                    final NestedMessage value = new NestedMessage();
                    input.readMessage(value);
                    // The first element replaces the shared empty list; later ones append, so wire
                    // order becomes list order.
                    if (this.attackCards.isEmpty()) {
                        this.attackCards = new ArrayList();
                    }
                    this.attackCards.add(value);
                    break;
                }
                case 34: {
                    final NestedMessage value = new NestedMessage();
                    input.readMessage(value);
                    if (this.defendCards.isEmpty()) {
                        this.defendCards = new ArrayList();
                    }
                    this.defendCards.add(value);
                    break;
                }
                // A repeated occurrence replaces the earlier trumpCard instead of merging into it.
                case 42: {
                    final NestedMessage value = new NestedMessage();
                    input.readMessage(value);
                    hasTrumpCard = true;
                    trumpCard = value;
                    break;
                }
                // Scalar fields keep the last value read, so a repeated field or a merge into an
                // already filled message overwrites earlier values.
                case 48:
                    deckSize = input.readInt32();
                    hasDeckSize = true;
                    break;
                case 56:
                    discardCount = input.readInt32();
                    hasDiscardCount = true;
                    break;
                case 64:
                    firstRound = input.readBool();
                    hasFirstRound = true;
                    break;
                case 72:
                    trumpSuit = input.readInt32();
                    hasTrumpSuit = true;
                    break;
                case 80:
                    transferEnabled = input.readBool();
                    hasTransferEnabled = true;
                    break;
                case 88:
                    defenderIndex = input.readInt32();
                    hasDefenderIndex = true;
                    break;
                case 96:
                    defenderTakes = input.readBool();
                    hasDefenderTakes = true;
                    break;
                case 104:
                    firstAttackerIndex = input.readInt32();
                    hasFirstAttackerIndex = true;
                    break;
                case 112:
                    lastAttackerIndex = input.readInt32();
                    hasLastAttackerIndex = true;
                    break;
                case 120:
                    currentMoveIndex = input.readInt32();
                    hasCurrentMoveIndex = true;
                    break;
                // 128 = (16 << 3) | 0, the first tag that takes two bytes on the wire.
                case 128:
                    passCount = input.readInt32();
                    hasPassCount = true;
                    break;
                // 138 = (17 << 3) | 2, another repeated nested message.
                case 138: {
                    final NestedMessage value = new NestedMessage();
                    input.readMessage(value);
                    if (this.attackerIndexes.isEmpty()) {
                        this.attackerIndexes = new ArrayList();
                    }
                    this.attackerIndexes.add(value);
                    break;
                }
                case 144:
                    moveNumber = input.readInt32();
                    hasMoveNumber = true;
                    break;
                case 152:
                    roundNumber = input.readInt32();
                    hasRoundNumber = true;
                    break;
                case 160:
                    timeoutSeconds = input.readInt32();
                    hasTimeoutSeconds = true;
                    break;
                case 168:
                    this.stake = input.readInt32();
                    hasStake = true;
                    break;
                // 178 = (22 << 3) | 2, a length-delimited string.
                case 178:
                    comment = input.readString();
                    hasComment = true;
                    break;
                // Unknown fields and known field numbers with an unexpected wire type land here;
                // for example tag 10, field 1 as length-delimited, is skipped rather than read as
                // gameId.
                default:
                    // When skipping returns false, parsing stops and the message is returned with
                    // only the fields read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Writes the message to the output stream.
     */
    @Override
    public void writeTo(final CodedOutputStreamMicro output)
            throws IOException {
        // Field order matches getSerializedSize, and both test the same flags and lists, so the
        // bytes written equal the cached size.
        if (hasGameId) {
            output.writeInt32(1, gameId);
        }
        if (hasState) {
            output.writeInt32(2, state);
        }
        // Each element is written as a separate field-3 entry in list order, so mergeFrom rebuilds
        // the list in the same order.
        for (final NestedMessage nested : (List<NestedMessage>) attackCards) {
            output.writeMessage(3, nested);
        }
        for (final NestedMessage nested : (List<NestedMessage>) defendCards) {
            output.writeMessage(4, nested);
        }
        // The flag alone decides whether the nested message is written.
        if (hasTrumpCard) {
            output.writeMessage(5, trumpCard);
        }
        if (hasDeckSize) {
            output.writeInt32(6, deckSize);
        }
        if (hasDiscardCount) {
            output.writeInt32(7, discardCount);
        }
        if (hasFirstRound) {
            output.writeBool(8, firstRound);
        }
        if (hasTrumpSuit) {
            output.writeInt32(9, trumpSuit);
        }
        if (hasTransferEnabled) {
            output.writeBool(10, transferEnabled);
        }
        if (hasDefenderIndex) {
            output.writeInt32(11, defenderIndex);
        }
        if (hasDefenderTakes) {
            output.writeBool(12, defenderTakes);
        }
        if (hasFirstAttackerIndex) {
            output.writeInt32(13, firstAttackerIndex);
        }
        if (hasLastAttackerIndex) {
            output.writeInt32(14, lastAttackerIndex);
        }
        if (hasCurrentMoveIndex) {
            output.writeInt32(15, currentMoveIndex);
        }
        if (hasPassCount) {
            output.writeInt32(16, passCount);
        }
        for (final NestedMessage nested : (List<NestedMessage>) attackerIndexes) {
            output.writeMessage(17, nested);
        }
        if (hasMoveNumber) {
            output.writeInt32(18, moveNumber);
        }
        if (hasRoundNumber) {
            output.writeInt32(19, roundNumber);
        }
        if (hasTimeoutSeconds) {
            output.writeInt32(20, timeoutSeconds);
        }
        if (hasStake) {
            output.writeInt32(21, stake);
        }
        if (hasComment) {
            // Written as a length-prefixed string under tag 178 and read back by the string case
            // in mergeFrom.
            output.writeString(22, comment);
        }
    }
}
