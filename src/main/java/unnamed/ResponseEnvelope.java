/*
 * Carries an optional StatusResult in field 1 and a repeated FriendRecordData list in field 2. All
 * fields are private, so content arrives only through mergeFrom, which stores the header and
 * appends items in wire order. writeTo and computeSerializedSize mirror that layout, and
 * getSerializedSize caches the total.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ResponseEnvelope extends ProtoMessage {
    public ResponseEnvelope() {
        header = null;
        items = Collections.emptyList();
        memoizedSize = -1;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput codedinput) {
        do {
            int i = codedinput.readTag();
            switch(i) {
            case 0: // '\0'
                return this;

            case 10: // '\n'
                {
                    // A repeated field 1 replaces the previous header with a newly read
                    // StatusResult instead of merging into it.
                    StatusResult statusresult = new StatusResult();
                    codedinput.readMessage(statusresult);
                    hasHeader = true;
                    header = statusresult;
                    break;
                }

            case 18: // '\022'
                {
                    FriendRecordData friendrecorddata = new FriendRecordData();
                    codedinput.readMessage(friendrecorddata);
                    // The default list is immutable, so the first item swaps in an ArrayList.
                    if(items.isEmpty())
                        items = new ArrayList<unnamed.FriendRecordData>();
                    items.add(friendrecorddata);
                    break;
                }

            // Unknown tags are skipped; a failed skip stops parsing with the data read so far.
            default:
                if(codedinput.skipField(i))
                    break;
                return this;
            }
        } while(true);
    }

    @Override
    public final void writeTo(CodedOutputStream codedoutputstream)
        throws UnsupportedEncodingException, InvalidProtocolBufferException
    {
        // The header is written only if one was decoded, then every item follows as its own field
        // 2 entry.
        boolean flag = hasHeader;
        if(flag)
            codedoutputstream.writeMessage(1, header);
        for(Iterator iterator = items.iterator(); iterator.hasNext();) {
            FriendRecordData friendrecorddata = (FriendRecordData)iterator.next();
            codedoutputstream.writeMessage(2, friendrecorddata);
        }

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
        if(flag)
            i = 0 + CodedOutputStream.computeMessageSize(1, header);
        FriendRecordData friendrecorddata;
        // For example, a 2-byte header and one 3-byte item give (1+1+2) + (1+1+3) = 9 bytes.
        for(Iterator iterator = items.iterator(); iterator.hasNext(); i += CodedOutputStream.computeMessageSize(2, friendrecorddata))
            friendrecorddata = (FriendRecordData)iterator.next();

        memoizedSize = i;
        return i;
    }

    /**
     * -1 in memoizedSize marks the size as not yet computed.
     */
    private boolean hasHeader;
    private StatusResult header;
    private List<FriendRecordData> items;
    private int memoizedSize;
}
