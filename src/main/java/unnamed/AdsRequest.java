/*
 * Envelope message holding up to five nested messages as fields 1 to 5: an AdsListRequest, a
 * HomeAdsBannerData, an AdsSettings, an AdText and an AdStatusResult. parseFrom builds one from
 * raw bytes. For each length-delimited field, mergeFrom creates a fresh child, lets the input
 * parse it, then stores it with its has flag. writeTo and computeSerializedSize emit and size only
 * flagged children, each through the child's own serialization.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class AdsRequest extends ProtoMessage {
    /**
     * hasInfo and hasSettings are public, so callers can test for the banner data and settings
     * directly; the other flags are private.
     */
    public boolean    hasInfo;
    private boolean   hasRequest;
    private boolean   hasResult;
    public boolean    hasSettings;
    private boolean   hasText;
    private int       memoizedSize;
    public HomeAdsBannerData info;
    private AdsListRequest request;
    private AdStatusResult result;
    private AdsSettings    settings;
    private AdText text;
    
    /**
     * Children start null with their flags false. A child is written only when its flag is set,
     * and mergeFrom and setRequest set the flag together with a non-null assignment.
     */
    public AdsRequest() {
        this.request = null;
        this.info = null;
        this.settings = null;
        this.text = null;
        this.result = null;
        this.memoizedSize = -1;
    }
    
    @Override public final ProtoMessage mergeFrom(final ProtoInput input) {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    continue;
                }
                // Each case from 10 to 42 is one field (10 = 1 << 3 | 2 up to 42 = 5 << 3 | 2),
                // all length-delimited because each holds a nested message.
                case 10: {
                    final AdsListRequest request = new AdsListRequest();
                    input.readMessage(request);
                    this.setRequest(request);
                    continue;
                }
                case 18: {
                    final HomeAdsBannerData info = new HomeAdsBannerData();
                    input.readMessage(info);
                    this.hasInfo = true;
                    this.info = info;
                    continue;
                }
                case 26: {
                    final AdsSettings settings = new AdsSettings();
                    input.readMessage(settings);
                    this.hasSettings = true;
                    this.settings = settings;
                    continue;
                }
                case 34: {
                    final AdText text = new AdText();
                    input.readMessage(text);
                    this.hasText = true;
                    this.text = text;
                    continue;
                }
                case 42: {
                    final AdStatusResult result = new AdStatusResult();
                    input.readMessage(result);
                    this.hasResult = true;
                    this.result = result;
                    continue;
                }
            }
        }
    }
    
    /**
     * Sets the request and marks field 1 present; returns this so calls can be chained.
     */
    public final AdsRequest setRequest(final AdsListRequest request) {
        this.hasRequest = true;
        this.request = request;
        return this;
    }
    
    @Override public final void writeTo(final ProtoOutput codedOutputStream) throws UnsupportedEncodingException, ProtoWriteException {
        if (this.hasRequest) {
            codedOutputStream.writeMessage(1, this.request);
        }
        if (this.hasInfo) {
            codedOutputStream.writeMessage(2, this.info);
        }
        if (this.hasSettings) {
            codedOutputStream.writeMessage(3, this.settings);
        }
        if (this.hasText) {
            codedOutputStream.writeMessage(4, this.text);
        }
        if (this.hasResult) {
            codedOutputStream.writeMessage(5, this.result);
        }
    }
    
    @Override public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            this.computeSerializedSize();
        }
        return this.memoizedSize;
    }
    
    /**
     * Sums the same five fields writeTo writes, in the same order, and caches the total in
     * memoizedSize.
     */
    @Override public final int computeSerializedSize() {
        int computeMessageSize = 0;
        if (this.hasRequest) {
            computeMessageSize = (0 + ProtoOutput.computeMessageSize(1, this.request));
        }
        if (this.hasInfo) {
            computeMessageSize += ProtoOutput.computeMessageSize(2, this.info);
        }
        if (this.hasSettings) {
            computeMessageSize += ProtoOutput.computeMessageSize(3, this.settings);
        }
        if (this.hasText) {
            computeMessageSize += ProtoOutput.computeMessageSize(4, this.text);
        }
        if (this.hasResult) {
            computeMessageSize += ProtoOutput.computeMessageSize(5, this.result);
        }
        return this.memoizedSize = computeMessageSize;
    }
    
    /**
     * Parses a whole byte array by calling the inherited array-and-length mergeFrom on a new
     * instance; the cast holds because mergeFrom returns this.
     */
    public static AdsRequest parseFrom(final byte[] array) {
        return (AdsRequest)new AdsRequest().mergeFrom(array, array.length);
    }
}
