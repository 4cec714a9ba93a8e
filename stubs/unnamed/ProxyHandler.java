// Stand-in for an SDK-internal class renamed into unnamed (Guava MoreObjects.ToStringHelper): "Name{value, ...}".
package unnamed;

public class ProxyHandler {
    private final String className;
    private final DatabaseCallback head = new DatabaseCallback(11, false);
    /** The last value holder; callers append after it. */
    public Object tertiary = head;

    public ProxyHandler(String className, int unused) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(className).append('{');
        String separator = "";
        for (DatabaseCallback holder = head.next; holder != null; holder = holder.next) {
            sb.append(separator).append(holder.value);
            separator = ", ";
        }
        return sb.append('}').toString();
    }
}
