// Stand-in for an SDK-internal class renamed into unnamed (kotlinx Job).
package unnamed;

public interface JobHandle {
}
