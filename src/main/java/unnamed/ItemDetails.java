/*
 * Protobuf message with an optional StatusReply (field 1) and an optional RewardInfo (field 2),
 * both length-delimited. mergeFrom decodes each into a new object and flags it as present, and
 * writeTo writes the flagged ones in field order. computeSerializedSize adds up the same fields
 * and stores the total for getSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ItemDetails extends ProtoMessage {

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
                case 10: {
                    // Each occurrence of field 1 builds a new StatusReply, so the last one in the
                    // input is kept.
                    StatusReply reply = new StatusReply();
                    input.readMessage(reply);
                    this.hasTarget = true;
                    this.target = reply;
                    break;
                }
                case 18: {
                    RewardInfo reward = new RewardInfo();
                    input.readMessage(reward);
                    this.hasItem = true;
                    this.item = reward;
                    break;
                }
                default: {
                    // Tags other than 10 and 18 are skipped and lost, and a failed skip ends the
                    // loop.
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
        if(this.hasTarget) {
            output.writeMessage(1, this.target);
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
        if(this.hasTarget) {
            // Assigning instead of adding is fine because size is still 0.
            size = ProtoOutput.computeMessageSize(1, this.target) + 0;
        }

        if(this.hasItem) {
            size += ProtoOutput.computeMessageSize(2, this.item);
        }

        this.memoizedSize = size;
        return size;
    }

    private boolean hasTarget;
    private StatusReply target;
    private boolean hasItem;
    private RewardInfo item;
    private int memoizedSize;

    public ItemDetails() {
        super();
        // Both nested messages stay null until parsed and are guarded by their flags.
        this.target = null;
        this.item = null;
        this.memoizedSize = -1;
    }
}
