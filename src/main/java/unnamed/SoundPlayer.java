package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;

/**
 * Plays sound sequences once SoundPool finishes loading their sound.
 */
public class SoundPlayer implements SoundPool.OnLoadCompleteListener {
	private static String TAG = SoundPlayer.class.getSimpleName();
	public Context context;
	public SparseArray<SoundSequence> soundSequences;
	public SoundPool soundPool;
	AudioManager audioManager;
	private Handler handler;

	public SoundPlayer(Context context) {
		this.context = context;
		// Bound to the constructing thread's Looper; delayed plays run on that thread.
		this.handler = new Handler();
		this.soundSequences = new SparseArray<SoundSequence>();
		this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// At most 10 simultaneous streams, played on the music stream.
		this.soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		this.soundPool.setOnLoadCompleteListener(this);
	}

	/**
	 * Skipped until loaded; onLoadComplete starts it later. timestamps and callbacks must have the
	 * same length.
	 */
	public final void startSequence(SoundSequence sequence) {
		if (sequence != null && sequence.loaded && !sequence.callbacks.isEmpty()) {
			long startTime = Math.min(System.currentTimeMillis(), sequence.timestamps.get(0));
			for (int i = 0; i < sequence.callbacks.size(); i++) {
				SoundPlayCallback callback = sequence.callbacks.get(i);
				long timestamp = sequence.timestamps.get(i);
				// Delays are relative to now, or to the first timestamp once it has passed:
				// 1000, 1250, 1600 give 0, 250, 600 ms.
				long delay = timestamp - startTime;
				int playSoundId = sequence.soundId;
				Runnable r = new PlaySoundTask(this, playSoundId, callback);
				this.handler.postDelayed(r, delay);
			}
			// Cleared so that these steps are not scheduled twice.
			sequence.callbacks.clear();
			sequence.timestamps.clear();
		}
	}

	@Override
	public void onLoadComplete(SoundPool soundPool, int soundId, int status) {
		SoundSequence sound = null;
		// Linear search; the first sequence with this soundId wins.
		for (int i = 0; i < this.soundSequences.size(); i++) {
			if (this.soundSequences.valueAt(i).soundId == soundId) {
				sound = this.soundSequences.valueAt(i);
				break;
			}
		}
		// Status 0 means the load succeeded.
		if (status == 0) {
			if (sound != null) {
				sound.loaded = true;
				startSequence(sound);
			}
		} else {
			if (sound != null) {
				Log.w(TAG, "Can't load sound resource, id = " + sound.resourceId);			
			} else {
				Log.w(TAG, "Can't load sound with id = " + soundId);			
			}
		}
	}

	/** Loads a sound resource once; plays wait until it is loaded. */
	public final SoundSequence load(int resourceId) {
		SoundSequence sequence = soundSequences.get(resourceId);
		if (sequence == null && soundPool != null) {
			sequence = new SoundSequence();
			sequence.resourceId = resourceId;
			sequence.soundId = soundPool.load(context, resourceId, 1);
			soundSequences.put(resourceId, sequence);
		}
		return sequence;
	}

	/**
	 * Plays a sound resource delay ms from now (loading it first if needed); callback learns the
	 * stream id. priority is the caller's ordering hint; sounds play in the order of their times.
	 */
	public final void play(int resourceId, SoundPlayCallback callback, int priority, long delay) {
		SoundSequence sequence = load(resourceId);
		if (sequence != null) {
			sequence.callbacks.add(callback);
			sequence.timestamps.add(System.currentTimeMillis() + delay);
			startSequence(sequence);
		}
	}
}
