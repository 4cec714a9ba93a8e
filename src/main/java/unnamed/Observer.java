/*
 * A contract for attaching one Observer to another through a single call.
 */
package unnamed;

public interface Observer {
    void attach(Observer observer);
}
