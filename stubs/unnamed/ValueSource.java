// Stand-in for an SDK-internal class renamed into unnamed (an SDK observed value).
package unnamed;

public class ValueSource {
    public Object value;
}
