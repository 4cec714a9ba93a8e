package unnamed;

import com.renlano.client.android.fragments.GameFragment;

/**
 * A sound the table fragment may stop later: it learns the stream id once the sound plays.
 */
public final class SoundEffect implements SoundPlayCallback {
    public final GameFragment fragment;
    public int streamId;
    public boolean stopped;

    public SoundEffect(GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSoundPlayed(int soundStreamId) {
        streamId = soundStreamId;
    }
}
