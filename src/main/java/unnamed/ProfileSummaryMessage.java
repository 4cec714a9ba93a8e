/*
 * Holds an optional name (field 1), age (field 2) and score (field 3). mergeFrom routes each tag
 * to its setter, and each setter marks a presence flag. writeTo and computeSerializedSize act on
 * exactly the flagged fields, and the size is cached in memoizedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ProfileSummaryMessage extends ProtoMessage
{
    private
        String    name = "";
    private
        int    age = 0;
    private
        int    score = 0;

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
                    setName(in.e());
                    break;
                // Tags 16 and 24 are fields 2 and 3 with wire type 0 ((2 << 3) = 16, (3 << 3) =
                // 24). Both are read through in.h().
                case 16:
                    setAge(in.h());
                    break;
                case 24:
                    setScore(in.h());
                    break;
            }
        return this ;
    }

    public
        final ProfileSummaryMessage setName (final String value)
    {
        hasName = true;
        name = value;
        return this;
    }

    public
        final ProfileSummaryMessage setAge (final int value)
    {
        hasAge = true;
        age = value;
        return this;
    }

    public
        final ProfileSummaryMessage setScore (final int value)
    {
        hasScore = true;
        score = value;
        return this;
    }

    @Override
    public
        final void writeTo (final cst cos)
            throws UnsupportedEncodingException,
            bxb
    {
        if (hasName) cos.a(1, name);
        // The int overload cos.a is used for age and score, while computeSerializedSize counts
        // them with cst.c. Keep each write paired with its size call.
        if (hasAge) cos.a(2, age);
        if (hasScore) cos.a(3, score);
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
        if (hasName)
            size += cst.b(1, name);
        // With only age set, say to 30, the size is cst.c(2, 30) alone. Unset fields add nothing.
        if (hasAge)
            size += cst.c(2, age);
        if (hasScore)
            size += cst.c(3, score);
        memoizedSize = size;
        return size;
    }

    private
        boolean hasName;
    private
        boolean hasAge;
    private
        boolean hasScore;
}
