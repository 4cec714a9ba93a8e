/*
 * Protobuf message with no fields. mergeFrom consumes and skips every tag until the input ends or
 * a field cannot be skipped, and writeTo emits nothing. The serialized size is always 0 and is
 * cached in memoizedSize after the first request.
 */
package unnamed;

public final class EmptyReply extends ProtoMessage {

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
        // Nothing is ever written, so the size is a constant 0.
        this.memoizedSize = 0;
        return 0;
    }

    private int memoizedSize;

    public EmptyReply() {
        super();
        this.memoizedSize = -1;
    }
}
