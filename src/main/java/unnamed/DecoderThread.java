/*
 * Worker thread with two modes, chosen by type. Mode 0 takes tasks from a decoder's blocking queue
 * and submits them to its ThreadPoolExecutor until the poison-pill object arrives. Any other mode
 * calls MessageLoop.processMessage repeatedly until it returns false. The first constructor takes
 * the mode as its int argument; the second always uses mode 0.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

public final class DecoderThread extends Thread {
    /**
     * 0 selects queue dispatch; every other value selects the message loop.
     */
    public final int type;
    public final Object target;

    public DecoderThread(DecoderTarget decoderTarget, int priority) {
        super("ExoPlayer:SimpleDecoder");
        this.type = priority;
        this.target = decoderTarget;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                AsyncDecoder decoder = (AsyncDecoder) this.target;
                while (true) {
                    Object task;
                    try {
                        // An interrupt while waiting is ignored and the wait starts again, so in
                        // this mode only the poison pill ends the thread.
                        task = ((LinkedBlockingQueue) decoder.queue).take();
                    } catch (InterruptedException e) {
                        continue;
                    }
                    Throwable error;
                    process: {
                        boolean isStopSignal;
                        try {
                            // A task equal to decoder.poisonPill calls shutdown on the executor,
                            // which stops it accepting new work, and then ends the thread.
                            isStopSignal = task.equals(decoder.poisonPill);
                        } catch (Throwable th) {
                            error = th;
                            break process;
                        }
                        ThreadPoolExecutor executor = (ThreadPoolExecutor) decoder.executor;
                        if (isStopSignal) {
                            executor.shutdown();
                            return;
                        }
                        try {
                            // If createTask throws, or the executor rejects the task, the error is
                            // logged below and the loop keeps going.
                            executor.execute(((TaskFactory) decoder.taskFactory).createTask(task));
                            continue;
                        } catch (Throwable th2) {
                            error = th2;
                        }
                    }
                    Log.e("ak0", "Can't process task <" + task + ">: ", error);
                }
            }
            // Case 0 only leaves through return, so it never falls into this case. Cases 1 and
            // default run the same loop.
            case 1: {
                MessageLoop messageLoop = (MessageLoop) this.target;
                try {
                    // The loop runs until processMessage returns false; an interrupt ends it and
                    // is passed to Diagnostics.
                    do {

                    } while (messageLoop.processMessage());
                } catch (InterruptedException e2) {
                    Diagnostics.handleInterrupted(e2);
                }
                return;
            }
            default: {
                MessageLoop messageLoop = (MessageLoop) this.target;
                try {
                    do {

                    } while (messageLoop.processMessage());
                } catch (InterruptedException e3) {
                    Diagnostics.handleInterrupted(e3);
                }
                return;
            }
        }
    }

    public DecoderThread(AsyncDecoder decoder, String name) {
        super(name);
        this.type = 0;
        this.target = decoder;
    }
}
