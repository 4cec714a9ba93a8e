// Stand-in for unnamed.Ean13Encoder (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class Ean13Encoder {
    public Ean13Encoder(int p0) { }
    public unnamed.BitGrid encode(String p0, int p1, java.util.EnumMap p2) { return null; }
}
