/*
 * Parses and writes a message whose only field is an optional StatusResponse2 at number 1.
 * mergeFrom loops over tags until in.a() yields 0. writeTo and computeSerializedSize act only when
 * hasChild is set, and the size is cached in memoizedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class NestedMessageContainer extends ProtoMessage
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
                    if (!in.b(tag)) return this ;
                    break;
                case 10:
                {
                    final
                        StatusResponse2 sub = new StatusResponse2();
                    // The sub-message is read into a fresh instance before it is stored, and the
                    // flag is raised after that. If in.a(sub) throws, the previous child and flag
                    // stay in place.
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
