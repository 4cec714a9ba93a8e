/*
 * A fieldless message: decoding consumes and ignores every tag until tag 0 or a failed skip,
 * encoding writes no bytes, and the reported size is always 0.
 */
package unnamed;

public final class EmptyResponse2 extends ProtoMessage {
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
        // Stores 0 on the first call; computeSerializedSize also sets 0, so both paths agree.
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
