/*
 * Protobuf message describing one action: an optional ActionType enum (field 1), an optional
 * nested ItemEntry (field 2) and an optional string (field 3). mergeFrom converts the raw enum
 * number through ActionType.forNumber and sets the presence flags. writeTo emits the flagged
 * fields, with the enum as its wire number. computeSerializedSize sizes the same fields and caches
 * the result.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ActionEvent extends ProtoMessage {

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        ActionType actionType;
        int tag = 0;
    label:
        while(true) {
            tag = input.readTag();
            switch(tag) {
                case 0: {
                    break label;
                }
                case 8: {
                    // forNumber returns null for numbers other than 1, 2 and 3, and such a value
                    // is dropped: the loop moves on and hasAction keeps its previous state, so a
                    // wire value of 9 leaves the action unset.
                    actionType = ActionType.forNumber(input.readInt32());
                    if(actionType == null) {
                        continue label;
                    }

                    if(actionType == null) {
                        throw new NullPointerException();
                    }

                    this.hasAction = true;
                    this.action = actionType;
                    continue;
                }
                case 18: {
                    ItemEntry entry = new ItemEntry();
                    input.readMessage(entry);
                    this.hasItem = true;
                    this.item = entry;
                    continue;
                }
                case 26: {
                    String message = input.readString();
                    this.hasMessage = true;
                    this.message = message;
                    continue;
                }
                default: {
                    if(input.skipField(tag)) {
                        continue;
                    }

                    break label;
                }
            }
        }

        return this;
    }

    @Override
    public final void writeTo(ProtoOutput output) throws UnsupportedEncodingException, ProtoException {
        if(this.hasAction) {
            // The enum is written as its numeric code from getNumber, not its ordinal, so
            // CASE_OPENED goes out as 3.
            output.writeEnum(1, this.action.getNumber());
        }

        if(this.hasItem) {
            output.writeMessage(2, this.item);
        }

        if(this.hasMessage) {
            output.writeString(3, this.message);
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
        if(this.hasAction) {
            size += ProtoOutput.computeEnumSize(1, this.action.getNumber());
        }

        if(this.hasItem) {
            size += ProtoOutput.computeMessageSize(2, this.item);
        }

        if(this.hasMessage) {
            size += ProtoOutput.computeStringSize(3, this.message);
        }

        this.memoizedSize = size;
        return size;
    }

    private boolean hasAction;
    private ActionType action;
    private boolean hasItem;
    private ItemEntry item;
    private boolean hasMessage;
    private String message;
    private int memoizedSize;

    public ActionEvent() {
        super();
        // action has no constructor default and stays null until a known enum value is read.
        this.item = null;
        this.message = "";
        this.memoizedSize = -1;
    }
}
