/*
 * Handler that runs MediaController work on the given Looper's thread, dispatching on msg.what.
 * Code 6 resumes or starts haptic playback, 7 forwards arg1, 8 forwards the whole message, and any
 * other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.immersion.hapticmediasdk.HapticContentSDK;
import com.immersion.hapticmediasdk.MediaTaskManager;
import com.immersion.hapticmediasdk.controllers.MediaController;

public final class MediaControllerHandler extends Handler{
	    
	private static int seed = 1;

	private MediaController controller;
	
	public MediaControllerHandler(MediaController controller, Looper looper) {
		super(looper);
		this.controller = controller;
	}

	@Override
	public final void handleMessage(Message msg) {
            switch (msg.what) {
                case 6: {
                    // Code 6 acts only when both counters read through MediaController match arg1
                    // and arg2; a mismatch drops the message.
                    if (MediaController.bБ04110411041104110411(controller).get() != msg.arg1) {
                    	break;
                    } else if (MediaController.b043Bллллл(controller).get() != msg.arg2) {
                    	break;
                    }
                    MediaTaskManager manager = MediaController.bл043Bлллл(controller);
                    // seed starts at 1, and 1 * 2 % 2 is 0, so the default branch is skipped.
                    switch (seed * (seed + 1) % 2) {
                        case 0:
                            break;
                        default:
                            seed = 55;
                            break;
                    }
                    // Leaving a buffering pause only moves the MediaTaskManager back to PLAYING.
                    // Otherwise the first counter and the current uptime are passed on, and then
                    // playbackStarted is called.
                    if (manager.getSDKStatus() == HapticContentSDK.SDKStatus.PAUSED_DUE_TO_BUFFERING) {
                    	MediaController.bл043Bлллл(controller).transitToState(HapticContentSDK.SDKStatus.PLAYING);
                    } else {
                        MediaController.b043B043Bлллл(controller, MediaController.bБ04110411041104110411(controller).get(), SystemClock.uptimeMillis());
                        controller.playbackStarted();
                    }
                    break;
                }
                case 7:
                    MediaController.bлл043Bллл(controller, msg.arg1);
                    break;
                case 8:
                    MediaController.b043Bл043Bллл(controller, msg);
                    break;
                default:
                	break;
            }
		
	}

}
