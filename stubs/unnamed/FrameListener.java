// Stand-in for an SDK-internal class renamed into unnamed (media3 video frame metadata listener).
package unnamed;

public class FrameListener extends jo5Placeholder {
}
