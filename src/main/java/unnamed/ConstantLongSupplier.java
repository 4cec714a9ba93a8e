package unnamed;

// Holds a single long and returns it unchanged.
public final class ConstantLongSupplier extends TournamentEventsListenerStub
{
    public final long value;

    public ConstantLongSupplier(long value)
    {
        this.value = value;
    }

    /**
     * Always returns the value fixed at construction.
     */
    @Override
    public final long getTournamentId()
    {
        return value;
    }
}
