// Stand-in for an SDK-internal class renamed into unnamed (media3 VideoSize).
package unnamed;

public class VideoSizeInfo {
}
