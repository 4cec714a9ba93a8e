package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Micro-protobuf message. Each optional scalar is paired with a has-flag, and only flagged fields
 * are sized or written. Repeated fields are lists of NestedMessage.
 */
public final class ProtoPayloadMessage extends MessageMicro {

    public boolean hasSecond;
    public int second;
    public boolean hasItemsFlag;
    public int itemsFlagValue;
    public List items;
    public List extraItems;
    public boolean hasDetail;
    public NestedMessage detail;
    public boolean hasCount;
    public int count;
    public boolean hasLimit;
    public int limit;
    public boolean hasEnabled;
    public boolean enabled;
    public boolean hasPriority;
    public int priority;
    public boolean hasFlag;
    public boolean flag;
    public boolean hasLevel;
    public int level;
    public boolean hasActive;
    public boolean active;
    public boolean hasRank;
    public int rank;
    public boolean hasScore;
    public int score;
    public boolean hasEnabledFlag;
    public int enabledFlagValue;
    public boolean hasFirst;
    public int first;
    public List records;
    public boolean hasStart;
    public int start;
    public boolean hasEnd;
    public int end;
    public boolean hasStep;
    public int step;
    public boolean hasTag;
    public int tag;
    public boolean hasLabel;
    public String label;
    /**
     * A value of -1 means the size has not been computed yet. getSerializedSize refreshes it.
     */
    public int cachedSize;

    /**
     * Creates an empty message.
     */
    public ProtoPayloadMessage() {
        // These start as shared immutable empty lists. mergeFrom swaps in an ArrayList before the
        // first add.
        items = Collections.emptyList();
        extraItems = Collections.emptyList();
        detail = null;
        records = Collections.emptyList();
        label = "";
        cachedSize = -1;
    }

    @Override
    public int getCachedSize() {
        // The size is computed lazily. A stale value stays cached until getSerializedSize runs
        // again.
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
        // This must mirror writeTo's fields and conditions exactly, or the cached size will
        // disagree with the bytes written.
        int size = 0;
        if (hasSecond) {
            size += CodedOutputStreamMicro.computeInt32Size(1, second);
        }
        if (hasItemsFlag) {
            size += CodedOutputStreamMicro.computeInt32Size(2, itemsFlagValue);
        }
        // Each element adds its own tag and length prefix, and an empty list adds nothing.
        for (final NestedMessage nested : (List<NestedMessage>) items) {
            size += CodedOutputStreamMicro.computeMessageSize(3, nested);
        }
        for (final NestedMessage nested : (List<NestedMessage>) extraItems) {
            size += CodedOutputStreamMicro.computeMessageSize(4, nested);
        }
        if (hasDetail) {
            size += CodedOutputStreamMicro.computeMessageSize(5, detail);
        }
        if (hasCount) {
            size += CodedOutputStreamMicro.computeInt32Size(6, count);
        }
        if (hasLimit) {
            size += CodedOutputStreamMicro.computeInt32Size(7, limit);
        }
        if (hasEnabled) {
            size += CodedOutputStreamMicro.computeBoolSize(8, enabled);
        }
        if (hasPriority) {
            size += CodedOutputStreamMicro.computeInt32Size(9, priority);
        }
        if (hasFlag) {
            size += CodedOutputStreamMicro.computeBoolSize(10, flag);
        }
        if (hasLevel) {
            size += CodedOutputStreamMicro.computeInt32Size(11, level);
        }
        if (hasActive) {
            size += CodedOutputStreamMicro.computeBoolSize(12, active);
        }
        if (hasRank) {
            size += CodedOutputStreamMicro.computeInt32Size(13, rank);
        }
        if (hasScore) {
            size += CodedOutputStreamMicro.computeInt32Size(14, score);
        }
        if (hasEnabledFlag) {
            size += CodedOutputStreamMicro.computeInt32Size(15, enabledFlagValue);
        }
        if (hasFirst) {
            size += CodedOutputStreamMicro.computeInt32Size(16, first);
        }
        for (final NestedMessage nested : (List<NestedMessage>) records) {
            size += CodedOutputStreamMicro.computeMessageSize(17, nested);
        }
        if (hasStart) {
            size += CodedOutputStreamMicro.computeInt32Size(18, start);
        }
        if (hasEnd) {
            size += CodedOutputStreamMicro.computeInt32Size(19, end);
        }
        if (hasStep) {
            size += CodedOutputStreamMicro.computeInt32Size(20, step);
        }
        if (hasTag) {
            size += CodedOutputStreamMicro.computeInt32Size(21, tag);
        }
        if (hasLabel) {
            size += CodedOutputStreamMicro.computeStringSize(22, label);
        }
        cachedSize = size;
        return size;
    }

