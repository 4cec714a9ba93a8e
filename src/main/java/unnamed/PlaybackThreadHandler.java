/*
 * Handler that dispatches msg.what codes to static HapticPlaybackThread operations. Codes 1 to 3
 * carry data in arg1, arg2 or a Bundle; 4, 5 and 9 are bare triggers; 8 forwards the message;
 * other codes are ignored.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.immersion.hapticmediasdk.controllers.FileReaderFactory;
import com.immersion.hapticmediasdk.controllers.HapticPlaybackThread;

public final class PlaybackThreadHandler extends Handler {
    private PlaybackThreadHandler() {
        while (true) {
	}
    }

    @Override
	public final void handleMessage(Message msg){
		switch (msg.what) {
        case 1:
        	// Code 1 cancels pending posts of one runnable before storing arg1 and arg2, zeroing a
        	// third value and calling a final step.
        	HapticPlaybackThread.bБ0411Б04110411Б(null).removeCallbacks(HapticPlaybackThread.b0411ББ04110411Б(null));

            HapticPlaybackThread.b04110411Б04110411Б(null, msg.arg1);
            HapticPlaybackThread.bББ041104110411Б(null, msg.arg2);

            HapticPlaybackThread.b0411Б041104110411Б(null, 0);

            HapticPlaybackThread.bБ0411041104110411Б(null);
            break;
        case 2: {
            Bundle data = msg.getData();
        	// The Bundle should hold an int under playback_timecode and a long under
        	// playback_uptime; a missing key reads as 0.
        	HapticPlaybackThread.b04110411041104110411Б(null, data.getInt("playback_timecode"), data.getLong("playback_uptime"));
            break;
        }
        case 3:
            // The file reader is built once through FileReaderFactory. While a stored value is
            // still 0, it takes the reader's block size in ms, and arg1 then becomes the reader's
            // available byte count.
            if (HapticPlaybackThread.bБББББ0411(null) == null) {
            	HapticPlaybackThread.b0411ББББ0411(null, FileReaderFactory.getHapticFileReaderInstance(HapticPlaybackThread.bБ0411БББ0411(null), HapticPlaybackThread.b04110411БББ0411(null)));
            }
            if (HapticPlaybackThread.bБББББ0411(null) != null && HapticPlaybackThread.bББ0411ББ0411(null) == 0){
            	HapticPlaybackThread.b0411Б0411ББ0411(null, HapticPlaybackThread.bБББББ0411(null).getBlockSizeMS());
            }
            if (HapticPlaybackThread.bБББББ0411(null) != null){
            	HapticPlaybackThread.bБББББ0411(null).setBytesAvailable(msg.arg1);
            }
            break;
        case 4:
        	HapticPlaybackThread.bБ04110411ББ0411(null);
            break;
        case 5:
            HapticPlaybackThread.b041104110411ББ0411(null);
            break;
        case 8:
        	HapticPlaybackThread.bБББ0411Б0411(null, msg);
            break;
        case 9:
        	HapticPlaybackThread.b0411ББ0411Б0411(null);
            break;
        default:
            break;
    }
		
	}

}
