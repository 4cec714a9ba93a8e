package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.Iterator;

public abstract class DirectPlaybackSupport {

	/**
	 * Probes each known encoding in stereo at 48000 Hz against the given attributes. Encodings
	 * that need a newer SDK than the running one are skipped without probing.
	 */
	public static Chunk getDirectPlaybackEncodings(AudioAttributesHolder capabilities) {

		ChunkBuilder set = Chunk.builder();
		Iterator iterator = AudioEncodingTable.maxChannelsByEncoding.keySet().newIterator();
		while (iterator.hasNext()) {
			Integer intValue = (Integer) iterator.next();
			if (HandlerFactoryAlt.sdkInt >= HandlerFactoryAlt.minSdkForEncoding(intValue) && AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder()
				.setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
					.setEncoding(intValue)
					.setSampleRate(48000)
					.build(), (AudioAttributes) capabilities.getPlatformAttributes().value)) {

				set.add(intValue);
			}
		}
		// Added after the loop, so the result is never empty even when no probe succeeds.
		set.add(2); // AudioFormat.ENCODING_PCM_16BIT is always assumed to be supported
		return set.build();
	}

	/**
	 * Returns the highest channel count, from 10 down to 1, for which
	 * {@link AudioTrack#isDirectPlaybackSupported direct playback} is supported with the given
	 * audio encoding and sample rate, or 0 if there is none.
	 *
	 * @param encoding Audio format (e.g. {@link AudioFormat#ENCODING_AC3}) for which playback
	 * capabilities will be checked.
	 * @param sampleRate The sample rate (in Hertz) for which playback capabilities will be
	 * checked.
	 * @param audioCapabilities The {@link AudioAttributesHolder} against which to check the
	 * playback capabilities.
	 * @return The maximum channel count supported, or 0.
	 */
	public static int getMaxChannelCount(int encoding, int sampleRate, AudioAttributesHolder audioCapabilities) {
		// Counting down makes the first hit the maximum. If 8 and 6 channels both work, 8 is
		// returned and lower counts are never probed.
		for (int channelCount = 10; channelCount > 0; channelCount--) {
			int channelConfig = HandlerFactoryAlt.channelMaskForCount(channelCount);
			// Counts with no channel mask are skipped rather than probed.
			if (channelConfig != AudioFormat.CHANNEL_INVALID
					&& AudioTrack.isDirectPlaybackSupported(
							new AudioFormat.Builder()
									.setEncoding(encoding)
									.setSampleRate(sampleRate)
									.setChannelMask(channelConfig)
									.build(),
							(AudioAttributes) audioCapabilities.getPlatformAttributes().value)) {
				return channelCount;
			}
		}
		return 0;
	}


}
