/*
 * Thread factory for the task queue's executor. Each thread joins the security manager's thread
 * group, or the caller's group when there is none, and is made non-daemon at normal priority.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class NamedThreadFactory implements ThreadFactory {

    private SingleThreadTaskQueue owner;
    private AtomicInteger threadCount;
    private ThreadGroup group;

    NamedThreadFactory(SingleThreadTaskQueue owner) {
        this.owner = owner;
        this.threadCount = new AtomicInteger(1);
        SecurityManager securityManager = System.getSecurityManager();
        this.group = (securityManager != null) ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
    }

    @Override
    public final Thread newThread(Runnable target) {
        // For an owner named "net", threads are named net-1, net-2 and so on.
        Thread result = new Thread(this.group, target, this.owner.name + "-" + this.threadCount.getAndIncrement());
        if (result.isDaemon()) {
            result.setDaemon(false);
        }
        if (result.getPriority() != Thread.NORM_PRIORITY) {
            // 5 is the value of Thread.NORM_PRIORITY.
            result.setPriority(5);
        }
        return result;
    }
}
