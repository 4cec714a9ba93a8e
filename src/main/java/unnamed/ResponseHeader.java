/*
 * Holds only an optional StatusResult in field 1. mergeFrom keeps the last one read and skips
 * other tags, and writeTo and computeSerializedSize include it only when hasHeader is set.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ResponseHeader extends ProtoMessage {

    private boolean hasHeader;
    private StatusResult header;
    private int memoizedSize;

    public ResponseHeader() {
        header = null;
        memoizedSize = -1;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput codedinput) {
    	while (true) {
            int i = codedinput.readTag();
            switch (i) {
            case 0: // '\0'
                return this;
            case 10: { // '\n'
                StatusResult statusresult = new StatusResult();
                codedinput.readMessage(statusresult);
                hasHeader = true;
                header = statusresult;
                // continue restarts the loop, so the skip logic below runs only for tags the
                // switch does not handle.
                continue;
            }
            }
            // Every other tag reaches here; if skipField returns false, parsing ends.
            if (!codedinput.skipField(i)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStream codedoutputstream) throws UnsupportedEncodingException,
        InvalidProtocolBufferException
    {
        boolean flag = hasHeader;
        if(flag)
            codedoutputstream.writeMessage(1, header);
    }

    @Override
    public final int getSerializedSize() {
        if(memoizedSize < 0)
            computeSerializedSize();
        return memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int i = 0;
        boolean flag = hasHeader;
        // For example, a header of 4 bytes costs 1 tag byte, 1 length byte and 4, which is 6;
        // without a header the size is 0.
        if(flag)
            i = 0 + CodedOutputStream.computeMessageSize(1, header);
        memoizedSize = i;
        return i;
    }
}