    /**
     * Parses the message from the input stream.
     */
    @Override
    public MessageMicro mergeFrom(final CodedInputStreamMicro input)
            throws IOException {
        while (true) {
            // A tag is the field number shifted left by 3, ORed with the wire type. For example, 8
            // = 1<<3|0 (varint), 26 = 3<<3|2 (length-delimited), 138 = 17<<3|2 and 178 = 22<<3|2.
            final int tag = input.readTag();
            switch (tag) {
                // A tag of 0 means the input is exhausted, so parsing ends here.
                case 0:
                    return this;
                case 8:
                    second = input.readInt32();
                    hasSecond = true;
                    break;
                case 16:
                    itemsFlagValue = input.readInt32();
                    hasItemsFlag = true;
                    break;
                case 26: {
                    final NestedMessage value = new NestedMessage();
                    input.readMessage(value);
                    // An empty list may be the immutable shared one, so it is replaced before
                    // adding. Existing elements are kept, which means repeated merges append.
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList();
                    }
                    this.items.add(value);
                    break;
                }
                case 34: {
                    final NestedMessage value = new NestedMessage();
                    input.readMessage(value);
                    if (this.extraItems.isEmpty()) {
                        this.extraItems = new ArrayList();
                    }
                    this.extraItems.add(value);
                    break;
                }
                // A repeated occurrence replaces the earlier detail instead of merging into it.
                case 42: {
                    final NestedMessage value = new NestedMessage();
                    input.readMessage(value);
                    hasDetail = true;
                    detail = value;
                    break;
                }
                case 48:
                    count = input.readInt32();
                    hasCount = true;
                    break;
                case 56:
                    limit = input.readInt32();
                    hasLimit = true;
                    break;
                case 64:
                    enabled = input.readBool();
                    hasEnabled = true;
                    break;
                case 72:
                    priority = input.readInt32();
                    hasPriority = true;
                    break;
                case 80:
                    flag = input.readBool();
                    hasFlag = true;
                    break;
                case 88:
                    level = input.readInt32();
                    hasLevel = true;
                    break;
                case 96:
                    active = input.readBool();
                    hasActive = true;
                    break;
                case 104:
                    rank = input.readInt32();
                    hasRank = true;
                    break;
                case 112:
                    score = input.readInt32();
                    hasScore = true;
                    break;
                case 120:
                    enabledFlagValue = input.readInt32();
                    hasEnabledFlag = true;
                    break;
                case 128:
                    first = input.readInt32();
                    hasFirst = true;
                    break;
                case 138: {
                    final NestedMessage value = new NestedMessage();
                    input.readMessage(value);
                    if (this.records.isEmpty()) {
                        this.records = new ArrayList();
                    }
                    this.records.add(value);
                    break;
                }
                case 144:
                    start = input.readInt32();
                    hasStart = true;
                    break;
                case 152:
                    end = input.readInt32();
                    hasEnd = true;
                    break;
                case 160:
                    step = input.readInt32();
                    hasStep = true;
                    break;
                case 168:
                    // The local variable tag shadows the field here, so this. is required.
                    this.tag = input.readInt32();
                    hasTag = true;
                    break;
                case 178:
                    label = input.readString();
                    hasLabel = true;
                    break;
                default:
                    // When parseUnknownField returns false, parsing stops and returns the message
                    // as read so far.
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
        // Fields are written in ascending field-number order. Any change here must be matched in
        // getSerializedSize.
        if (hasSecond) {
            output.writeInt32(1, second);
        }
        if (hasItemsFlag) {
            output.writeInt32(2, itemsFlagValue);
        }
        for (final NestedMessage nested : (List<NestedMessage>) items) {
            output.writeMessage(3, nested);
        }
        for (final NestedMessage nested : (List<NestedMessage>) extraItems) {
            output.writeMessage(4, nested);
        }
        if (hasDetail) {
            output.writeMessage(5, detail);
        }
        if (hasCount) {
            output.writeInt32(6, count);
        }
        if (hasLimit) {
            output.writeInt32(7, limit);
        }
        if (hasEnabled) {
            output.writeBool(8, enabled);
        }
        if (hasPriority) {
            output.writeInt32(9, priority);
        }
        if (hasFlag) {
            output.writeBool(10, flag);
        }
        if (hasLevel) {
            output.writeInt32(11, level);
        }
        if (hasActive) {
            output.writeBool(12, active);
        }
        if (hasRank) {
            output.writeInt32(13, rank);
        }
        if (hasScore) {
            output.writeInt32(14, score);
        }
        if (hasEnabledFlag) {
            output.writeInt32(15, enabledFlagValue);
        }
        if (hasFirst) {
            output.writeInt32(16, first);
        }
        for (final NestedMessage nested : (List<NestedMessage>) records) {
            output.writeMessage(17, nested);
        }
        if (hasStart) {
            output.writeInt32(18, start);
        }
        if (hasEnd) {
            output.writeInt32(19, end);
        }
        if (hasStep) {
            output.writeInt32(20, step);
        }
        if (hasTag) {
            // No local variable shadows it here, so this is the field, not a wire tag.
            output.writeInt32(21, tag);
        }
        if (hasLabel) {
            output.writeString(22, label);
        }
    }
}
