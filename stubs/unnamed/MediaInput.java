// Stand-in for unnamed.MediaInput (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class MediaInput {
    public void readFully(byte[] p0, int p1, int p2) { }
    public void skipFully(int p0) { }
}
