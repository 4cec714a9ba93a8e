// Stand-in for an SDK-internal class renamed into unnamed (an SDK observer of a value).
package unnamed;

public class ValueObserver {
    public Object owner, lastValue;

    public void dispatch(Object owner, Object value) {}
}
