/*
 * Carries an optional title (field 1) and description (field 2), both strings. mergeFrom
 * dispatches tags 10 and 18 to setTitle and setDescription, whose flags gate writeTo and
 * computeSerializedSize. The size is cached in memoizedSize for getSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ApplicationRatingRequest extends ProtoMessage
{
    private
        String title = "";

    private
        String description = "";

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
                    setTitle(in.e());
                    break;
                // Tag 18 is field 2, length-delimited ((2 << 3) | 2). Tag 10 above is field 1,
                // built the same way.
                case 18:
                    setDescription(in.e());
                    break;
            }
        return this ;
    }

    public
        final ApplicationRatingRequest setTitle (final String value)
    {
        hasTitle = true;
        title = value;
        return this;
    }

    public
        final ApplicationRatingRequest setDescription (final String value)
    {
        hasDescription = true;
        description = value;
        return this;
    }

    @Override
    public
        final void writeTo (final cst cos)
            throws UnsupportedEncodingException,
            bxb
    {
        // Fields are written in ascending number order, title before description, matching the
        // order in which computeSerializedSize adds them.
        if (hasTitle) cos.a(1, title);
        if (hasDescription) cos.a(2, description);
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
        // Each field adds to the size only if its setter ran. With neither set, the size is 0.
        if (hasTitle)
            size += cst.b(1, title);
        if (hasDescription)
            size += cst.b(2, description);
        memoizedSize = size;
        return size;
    }

    private
        boolean hasTitle;
    private
        boolean hasDescription;
}
