// Stand-in for unnamed.TrackInfo (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class TrackInfo {
    public int audioBitDepth;
    public int bitsPerChannel;
    public int blockAddIdType;
    public int channelCount;
    public long codecDelayNs;
    public Object codecId;
    public byte[] codecPrivate;
    public int colorRange;
    public int colorSpace;
    public int colorTransfer;
    public unnamed.CryptoData cryptoData;
    public int defaultSampleDurationNs;
    public int displayHeight;
    public int displayUnit;
    public int displayWidth;
    public byte[] dolbyVisionConfigBytes;
    public boolean flagDefault;
    public boolean flagForced;
    public boolean hasColorInfo;
    public int height;
    public int maxBlockAdditionId;
    public int maxContentLuminance;
    public int maxFrameAverageLuminance;
    public int number;
    public unnamed.TrackInfo.Output output;
    public byte[] projectionData;
    public int projectionType;
    public byte[] sampleStrippedBytes;
    public long seekPreRollNs;
    public int stereoMode;
    public int type;
    public int width;
    public static class Output {
    }
}
