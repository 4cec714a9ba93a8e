/*
 * Protobuf message holding an optional signed int index (field 1, tag 8) and an optional nested
 * RewardInfo (field 2, tag 18). mergeFrom sets the matching presence flag for each field it reads.
 * writeTo and computeSerializedSize include only the flagged fields, and the computed size is
 * cached in memoizedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ItemEntry extends ProtoMessage {

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        int tag = 0;
        label:
        while(true) {
            tag = input.readTag();
            switch(tag) {
                case 0: {
                    break label;
                }
                case 8: {
                    int value = input.readInt32();
                    this.hasIndex = true;
                    this.index = value;
                    break;
                }
                case 18: {
                    // The nested message is read into a fresh RewardInfo, so a later field-2
                    // occurrence replaces the earlier one rather than merging with it.
                    RewardInfo reward = new RewardInfo();
                    input.readMessage(reward);
                    this.hasItem = true;
                    this.item = reward;
                    break;
                }
                default: {
                    // Unknown fields are discarded, not kept, so they are absent when this message
                    // is written again.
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
        if(this.hasIndex) {
            output.writeInt32(1, this.index);
        }

        if(this.hasItem) {
            output.writeMessage(2, this.item);
        }
    }

    @Override
    public final int getSerializedSize() {
        if(this.memoizedSize < 0) {
            this.computeSerializedSize();
        }

        return this.memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if(this.hasIndex) {
            size += ProtoOutput.computeInt32Size(1, this.index);
        }

        if(this.hasItem) {
            size += ProtoOutput.computeMessageSize(2, this.item);
        }

        this.memoizedSize = size;
        return size;
    }

    private boolean hasIndex;
    private int index;
    private boolean hasItem;
    private RewardInfo item;
    private int memoizedSize;

    public ItemEntry() {
        super();
        this.index = 0;
        // item is null while hasItem is false, and both write paths check the flag first.
        this.item = null;
        this.memoizedSize = -1;
    }
}
