// Stand-in for an SDK-internal class renamed into unnamed (media3 MediaSourceEventListener).
package unnamed;

public interface SourceEventListener {
}
