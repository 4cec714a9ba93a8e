/*
 * Carries an optional Gender as field 1, parsed from a css stream by mergeFrom and written by
 * writeTo as the enum's number. Presence is tracked in hasGender, which setGender sets and which
 * gates both writeTo and computeSerializedSize.
 */
package unnamed;

public final class EnumValueMessage extends ProtoMessage
{
    private
        Gender gender;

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
                // Tag 8 is field 1 with wire type 0. A number that Gender.forNumber does not know,
                // such as 5, gives null and leaves the field unchanged.
                case 8:
                {
                    final
                        Gender value = Gender.forNumber(in.h());
                    if (value != null) setGender(value);
                    break;
                }
            }
        return this ;
    }

    public
        final EnumValueMessage setGender (final Gender value)
    {
        // Null is rejected so that writeTo never calls getNumber on a null gender.
        if (value == null) throw new NullPointerException();
        hasGender = true;
        gender = value;
        return this;
    }

    @Override
    public
        final void writeTo (final cst cos)
            throws bxb
    {
        if (hasGender) cos.b(1, gender.getNumber());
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
        if (hasGender)
            size += cst.d(1, gender.getNumber());
        memoizedSize = size;
        return size;
    }

    private
        boolean hasGender;
}
