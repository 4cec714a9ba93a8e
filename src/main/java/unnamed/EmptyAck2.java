/*
 * Represents a message with no fields of its own: mergeFrom reads and skips every tag until the
 * input ends, writeTo emits nothing, and both size methods report 0.
 */
package unnamed;

public final class EmptyAck2 extends ProtoMessage {
    private int cachedSize = -1;

    @Override final
    public ProtoMessage mergeFrom(final CodedInputStream input) {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                default:
                    if(input.skipField(tag)) continue;

                case 0: {
                    break;
                }
            }
            break;
        }
        return this;
    }

    @Override final
    public void writeTo(final CodedOutputStream output) {
    }

    @Override final
    public int getSerializedSize() {
        // With no fields the size is always 0, so it is stored without any computation.
        if(cachedSize < 0) cachedSize = 0;
        return cachedSize;
    }

    @Override final
    public int computeSerializedSize() {
        cachedSize = 0;
        return cachedSize;
    }
}
