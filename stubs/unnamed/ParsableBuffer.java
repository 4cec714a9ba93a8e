// Stand-in for unnamed.ParsableBuffer (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ParsableBuffer {
    public byte[] data;
    public int readUnsignedInt() { return 0; }
    public void reset(int p0) { }
    public void setPosition(int p0) { }
}
