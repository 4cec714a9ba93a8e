package unnamed;

// Holds the default coroutine scheduler instance.
public abstract class SchedulerDefaults
{
    /**
     * One shared instance, read once when this class initializes.
     */
    public static final kotlinx.coroutines.scheduling.b dispatcher = kotlinx.coroutines.scheduling.b.d;

    static {
        // Reading the field makes sure SchedulerSettings is initialized with this class.
        int value = SchedulerSettings.value;
    }
}
