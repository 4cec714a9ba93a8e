// Stand-in for an SDK-internal class renamed into unnamed (an SDK consumer).
package unnamed;

public interface Consumer {
    void accept(Object value);
}
