package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

/** Provides the offload support of a format, or {@link OffloadSupport#NONE} if offloaded playback isn't supported. */
public abstract class AudioOffloadSupport {

    /**
     * Returns NONE when the platform reports no offload support for this format and these
     * attributes. Otherwise the result is marked supported, and gaplessRequired is recorded
     * exactly as passed; it is not checked here.
     */
    public static OffloadSupport getOffloadSupport(
            AudioFormat format, AudioAttributes audioAttributes, boolean gaplessRequired) {
        if (!AudioManager.isOffloadedPlaybackSupported(format, audioAttributes)) {
            return OffloadSupport.NONE;
        }
        OffloadSupportBuilder builder = new OffloadSupportBuilder();
        builder.isOffloadSupported = true;
        builder.gaplessRequired = gaplessRequired;
        return builder.build();
    }
}
