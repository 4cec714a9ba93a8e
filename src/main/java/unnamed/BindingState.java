/*
 * Holds whether a service connection is bound and the listener attached to it. Equality compares
 * only the listener through AppUtils.objectsEqual, so two states that differ only in bound are
 * equal.
 */
package unnamed;

public final class BindingState
{
    public boolean bound;
    public ServiceListener listener;

    public final boolean equals(Object obj)
    {
        boolean result;
        if(!(obj instanceof BindingState))
            result = false;
        else
        {
            BindingState other = (BindingState)obj;
            result = AppUtils.objectsEqual(listener, other.listener);
        }
        return result;
    }

    public final String toString()
    {
        return super.toString() +
               "{isBound=" + bound + " listener=" + listener + "}";
    }
}
