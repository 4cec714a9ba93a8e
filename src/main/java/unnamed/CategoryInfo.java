/*
 * Holds one category record in protobuf wire format: a string name, two signed ints, two ints read
 * as unsigned, and two repeated lists of nested RewardInfo and ItemEntry messages. mergeFrom reads
 * tags until the input ends or a tag cannot be skipped, and it sets a presence flag beside each
 * scalar it stores. writeTo emits the flagged scalars and every list element in field order 1 to
 * 7. computeSerializedSize matches writeTo and caches the total in memoizedSize, which
 * getSerializedSize reuses while it is non-negative.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CategoryInfo extends ProtoMessage {

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        int tag = 0;
        label:
        while(true) {
            // Each tag packs field number and wire type as (field << 3) | type, so 10 is field 1
            // length-delimited, 16 is field 2 varint and 34 is field 4 length-delimited.
            tag = input.readTag();
            switch(tag) {
                // A tag of 0 ends the loop, and whatever was read before it stays in the fields.
                case 0: {
                    break label;
                }
                case 10: {
                    String name = input.readString();
                    this.hasName = true;
                    this.name = name;
                    break;
                }
                case 16: {
                    int id = input.readInt32();
                    this.hasId = true;
                    this.id = id;
                    break;
                }
                case 24: {
                    int count = input.readInt32();
                    this.hasCount = true;
                    this.count = count;
                    break;
                }
                case 34: {
                    // Each occurrence of field 4 is parsed into its own new RewardInfo and
                    // appended, so repeated occurrences accumulate in wire order.
                    RewardInfo item = new RewardInfo();
                    input.readMessage(item);
                    // The list starts as the shared immutable Collections.emptyList(), which
                    // throws on add, so it is swapped for an ArrayList before the first element
                    // goes in.
                    if(this.items.isEmpty()) {
                        this.items = new ArrayList<>();
                    }

                    this.items.add(item);
                    break;
                }
                case 40: {
                    // Fields 5 and 6 are read as unsigned 32-bit varints into plain int fields.
                    int total = input.readUInt32();
                    this.hasTotal = true;
                    this.total = total;
                    break;
                }
                case 48: {
                    int limit = input.readUInt32();
                    this.hasLimit = true;
                    this.limit = limit;
                    break;
                }
                case 58: {
                    ItemEntry reward = new ItemEntry();
                    input.readMessage(reward);
                    if(this.rewards.isEmpty()) {
                        this.rewards = new ArrayList<>();
                    }

                    this.rewards.add(reward);
                    break;
                }
                default: {
                    // Unknown tags are skipped; if skipField reports false, parsing stops and
                    // returns the partly filled message.
                    if(input.skipField(tag)) {
                        break;
                    }

                    break label;
                }
            }
        }

        return this;
    }

    @Override
    public final void writeTo(ProtoOutput output) throws UnsupportedEncodingException, ProtoException {
        if(this.hasName) {
            output.writeString(1, this.name);
        }

        if(this.hasId) {
            output.writeInt32(2, this.id);
        }

        if(this.hasCount) {
            output.writeInt32(3, this.count);
        }

        // Every list element is written with no presence flag, so an empty list writes nothing.
        Iterator iterator = this.items.iterator();
        while(iterator.hasNext()) {
            Object entry = iterator.next();
            output.writeMessage(4, ((RewardInfo)entry));
        }

        if(this.hasTotal) {
            output.writeInt32(5, this.total);
        }

        if(this.hasLimit) {
            output.writeInt32(6, this.limit);
        }

        iterator = this.rewards.iterator();
        while(iterator.hasNext()) {
            Object entry = iterator.next();
            output.writeMessage(7, ((ItemEntry)entry));
        }
    }

    @Override
    public final int getSerializedSize() {
        // memoizedSize is -1 until the first computation; later calls return the cached total as
        // it stood at that computation.
        if(this.memoizedSize < 0) {
            this.computeSerializedSize();
        }

        return this.memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        // Must add up exactly the fields writeTo emits, under the same conditions, or the reported
        // size will not match the bytes written.
        int size = 0;
        if(this.hasName) {
            size += ProtoOutput.computeStringSize(1, this.name);
        }

        if(this.hasId) {
            size += ProtoOutput.computeInt32Size(2, this.id);
        }

        if(this.hasCount) {
            size += ProtoOutput.computeInt32Size(3, this.count);
        }

        Iterator iterator = this.items.iterator();
        while(iterator.hasNext()) {
            Object entry = iterator.next();
            size += ProtoOutput.computeMessageSize(4, ((RewardInfo)entry));
        }

        if(this.hasTotal) {
            size += ProtoOutput.computeInt32Size(5, this.total);
        }

        if(this.hasLimit) {
            size += ProtoOutput.computeInt32Size(6, this.limit);
        }

        iterator = this.rewards.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            Object entry = iterator.next();
            size += ProtoOutput.computeMessageSize(7, ((ItemEntry)entry));
        }

        this.memoizedSize = size;
        return size;
    }

    /**
     * The has* flags, not the values, decide inclusion, so a flagged value equal to its default is
     * still written.
     */
    private boolean hasName;
    private String name;
    private boolean hasId;
    private int id;
    private boolean hasCount;
    private int count;
    private List<RewardInfo> items;
    private boolean hasTotal;
    private int total;
    private boolean hasLimit;
    private int limit;
    private List<ItemEntry> rewards;
    private int memoizedSize;

    public CategoryInfo() {
        super();
        this.name = "";
        this.id = 0;
        this.count = 0;
        this.items = Collections.emptyList();
        this.total = 0;
        this.limit = 0;
        this.rewards = Collections.emptyList();
        this.memoizedSize = -1;
    }
}
