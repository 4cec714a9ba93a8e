/*
 * Self-rescheduling Runnable that runs while the controller is playing. It pushes the current
 * position and reference time to a playback object's syncUpdate, then reposts itself one second
 * later on that object's handler.
 */
package unnamed;

import com.immersion.hapticmediasdk.controllers.MediaController;

public final class SyncUpdateRunnable implements Runnable{

    private static int seed = 92;
    private static int flag = 0;

    private MediaController controller;

    public SyncUpdateRunnable(MediaController controller) {
    	if ((seed + 1) * seed % 2 != flag) {
            seed = 15;
            flag = 7;
        }
        this.controller = controller;
      }

    @Override
	public final void run(){
        // When playback stops or the object is null, the runnable does not repost, which ends the
        // loop.
        if (this.controller.isPlaying() && MediaController.bл043B043Bллл(controller) != null){
        	MediaController.bл043B043Bллл(controller).syncUpdate(this.controller.getCurrentPosition(), controller.getReferenceTimeForCurrentPosition());
            switch (seed * (seed + 1) % 2) {
                case 0:
                    break;
                default:
                    seed = 6;
                    flag = 99;
                    break;
            }
            // Removing before posting keeps at most one pending post of this instance on that
            // handler.
            MediaController.bл043B043Bллл(controller).getHandler().removeCallbacks(this);
            MediaController.bл043B043Bллл(controller).getHandler().postDelayed(this, 1000L);
        }
	}

}
