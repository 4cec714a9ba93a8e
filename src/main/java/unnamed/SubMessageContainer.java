/*
 * Encodes a message with one optional StatusResponse2 child at field 1. mergeFrom builds a new
 * child for each tag 10 and marks hasChild, writeTo writes the child only under that flag, and
 * getSerializedSize returns the size computeSerializedSize last stored.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class SubMessageContainer extends ProtoMessage
{
    public
        StatusResponse2 child = null ;

    @Override
    public
        final ProtoMessage mergeFrom (final css in)
    {
        int tag;
        while ((tag = in.a()) != 0)
            switch (tag)
            {
                default:
                    // Any tag other than 10 goes to in.b(tag). A false result ends the loop early
                    // by returning this.
                    if (!in.b(tag)) return this ;
                    break;
                case 10:
                {
                    final
                        StatusResponse2 sub = new StatusResponse2();
                    in.a(sub);
                    child = sub;
                    hasChild = true;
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
        // Computed lazily on the first call, and the -1 start value is the only trigger.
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
        memoizedSize = size;
        return size;
    }

    private
        boolean hasChild;
}
