// Stand-in for unnamed.MatroskaReader (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class MatroskaReader {
    public unnamed.ParsableBuffer blockAdditionalData;
    public int blockAdditionalId;
    public long blockDurationUs;
    public int blockFlags;
    public boolean blockHasReferenceBlock;
    public int blockSampleCount;
    public int blockSampleIndex;
    public int[] blockSampleSizes;
    public int blockState;
    public long blockTimeUs;
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public long clusterTimecodeUs;
    public unnamed.MatroskaReader.CueClusterPositions cueClusterPositions;
    public unnamed.MatroskaReader.CueTimesUs cueTimesUs;
    public unnamed.TrackInfo currentTrack;
    public long discardPaddingNs;
    public unnamed.ParsableBuffer scratch;
    public int seekEntryId;
    public unnamed.ParsableBuffer seekEntryIdBytes;
    public long seekEntryPosition;
    public boolean seenClusterPositionForCurrentCuePoint;
    public long segmentContentPosition;
    public long timecodeScale;
    public android.util.SparseArray tracks;
    public unnamed.VarintReader varintReader;
    public void assertInCues(int p0) { }
    public void assertInTrackEntry(int p0) { }
    public void commitSampleToOutput(unnamed.TrackInfo p0, long p1, int p2, int p3, int p4) { }
    public void readScratch(unnamed.MediaInput p0, int p1) { }
    public long scaleTimecodeToUs(long p0) { return 0; }
    public int writeSampleData(unnamed.MediaInput p0, unnamed.TrackInfo p1, int p2, boolean p3) { return 0; }
    public static class CueTimesUs {
        public void add(long p0) { }
    }
    public static class CueClusterPositions {
        public void add(long p0) { }
    }
}
