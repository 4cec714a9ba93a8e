/*
 * Protobuf message with no fields. Parsing skips every tag it meets and stops at tag 0 or at a
 * field it cannot skip. Writing produces no bytes, and the size is fixed at 0.
 */
package unnamed;

public final class EmptyAck3 extends ProtoMessage {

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
        // The first call stores 0 in memoizedSize, which starts at -1, and later calls return it
        // directly.
        if(this.memoizedSize < 0) {
            this.computeSerializedSize();
        }

        return this.memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        this.memoizedSize = 0;
        return 0;
    }

    private int memoizedSize;

    public EmptyAck3() {
        super();
        this.memoizedSize = -1;
    }
}
