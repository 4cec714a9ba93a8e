// Stand-in for unnamed.ByteReader (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ByteReader {
    public byte[] data;
    public int position;
    public ByteReader() { }
    public int bytesLeft() { return 0; }
    public int readInt() { return 0; }
    public void reset(byte[] p0, int p1) { }
    public void setPosition(int p0) { }
    public void skipBytes(int p0) { }
}
