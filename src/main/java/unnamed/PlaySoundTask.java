/*
 * Runnable that SoundPlayer posts to play one sound and report its stream id.
 */
package unnamed;

import android.media.AudioManager;

final class PlaySoundTask implements Runnable {
    private int soundId;
    private SoundPlayCallback callback;
    private SoundPlayer player;

    PlaySoundTask(SoundPlayer player, int soundId, SoundPlayCallback callback) {
        this.player = player;
        this.soundId = soundId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.player.soundPool != null) {
            // Volume is the music stream's level as a fraction; level 6 of 15 gives 0.4 on both
            // channels.
            float volume = (float) this.player.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) this.player.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Priority 1, no loop, normal rate.
            int soundStreamId = this.player.soundPool.play(this.soundId, volume, volume, 1, 0, 1.0f);
            if (this.callback != null) {
                this.callback.onSoundPlayed(soundStreamId);
            }
        }
    }
}
