// Stand-in for an SDK-internal class renamed into unnamed (media3 video event delivery): delivers nothing.
package unnamed;

public class VideoEventTask implements Runnable {
    public VideoEventTask(VideoEventDispatcher dispatcher, Object data, int kind) {}
    public VideoEventTask(int kind, long time, VideoEventDispatcher dispatcher, Object data) {}
    @Override public void run() {}
}
