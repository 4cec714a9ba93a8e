// Stand-in for unnamed.TextTrackCandidate (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class TextTrackCandidate {
    public TextTrackCandidate(int p0, unnamed.FormatGroup p1, int p2, androidx.media3.exoplayer.trackselection.a p3, int p4, String p5) { }
}
