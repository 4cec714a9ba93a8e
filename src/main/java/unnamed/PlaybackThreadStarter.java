/*
 * Runnable that, when run, calls HapticPlaybackThread.bБ0411041104110411Б on the thread it was
 * built with.
 */
package unnamed;

import com.immersion.hapticmediasdk.controllers.HapticPlaybackThread;

public final class PlaybackThreadStarter implements Runnable {

    private static int seed = 2;
    private static int flag = 1;

    private HapticPlaybackThread thread;

    public PlaybackThreadStarter(HapticPlaybackThread thread) {
        // With seed 2 and flag 1, 2 * (1 + 2) = 6 leaves remainder 0, so case 0 skips the
        // reassignment.
        switch (seed * (flag + seed) % 2) {
            case 0:
                break;
            default:
                seed = 54;
                flag = 54;
                break;
        }
        this.thread = thread;
    }

    @Override
	public final void run(){
		HapticPlaybackThread.bБ0411041104110411Б(thread);
	}

}
