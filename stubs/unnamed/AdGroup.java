// Stand-in for an SDK-internal class renamed into unnamed (media3 AdPlaybackState.AdGroup).
package unnamed;

public class AdGroup {
    public long timeUs;
    public int count = -1;
    public long[] durationsUs = new long[0];

    public int getNextAdIndexToPlay(int lastPlayedAdIndex) { return lastPlayedAdIndex + 1; }
}
