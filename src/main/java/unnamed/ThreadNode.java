/*
 * A singly linked node holding a Thread reference. The no-argument constructor stores the creating
 * thread through FutureBase.ATOMIC_HELPER, and NONE is one shared node built without a thread.
 */
package unnamed;

public final class ThreadNode {
    public volatile Thread thread;
    public volatile ThreadNode next;

    public static final ThreadNode NONE = new ThreadNode(0);

    public ThreadNode() {
        FutureBase.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    // sentinel node that records no thread
    public ThreadNode(int marker) {}
}
