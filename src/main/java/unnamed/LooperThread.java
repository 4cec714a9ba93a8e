package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Internal class to abstract the thread handling
 */
final class LooperThread extends HandlerThread {
    // constructor
    public LooperThread(String name) {
        super(name);
        // Uncaught exceptions from posted tasks go to CrashHandler.
        setUncaughtExceptionHandler(new CrashHandler());
    }

    /**
     * Null until CallbackDispatcher sets it after start().
     */
    Handler handler;

}
