/*
 * Receives the stream id that SoundPool.play returned.
 */
package unnamed;

public interface SoundPlayCallback {
    public void onSoundPlayed(int soundStreamId);
}
