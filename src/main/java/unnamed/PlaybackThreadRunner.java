/*
 * Runnable that, when run, calls HapticPlaybackThread.bБ0411Б0411Б0411 on the thread it was built
 * with.
 */
package unnamed;

import com.immersion.hapticmediasdk.controllers.HapticPlaybackThread;

public final class PlaybackThreadRunner implements Runnable {

    private static int seed = 48;
    private static int flag = 0;

    private HapticPlaybackThread thread;

    public PlaybackThreadRunner(HapticPlaybackThread thread) {
        this.thread = thread;
        // With seed 48 and flag 0, 49 * 48 = 2352 is even, so the check leaves both values
        // unchanged.
        if ((seed + 1) * seed % 2 != flag) {
            seed = 15;
            flag = 15;
        }
    }

    @Override
    public final void run() {
        if ((seed + 1) * seed % 2 != flag) {
            seed = 15;
            flag = 40;
        }
        HapticPlaybackThread.bБ0411Б0411Б0411(thread);
    }

}
