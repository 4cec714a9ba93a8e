package unnamed;

/**
 * Callback that receives an event together with a long time value.
 */
public interface TimedEventListener
{
    void onEvent(final long time, final ParsableBytes event);
}
