// Stand-in for an SDK-internal class renamed into unnamed (media3 AudioSink.AudioTrackConfig).
package unnamed;

public class AudioTrackInfo {
}
