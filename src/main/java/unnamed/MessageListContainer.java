/*
 * Holds an optional StatusResponse2 in field 1 and a repeated list of ProfileRecord in field 2.
 * parseFrom creates an instance and merges a whole byte array into it. mergeFrom sets the child
 * and appends records, writeTo emits the child and then every record, and computeSerializedSize
 * sums the same parts and caches the result.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageListContainer extends ProtoMessage
{
    private
        StatusResponse2 child = null;

    /**
     * Starts as the shared immutable empty list. mergeFrom swaps in an ArrayList before the first
     * add, because adding to Collections.emptyList() throws UnsupportedOperationException.
     */
    public
        List<ProfileRecord> items
        = Collections.emptyList();

    @Override
    public
        final ProtoMessage mergeFrom (final css in)
    {
        int tag;
        while ((tag = in.a()) != 0)
            switch (tag)
            {
                default:
                    if (!in.b(tag)) return this ;
                    break;
                case 10:
                {
                    final
                        StatusResponse2 sub = new StatusResponse2();
                    in.a(sub);
                    this.child = sub;
                    hasChild = true;
                    break;
                }
                // Tag 18 is field 2, length-delimited. Each occurrence appends one record, so
                // three tag-18 entries give a list of three in input order.
                case 18:
                {
                    final
                        ProfileRecord sub = new ProfileRecord();
                    in.a(sub);
                    if (items.isEmpty())
                        items = new ArrayList<ProfileRecord>();
                    items.add(sub);
                    break;
                }
            }
        return this ;
    }

    @Override
    public
        final void writeTo (final cst cos)
            throws UnsupportedEncodingException,
            bxb
    {
        if (hasChild) cos.a(1, child);
        for (ProfileRecord element : items) cos.a(2, element);
    }

    /**
     * Memoized serialized size.
     */
    private
        int    memoizedSize = -1;

    @Override
    public
        final int getSerializedSize ()
    {
        if (memoizedSize < 0) computeSerializedSize();
        return memoizedSize;
    }

    @Override
    public
        final int computeSerializedSize ()
    {
        int size = 0;
        if (hasChild)
            size += cst.b(1, child);
        for (ProfileRecord element : items)
            size += cst.b(2, element);
        memoizedSize = size;
        return size;
    }

    private
        boolean hasChild;

    public static
        MessageListContainer parseFrom (final byte[] bytes)
    {
        // Reads all bytes.length bytes. A null array throws NullPointerException when bytes.length
        // is evaluated.
        return (MessageListContainer) new MessageListContainer().mergeFrom(bytes, bytes.length);
    }
}
