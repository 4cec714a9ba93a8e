/*
 * Holds an optional EntityRef and a repeated list of Entry2 messages, and converts them to and
 * from the tag stream. mergeFrom replaces ident on each tag 10 and appends one entry on each tag
 * 18. writeTo emits ident as field 1 only when mergeFrom has set hasIdent, then one field-2 record
 * per entry. getSerializedSize caches the total from computeSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Collection2 extends ResponseData
{
    /**
     * Assigning ident directly leaves hasIdent false, so writeTo and the size count skip it; only
     * mergeFrom sets the flag.
     */
    public EntityRef ident = null;
    /**
     * Starts as the immutable empty list; mergeFrom swaps in an ArrayList before its first add,
     * because adding to the default would throw.
     */
    public List<Entry2> entries = Collections.emptyList();
    private boolean hasIdent;
    
    /**
     * -1 means not yet computed; computeSerializedSize stores its result here and nothing in this
     * class sets it back.
     */
    private int memoizedSize = -1;
    
    @Override
    public final ResponseData mergeFrom(CodedInputStream input)
    {
        while (true)
        {
            int n = input.readTag();
            switch (n)
            {
                case 0:
                    return this;
                
                // Tag 10 is field 1 with wire type 2 (1*8 + 2); a later tag 10 replaces the
                // earlier ident.
                case 10: {
                    EntityRef id = new EntityRef();
                    input.readMessage(id);
                    hasIdent = true;
                    ident = id;
                    break;
                }
                
                case 18: {
                    Entry2 entry = new Entry2();
                    input.readMessage(entry);
                    if (entries.isEmpty()) {
                        entries = new ArrayList<Entry2>();
                    }
                    entries.add(entry);
                    break;
                }
                default:
                    // A tag that skipField cannot skip ends parsing and returns what was read so
                    // far.
                    if (!input.skipField(n))
                        return this;
            }
        }
    }
    
    @Override
    public final void writeTo(CodedOutputStream output)
        throws UnsupportedEncodingException,
        InvalidProtocolBufferException
    {
        if (hasIdent)
            output.writeMessage(1, ident);


        for (final Entry2 e : entries) {
            output.writeMessage(2, e);
        }
    }
    
    @Override
    public final int getSerializedSize()
    {
        return this.memoizedSize < 0 ? computeSerializedSize() :
            this.memoizedSize;
    }

    @Override
    public final int computeSerializedSize()
    {
        // Example: with ident parsed and two entries, size = computeMessageSize(1, ident) plus
        // computeMessageSize(2, e) for each of the two entries.
        int size = 0;
        
        if (hasIdent)
            size += CodedOutputStream.computeMessageSize(1, ident);
        
        for (final Entry2 e : entries) {
            size += CodedOutputStream.computeMessageSize(2, e);
        }

        
        memoizedSize = size;
        return size;
    }
}
