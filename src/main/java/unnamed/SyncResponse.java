/*
 * Holds the decoded form of a message made of up to twenty-one optional nested messages, numbered
 * fields 1 through 21, each paired with a has-flag that records whether it was present. mergeFrom
 * reads tags from a CodedInputStream and builds a fresh sub-message for each recognised field.
 * writeTo emits the present fields in field-number order, and computeSerializedSize adds up the
 * same fields so the byte count matches what writeTo produces. The has-flags are the state these
 * three paths share: a field is written and counted only when its flag is true. parseFrom is the
 * entry point from a raw byte array.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class SyncResponse extends ProtoMessage {
    /**
     * Each has-flag starts false and is set by mergeFrom or a setter; nothing in this class clears
     * one, so once present a field stays present on this instance.
     */
    private boolean hasSession;
    private boolean hasReport;
    private boolean hasHeartbeat;
    private boolean hasConfig;
    private boolean hasUpdate;
    private boolean hasDetails;
    private boolean hasName;
    private boolean hasToken;
    /**
     * The public flags travel with the public fields of the same name, so code that assigns one of
     * those fields directly must also set its flag, or writeTo and the size computation will skip
     * it.
     */
    public boolean hasStats;
    public boolean hasReward;
    public boolean hasStatus;
    public boolean hasTimer;
    public boolean hasCounter;
    public boolean hasLabel;
    public boolean hasSummary;
    public boolean hasAttachment;
    public boolean hasNotification;
    private boolean hasScores;
    private boolean hasProfile;
    private boolean hasPing;
    private boolean hasBatch;
    /**
     * Every payload starts null; when a field's flag is false, writeTo and computeSerializedSize
     * never read its reference.
     */
    private ScoreList scores = null;
    private CountMessage profile = null;
    private EmptyAck2 ping = null;
    private BatchRequest3 batch = null;
    private EmptyResponse session = null;
    private ErrorResponse report = null;
    private PingRequest heartbeat = null;
    public UsageStats stats = null;
    public RewardEvent reward = null;
    private CurrencyMessage config = null;
    public PurchaseResponse status = null;
    private CurrencyResponse update = null;
    public GiftResponse timer = null;
    public NotifyMessage counter = null;
    private EmptyRequest details = null;
    public BonusResponse label = null;
    public BonusInfoWrapper summary = null;
    private LabelMessage name = null;
    public BonusInfo attachment = null;
    private CpaBonusRequest token = null;
    public CpaBonusResponse notification = null;
    /**
     * -1 marks the size as not yet computed. computeSerializedSize stores its result here, and
     * neither the setters nor mergeFrom change it, so a size cached before later changes is kept
     * until computeSerializedSize runs again.
     */
    private int cachedSize = -1;

    @Override final
    public ProtoMessage mergeFrom(final CodedInputStream input) {
        // Each pass reads one tag. A recognised field's handler ends with continue to read the
        // next tag, while reaching case 0 only breaks out of the switch, after which the break
        // below the switch leaves the loop.
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                // Unknown tags are skipped and parsing goes on; when skipField returns false,
                // control falls through into case 0 and parsing stops.
                default:
                    if(input.skipField(tag)) continue;

                // A tag of 0 ends the read, which is how the end of the input is reported.
                case 0: {
                    break;
                }

                // Tag 10 is field 1 with wire type 2 (1 × 8 + 2), a length-delimited nested
                // message; every case below follows the same pattern, tag = field × 8 + 2. A new
                // instance is built for each occurrence, so if a field appears twice the later one
                // replaces the earlier rather than being merged into it.
                case 10: {
                    ScoreList value = new ScoreList();
                    input.readMessage(value);
                    hasScores = true; scores = value;
                    continue;
                }

                case 18: {
                    CountMessage value = new CountMessage();
                    input.readMessage(value);
                    hasProfile = true; profile = value;
                    continue;
                }

                case 26: {
                    EmptyAck2 value = new EmptyAck2();
                    input.readMessage(value);
                    hasPing = true; ping = value;
                    continue;
                }

                case 34: {
                    BatchRequest3 value = new BatchRequest3();
                    input.readMessage(value);
                    hasBatch = true; batch = value;
                    continue;
                }

                case 42: {
                    EmptyResponse value = new EmptyResponse();
                    input.readMessage(value);
                    hasSession = true; session = value;
                    continue;
                }

                case 50: {
                    ErrorResponse value = new ErrorResponse();
                    input.readMessage(value);
                    hasReport = true; report = value;
                    continue;
                }

                // Fields handled through a setter end up in the same state as the inline
                // assignments: flag set, value stored.
                case 58: {
                    PingRequest value = new PingRequest();
                    input.readMessage(value);
                    this.setHeartbeat(value);
                    continue;
                }

                case 66: {
                    UsageStats value = new UsageStats();
                    input.readMessage(value);
                    hasStats = true; stats = value;
                    continue;
                }

                case 74: {
                    RewardEvent value = new RewardEvent();
                    input.readMessage(value);
                    hasReward = true; reward = value;
                    continue;
                }

                case 82: {
                    CurrencyMessage value = new CurrencyMessage();
                    input.readMessage(value);
                    this.setConfig(value);
                    continue;
                }

                case 90: {
                    PurchaseResponse value = new PurchaseResponse();
                    input.readMessage(value);
                    hasStatus = true; status = value;
                    continue;
                }

                case 98: {
                    CurrencyResponse value = new CurrencyResponse();
                    input.readMessage(value);
                    this.setUpdate(value);
                    continue;
                }

                case 106: {
                    GiftResponse value = new GiftResponse();
                    input.readMessage(value);
                    hasTimer = true; timer = value;
                    continue;
                }

                case 114: {
                    NotifyMessage value = new NotifyMessage();
                    input.readMessage(value);
                    hasCounter = true; counter = value;
                    continue;
                }

                case 122: {
                    EmptyRequest value = new EmptyRequest();
                    input.readMessage(value);
                    this.setDetails(value);
                    continue;
                }

                // From field 16 onward the tag exceeds 127, so it takes two varint bytes on the
                // wire, e.g. 130 for field 16 and 170 for field 21.
                case 130: {
                    BonusResponse value = new BonusResponse();
                    input.readMessage(value);
                    hasLabel = true; label = value;
                    continue;
                }

                case 138: {
                    BonusInfoWrapper value = new BonusInfoWrapper();
                    input.readMessage(value);
                    hasSummary = true; summary = value;
                    continue;
                }

                case 146: {
                    LabelMessage value = new LabelMessage();
                    input.readMessage(value);
                    this.setName(value);
                    continue;
                }

                case 154: {
                    BonusInfo value = new BonusInfo();
                    input.readMessage(value);
                    hasAttachment = true; attachment = value;
                    continue;
                }

                case 162: {
                    CpaBonusRequest value = new CpaBonusRequest();
                    input.readMessage(value);
                    this.setToken(value);
                    continue;
                }

                case 170: {
                    CpaBonusResponse value = new CpaBonusResponse();
                    input.readMessage(value);
                    hasNotification = true; notification = value;
                    continue;
                }
            }
            // Reached only after case 0 or a failed skip, and leaves the read loop.
            break;
        }
        return this;
    }

    /**
     * Setters mark the field present and store the value, returning this so calls can be chained;
     * they leave cachedSize as it is.
     */
    public final SyncResponse setHeartbeat(final PingRequest value) {
        hasHeartbeat = true;
        heartbeat = value;
        return this;
    }

    public final SyncResponse setConfig(final CurrencyMessage value) {
        hasConfig = true;
        config = value;
        return this;
    }

    public final SyncResponse setUpdate(final CurrencyResponse value) {
        hasUpdate = true;
        update = value;
        return this;
    }

    public final SyncResponse setDetails(final EmptyRequest value) {
        hasDetails = true;
        details = value;
        return this;
    }

    public final SyncResponse setName(final LabelMessage value) {
        hasName = true;
        name = value;
        return this;
    }

    public final SyncResponse setToken(final CpaBonusRequest value) {
        hasToken = true;
        token = value;
        return this;
    }

    /**
     * Writes each present field as a length-delimited message under its field number, in ascending
     * order 1 to 21, exactly the fields that computeSerializedSize counts.
     */
    @Override final
    public void writeTo(final CodedOutputStream output) throws UnsupportedEncodingException, InvalidProtocolBufferException {
        if(hasScores)       output.writeMessage(1, scores);
        if(hasProfile)      output.writeMessage(2, profile);
        if(hasPing)         output.writeMessage(3, ping);
        if(hasBatch)        output.writeMessage(4, batch);
        if(hasSession)      output.writeMessage(5, session);
        if(hasReport)       output.writeMessage(6, report);
        if(hasHeartbeat)    output.writeMessage(7, heartbeat);
        if(hasStats)        output.writeMessage(8, stats);
        if(hasReward)       output.writeMessage(9, reward);
        if(hasConfig)       output.writeMessage(10, config);
        if(hasStatus)       output.writeMessage(11, status);
        if(hasUpdate)       output.writeMessage(12, update);
        if(hasTimer)        output.writeMessage(13, timer);

        if(hasCounter)      output.writeMessage(14, counter);
        if(hasDetails)      output.writeMessage(15, details);
        if(hasLabel)        output.writeMessage(16, label);
        if(hasSummary)      output.writeMessage(17, summary);
        if(hasName)         output.writeMessage(18, name);
        if(hasAttachment)   output.writeMessage(19, attachment);
        if(hasToken)        output.writeMessage(20, token);
        if(hasNotification) output.writeMessage(21, notification);
    }

    /**
     * Computes the size on first use and afterwards returns the cached value, so a caller that
     * changes fields after that must call computeSerializedSize to get a current figure.
     */
    @Override final
    public int getSerializedSize() {
        if(cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    /**
     * Sums, for each present field, the tag bytes plus the length prefix plus the nested message
     * bytes as reported by computeMessageSize, then caches the total; with no field present the
     * result is 0.
     */
    @Override final
    public int computeSerializedSize() {
		int size = 0;
		if(hasScores)       size += CodedOutputStream.computeMessageSize(1, scores);
		if(hasProfile)      size += CodedOutputStream.computeMessageSize(2, profile);
        if(hasPing)         size += CodedOutputStream.computeMessageSize(3, ping);
        if(hasBatch)        size += CodedOutputStream.computeMessageSize(4, batch);
        if(hasSession)      size += CodedOutputStream.computeMessageSize(5, session);
        if(hasReport)       size += CodedOutputStream.computeMessageSize(6, report);
        if(hasHeartbeat)    size += CodedOutputStream.computeMessageSize(7, heartbeat);
        if(hasStats)        size += CodedOutputStream.computeMessageSize(8, stats);
        if(hasReward)       size += CodedOutputStream.computeMessageSize(9, reward);
        if(hasConfig)       size += CodedOutputStream.computeMessageSize(10, config);
        if(hasStatus)       size += CodedOutputStream.computeMessageSize(11, status);
        if(hasUpdate)       size += CodedOutputStream.computeMessageSize(12, update);
        if(hasTimer)        size += CodedOutputStream.computeMessageSize(13, timer);

        if(hasCounter)      size += CodedOutputStream.computeMessageSize(14, counter);
        if(hasDetails)      size += CodedOutputStream.computeMessageSize(15, details);
        if(hasLabel)        size += CodedOutputStream.computeMessageSize(16, label);
        if(hasSummary)      size += CodedOutputStream.computeMessageSize(17, summary);
        if(hasName)         size += CodedOutputStream.computeMessageSize(18, name);
        if(hasAttachment)   size += CodedOutputStream.computeMessageSize(19, attachment);
        if(hasToken)        size += CodedOutputStream.computeMessageSize(20, token);
        if(hasNotification) size += CodedOutputStream.computeMessageSize(21, notification);
        cachedSize = size;
        return size;
    }

	/**
	 * Builds an empty instance and fills it from the whole array, passing data.length as the byte
	 * count, so a null array fails on that length read.
	 */
	public static SyncResponse parseFrom(final byte[] data) {
		final ProtoMessage message = new SyncResponse();
		return (SyncResponse)message.mergeFrom(data, data.length);
	}
}
