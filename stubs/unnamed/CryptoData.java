// Stand-in for unnamed.CryptoData (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class CryptoData {
    public CryptoData(int p0, byte[] p1, int p2, int p3) { }
}
