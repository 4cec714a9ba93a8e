/*
 * A message with no fields: mergeFrom reads and discards tags until it reads tag 0 or a skip
 * fails, writeTo emits nothing, and both size methods report 0.
 */
package unnamed;

public final class EmptyNotice extends ProtoMessage {
    private int memoizedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(CodedInput codedinput) {
        do {
            int i = codedinput.readTag();
            switch(i) {
            case 0: // '\0'
                return this;

            default:
                if(!codedinput.skipField(i))
                    return this;
                break;
            }
        } while(true);
    }

    @Override
    public final void writeTo(CodedOutputStream codedoutputstream) {
    }

    @Override
    public final int getSerializedSize() {
        // The cache starts at -1, so the first call stores 0 and every later call returns it
        // unchanged.
        if(memoizedSize < 0)
            memoizedSize = 0;
        return memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        memoizedSize = 0;
        return 0;
    }
}
