// Stand-in for unnamed.VarintReader (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class VarintReader {
    public int lastVarintLength;
    public int readUnsignedVarint(unnamed.MediaInput p0, boolean p1, boolean p2, int p3) { return 0; }
}
