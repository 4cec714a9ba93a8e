// Stand-in for an SDK-internal class renamed into unnamed (media3 ExoPlayer as a spherical-view listener): plays nothing.
package unnamed;

public class SphericalRenderer {
    public static final int DEFAULT_MODE = 0;

    public void setVideoOutput(Object output) {}
}
