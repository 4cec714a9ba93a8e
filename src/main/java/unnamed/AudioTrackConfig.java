/*
 * Holds a fixed set of audio output parameters and turns them into a platform AudioTrack.
 * createAudioTrack calls buildAudioTrack, which picks a construction path by the SDK level read
 * from HandlerFactoryAlt. It then checks the new track's state, releases a track that did not
 * initialize, and reports the failure as an AudioSink.InitializationException. That exception
 * carries this config's sample rate, channel mask, buffer size, format and offload flag.
 * getAudioAttributes supplies the attributes for both of the newer construction paths.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioTrackConfig {
    public final int bufferSize;
    public final int channelConfig;
    public final int channelCount;
    public final int channelMask;
    public final int encoding;
    public final androidx.media3.common.Format format;
    public final OffloadPreferences offloadPreferences;
    public final int offloadMode;
    public final int sampleRate;
    public final boolean tunneling;
    public final boolean useHwAvSync;
    public final boolean offloadEnabled;

    public AudioTrackConfig(androidx.media3.common.Format format, int channelCount, int offloadMode, int channelConfig, int sampleRate, int channelMask, int encoding, int bufferSize, OffloadPreferences offloadPreferences, boolean tunneling, boolean offloadEnabled, boolean useHwAvSync) {
        this.format = format;
        this.channelCount = channelCount;
        this.offloadMode = offloadMode;
        this.channelConfig = channelConfig;
        this.sampleRate = sampleRate;
        this.channelMask = channelMask;
        this.encoding = encoding;
        this.bufferSize = bufferSize;
        this.offloadPreferences = offloadPreferences;
        this.tunneling = tunneling;
        this.offloadEnabled = offloadEnabled;
        this.useHwAvSync = useHwAvSync;
    }

    /**
     * Returns only a track whose state is initialized. Any other outcome ends in an
     * AudioSink.InitializationException, thrown unchecked even though it is a checked exception.
     */
    public final AudioTrack createAudioTrack(AudioAttributesWrapper audioAttributes, int audioSessionId) {
        try {
            AudioTrack audioTrack = buildAudioTrack(audioAttributes, audioSessionId);
            int state = audioTrack.getState();
            // State 1 is AudioTrack.STATE_INITIALIZED.
            if (state == 1) {
                return audioTrack;
            }
            try {
                audioTrack.release();
            } catch (Exception e) {
                // The old API could throw unexpected exceptions, ignore...
            }
            // The failing state code goes into the exception. throwUnchecked never returns, so the
            // throw here only satisfies the compiler.
            throw throwUnchecked(new AudioSink.InitializationException(state, this.sampleRate, this.channelMask, this.bufferSize, this.format, this.offloadMode == 1, null));
        } catch (UnsupportedOperationException | IllegalArgumentException e2) {
            // Constructor rejections are reported with state 0 and keep the original exception as
            // the cause.
            throw throwUnchecked(new AudioSink.InitializationException(0, this.sampleRate, this.channelMask, this.bufferSize, this.format, this.offloadMode == 1, e2));
        }
    }

    public final AudioTrack buildAudioTrack(AudioAttributesWrapper audioAttributes, int audioSessionId) {
        int sdkInt = HandlerFactoryAlt.sdkInt;
        // From API 29 the builder is used, because only it can request offloaded playback;
        // transfer mode 1 is streaming.
        if (sdkInt >= 29) {
            AudioFormat audioFormat = HandlerFactoryAlt.buildFormat(this.sampleRate, this.channelMask, this.encoding);
            return new AudioTrack.Builder()
                    .setAudioAttributes(getAudioAttributes(audioAttributes, this.useHwAvSync))
                    .setAudioFormat(audioFormat)
                    .setTransferMode(1)
                    .setBufferSizeInBytes(this.bufferSize)
                    .setSessionId(audioSessionId)
                    .setOffloadedPlayback(this.offloadMode == 1)
                    .build();
        } else if (sdkInt >= 21) {
            // API 21 to 28 uses the attributes-and-format constructor, with streaming mode and no
            // offload.
            AudioAttributes audioAttributes2 = getAudioAttributes(audioAttributes, this.useHwAvSync);
            AudioFormat audioFormat2 = HandlerFactoryAlt.buildFormat(this.sampleRate, this.channelMask, this.encoding);
            return new AudioTrack(audioAttributes2, audioFormat2, this.bufferSize, 1, audioSessionId);
        } else {
            // Below API 21, stream type 3 (music) is used. Session id 0 picks the overload that
            // takes no session id.
            if (audioSessionId == 0) {
                return new AudioTrack(3, this.sampleRate, this.channelMask, this.encoding, this.bufferSize, 1);
            } else {
                return new AudioTrack(3, this.sampleRate, this.channelMask, this.encoding, this.bufferSize, 1, audioSessionId);
            }
        }
    }

    public static AudioAttributes getAudioAttributes(AudioAttributesWrapper audioAttributes, boolean useHwAvSync) {
        // For hardware AV sync, fixed attributes are built: content type movie (3), flag
        // HW_AV_SYNC (16) and usage media (1).
        if (useHwAvSync) {
            return new AudioAttributes.Builder().setContentType(3).setFlags(16).setUsage(1).build();
        } else {
            // Otherwise the wrapper's resolved platform attributes are used, cast to
            // AudioAttributes.
            return (AudioAttributes) audioAttributes.resolve().platform;
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown unchanged, whatever its
        // type.
        throw (T) thrown;
    }
}
