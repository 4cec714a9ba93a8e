/*
 * Carries an optional StatusResponse2 as field 1 and an optional label string as field 2.
 * mergeFrom fills both from a css, writeTo emits them in field order, and computeSerializedSize
 * adds their sizes and caches the sum for getSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class LabeledMessageContainer extends ProtoMessage
{
    public
        StatusResponse2 child = null ;

    public
        String label  = "" ;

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
                    child = sub;
                    hasChild = true;
                    break;
                }
                // Tag 18 is field 2 with wire type 2, since (2 << 3) | 2 = 18. The last label read
                // wins.
                case 18:
                {
                    final
                        String value = in.e();
                    hasLabel = true;
                    label = value;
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
        // Both public fields are written only when their private flags are set, and only mergeFrom
        // sets those flags, so assigning child or label directly leaves them out.
        if (hasChild) cos.a(1, child);
        if (hasLabel) cos.a(2, label);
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
        if (hasChild) size += cst.b(1, child);
        if (hasLabel) size += cst.b(2, label);
        memoizedSize = size;
        return size;
    }

    private
        boolean hasChild  ;
    private
        boolean hasLabel  ;
}
