/*
 * Holds an optional name string in field 1, filled by mergeFrom through setName and emitted by
 * writeTo when hasName is set. computeSerializedSize counts the same field and stores it in
 * memoizedSize, which getSerializedSize reuses.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class NameMessage extends ProtoMessage
{
    private
        String    name = "";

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
                // Tag 10 is (1 << 3) | 2: field 1, length-delimited.
                case 10:
                    setName(in.e());
                    break;
            }
        return this ;
    }

    public
        final NameMessage setName (final String value)
    {
        hasName = true;
        name = value;
        return this;
    }

    @Override
    public
        final void writeTo (final cst cos)
            throws UnsupportedEncodingException,
            bxb
    {
        if (hasName) cos.a(1, name);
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
        // -1 marks the size as not yet computed. Once the size is set, it is returned without
        // recounting.
        if (memoizedSize < 0) computeSerializedSize();
        return memoizedSize;
    }

    @Override
    public
        final int computeSerializedSize ()
    {
        int size = 0;
        if (hasName)
            size += cst.b(1, name);
        memoizedSize = size;
        return size;
    }

    private
        boolean hasName;
}
