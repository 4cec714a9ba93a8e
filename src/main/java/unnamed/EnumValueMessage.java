/*
 * Carries an optional enum value as field 1, parsed from a css stream by mergeFrom and written by
 * writeTo as the enum's number. Presence is tracked in hasValue, which setGender sets and which
 * gates both writeTo and computeSerializedSize. Two messages share the class: new
 * EnumValueMessage(8) holds a Gender (change gender), new EnumValueMessage(9) a ModeKind (reset a
 * platform account link); the value's enum follows the kind.
 */
package unnamed;

public final class EnumValueMessage extends ProtoMessage
{
    private final int kind;

    public ProtoEnum value;

    public EnumValueMessage(int kind) {
        this.kind = kind;
    }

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
                    final int number = in.h();
                    final
                        ProtoEnum value = kind == 9 ? (ProtoEnum) ModeKind.forNumber(number) : Gender.forNumber(number);
                    if (value != null) {
                        hasValue = true;
                        this.value = value;
                    }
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
        hasValue = true;
        this.value = value;
        return this;
    }

    @Override
    public
        final void writeTo (final cst cos)
            throws bxb
    {
        if (hasValue) cos.b(1, value.getNumber());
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
        if (hasValue)
            size += cst.d(1, value.getNumber());
        memoizedSize = size;
        return size;
    }

    public
        boolean hasValue;
}
