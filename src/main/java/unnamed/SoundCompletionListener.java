package unnamed;

import android.media.MediaPlayer;

/**
 * Releases a one-shot sound player when its sound has finished (AppUtils.playSound).
 */
public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
    }
}
