/*
 * Reads and writes an optional StatusResponse2 in field 1 plus any number of ProfileRecord entries
 * in field 2. parseFrom merges a byte array into a new instance, and mergeFrom fills child and
 * appends to children. writeTo and computeSerializedSize walk the same fields in the same order,
 * and the latter caches its sum in memoizedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChildListContainer extends ProtoMessage
{
    private StatusResponse2 child = null ;

    /**
     * Shared empty list until the first record arrives, when mergeFrom replaces it with an
     * ArrayList it can add to.
     */
    private List<ProfileRecord> children
    =  Collections.emptyList()
    ;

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
                    // The flag is set before child here, but no code reads either between the two
                    // assignments, so the order has no effect.
                    this.hasChild = true;
                    this.child = sub;
                    break;
                }
                case 18:
                {
                    final
                        ProfileRecord sub = new ProfileRecord();
                    in.a(sub);
                    if (children.isEmpty())
                        children = new ArrayList<ProfileRecord>();
                    children.add(sub);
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
        for (ProfileRecord element : children) cos.a(2, element);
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
        // With a child and two records, the size is cst.b(1, child) plus cst.b(2, ...) for each
        // record. An empty list adds 0.
        for (ProfileRecord element : children)
            size += cst.b(2, element);
        memoizedSize = size;
        return size;
    }

    private
        boolean hasChild;

    public static
        ChildListContainer parseFrom (final byte[] bytes)
    {
        return (ChildListContainer) new ChildListContainer().mergeFrom(bytes, bytes.length);
    }
}
