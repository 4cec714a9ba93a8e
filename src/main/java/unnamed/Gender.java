/*
 * Maps the two values to wire numbers 1 and 2. forNumber reverses the mapping and returns null for
 * anything else, which EnumValueMessage uses to ignore unknown numbers.
 */
package unnamed;

public
    enum Gender implements ProtoEnum
{
    MALE(1),
    FEMALE(2),
    ;

    private
        final int number;

    // Creates the value map when the enum is loaded.
    static
    {
        new GenderEnumMap();
    }

    @Override
    public
        final int getNumber ()
    {
        return number;
    }

    public
        static Gender forNumber (final int value)
    {
        switch (value)
        {
            case 1:  return MALE;
            case 2:  return FEMALE;
            default: return null;
        }
    }

    Gender(final int value)
    {
        this.number = value;
    }

}
