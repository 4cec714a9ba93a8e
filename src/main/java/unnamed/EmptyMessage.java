/*
 * Protobuf message with no fields of its own. mergeFrom reads and skips tags until tag 0 or a
 * failed skip, and writeTo writes nothing. getSerializedSize always yields 0.
 */
package unnamed;

public final class EmptyMessage extends ProtoMessage {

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
                default: {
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
    public final void writeTo(ProtoOutput output) {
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
        // Caching 0 lets later getSerializedSize calls skip this method, since memoizedSize is no
        // longer negative.
        this.memoizedSize = 0;
        return 0;
    }

    private int memoizedSize;

    public EmptyMessage() {
        super();
        this.memoizedSize = -1;
    }

    /** kind names one of the empty messages merged under this name; all have the same (empty) layout. */
    public EmptyMessage(int kind) {
        this();
    }
}
