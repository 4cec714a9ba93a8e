// Stand-in for an SDK-internal class renamed into unnamed (media3 LongArrayQueue).
package unnamed;

public class LongQueue {
    public int head, size;
}
