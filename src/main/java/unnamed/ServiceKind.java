/*
 * Enumerates the kinds, each tied to a fixed wire number from 1 to 3. getNumber gives the number
 * for writing, and forNumber maps it back, returning null for any other value so that callers can
 * skip it.
 */
package unnamed;

public
    enum ServiceKind implements ProtoEnum
{
    VK(1),
    FB(2),
    OK(3),
    ;

    private
        final int number;

    // Creates the value map when the enum is loaded.
    static
    {
        new ServiceKindEnumMap();
    }

    @Override
    public
        final int getNumber ()
    {
        return number;
    }

    public
        static ServiceKind forNumber (final int value)
    {
        switch (value)
        {
            case 1:  return VK;
            case 2:  return FB;
            case 3:  return OK;
            default: return null;
        }
    }

    ServiceKind(final int value)
    {
        this.number = value;
    }

}
