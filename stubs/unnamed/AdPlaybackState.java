// Stand-in for an SDK-internal class renamed into unnamed (media3 AdPlaybackState): no ads.
package unnamed;

public class AdPlaybackState {
    public static final AdPlaybackState NONE = new AdPlaybackState();
    public int adGroupCount;

    public AdGroup getAdGroup(int index) { return new AdGroup(); }
    public AdPlaybackState removeAdGroup(int index) { return this; }
}
