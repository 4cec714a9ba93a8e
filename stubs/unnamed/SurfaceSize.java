// Stand-in for an SDK-internal class renamed into unnamed (media3 Size).
package unnamed;

public class SurfaceSize {
    public int width, height;
}
