/*
 * Protobuf message wrapping a single optional Metadata (field 1, tag 10). mergeFrom decodes it
 * into a new object and flags it, and writeTo writes it only when flagged. computeSerializedSize
 * sizes it and caches the result for getSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class UserWrapper extends ProtoMessage {

    private boolean hasUser;
    /**
     * Public for direct reading; it stays null until field 1 is parsed, and the private hasUser
     * decides whether it is written.
     */
    public Metadata user;
    private int memoizedSize;

    public UserWrapper() {
        super();
        this.user = null;
        this.memoizedSize = -1;
    }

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
                    Metadata user = new Metadata();
                    input.readMessage(user);
                    this.hasUser = true;
                    this.user = user;
                    break;
                }
                default: {
                    // Other tags are skipped and dropped, and a false skip result ends the parse.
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
        if(this.hasUser) {
            output.writeMessage(1, this.user);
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
        if(this.hasUser) {
            size = ProtoOutput.computeMessageSize(1, this.user) + 0;
        }

        this.memoizedSize = size;
        return size;
    }
}
