// Stand-in for an SDK-internal class renamed into unnamed (media3 MediaCodecAudioRenderer).
package unnamed;

public class AudioTrackRenderer {
    public AudioEventDispatcher eventDispatcher = new AudioEventDispatcher();
}
