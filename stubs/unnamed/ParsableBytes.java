// Stand-in for unnamed.ParsableBytes (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ParsableBytes {
    public int readUnsignedByte() { return 0; }
    public void skipBytes(int p0) { }
}
