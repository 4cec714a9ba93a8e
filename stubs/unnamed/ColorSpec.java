// Stand-in for an SDK-internal class renamed into unnamed (media3 ColorInfo).
package unnamed;

public class ColorSpec {
    public static final ColorSpec SDR = new ColorSpec();
    public int colorTransfer = 3;

    public boolean isValid() { return true; }
}
