package unnamed;

import android.os.Handler;
import android.os.Looper;

// Dispatcher that runs its tasks through an android.os.Handler.
public class HandlerDispatcher extends TaskDispatcher
{
    public final Handler handler;

    public HandlerDispatcher(Looper looper)
    {
        super();
        handler = new Handler(looper);
    }

    @Override
    public final void cancel(Runnable task)
    {
        // getClass() throws NullPointerException for a null task before the handler is touched.
        task.getClass();
        handler.removeCallbacks(task);
    }

    @Override
    public final void schedule(Runnable task, long delay)
    {
        task.getClass();
        Handler h = handler;
        // Only a positive delay is posted with a delay; zero or negative runs now or posts
        // immediately.
        if (delay > 0)
        {
            h.postDelayed(task, delay);
            return;
        }
        // Already on the handler's thread: run right away instead of posting.
        if (ParcelUtils3.areEqual(Looper.myLooper(), h.getLooper()))
        {
            task.run();
            return;
        }
        h.post(task);
    }

    /**
     * Uses the given handler and its looper as is.
     */
    public HandlerDispatcher(Handler handler)
    {
        this.handler = handler;
    }
}
