// Stand-in for io.bidmachine.media3.common.Format (BidMachine SDK, its bundled media3 player copy): only the members the app code names; media does nothing.
package io.bidmachine.media3.common;

public class Format {
    public int bitrate;
    public int channelCount;
    public Object codecs;
    public int height;
    public String label;
    public String language;
    public int roleFlags;
    public String sampleMimeType;
    public int sampleRate;
    public int width;
}
