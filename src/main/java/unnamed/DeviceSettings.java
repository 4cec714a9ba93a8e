/*
 * Holds 28 optional scalar fields, 27 numbers and the string deviceName, each paired with a
 * has-flag, and converts them to and from the coded streams. The parser sets a field and its flag
 * for each recognised case value. The writer emits only flagged fields in field-number order, and
 * b() sums the same flagged fields into cachedSize for a(). The flags have no setters, so presence
 * can come only from parsing; a fresh instance writes nothing and b() returns 0. parseFrom decodes
 * a whole byte array.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class DeviceSettings
        extends csw {
    /**
     * Declared apart from the other flags but used the same way: it is set only when case 114
     * reads deviceName.
     */
    private boolean hasDeviceName;

    /**
     * Reads values from codedinputstream until a zero arrives or codedinputstream.b rejects an
     * unlisted value, then returns this. Each case value is the field number times eight, plus 2
     * for the string field 14, matching the numbers the writer uses; for example, 40 is field 5,
     * gamesLost. A value seen twice keeps the later one, because each case simply overwrites.
     */
    @Override
    public final csw a(
            css codedinputstream) {
        do {
            int i = codedinputstream.a();
            switch (i) {
                case 0: // '\0'
                    return this;

                // Any unlisted value lands here, including a known field number with different low
                // three bits such as 9, and is handed to codedinputstream.b. Parsing continues
                // only while that returns true.
                default:
                    if (!codedinputstream.b(i)) {
                        return this;
                    }
                    break;

                // Each int field is read through codedinputstream.h() and then has its flag
                // raised, so the writer and b() include it.
                case 8: // '\b'
                    kind = codedinputstream.h();
                    hasKind = true;
                    break;

                case 16: // '\020'
                    count = codedinputstream.h();
                    hasCount = true;
                    break;

                // 24 is 3 times eight. gamesPlayed is one of the four public fields, so the parsed
                // value can also be read directly.
                case 24: // '\030'
                    gamesPlayed = codedinputstream.h();
                    hasGamesPlayed = true;
                    break;

                case 32: // ' '
                    gamesWon = codedinputstream.h();
                    hasGamesWon = true;
                    break;

                case 40: // '('
                    gamesLost = codedinputstream.h();
                    hasGamesLost = true;
                    break;

                case 48: // '0'
                    depth = codedinputstream.h();
                    hasDepth = true;
                    break;

                case 56: // '8'
                    retries = codedinputstream.h();
                    hasRetries = true;
                    break;

                case 64: // '@'
                    timeoutMs = codedinputstream.h();
                    hasTimeoutMs = true;
                    break;

                case 72: // 'H'
                    priority = codedinputstream.h();
                    hasPriority = true;
                    break;

                case 80: // 'P'
                    batchSize = codedinputstream.h();
                    hasBatchSize = true;
                    break;

                case 88: // 'X'
                    maxItems = codedinputstream.h();
                    hasMaxItems = true;
                    break;

                case 96: // '`'
                    sampleRate = codedinputstream.h();
                    hasSampleRate = true;
                    break;

                // 104 is 13 times eight. sessionId is the only long field, and it is read with
                // codedinputstream.b() instead of h().
                case 104: // 'h'
                    sessionId = codedinputstream.b();
                    hasSessionId = true;
                    break;

                // 114 is 14 times eight plus 2, the only case here with nonzero low bits. The
                // string comes from codedinputstream.e().
                case 114: // 'r'
                    deviceName = codedinputstream.e();
                    hasDeviceName = true;
                    break;

                case 120: // 'x'
                    flags = codedinputstream.h();
                    hasFlags = true;
                    break;

                // From field 16 on the case values pass 127 (16 times eight is 128). The switch
                // compares whole int values, so these cases behave like the lower ones.
                case 128: // '\200'
                    mode = codedinputstream.h();
                    hasMode = true;
                    break;

                case 136: // '\210'
                    limit = codedinputstream.h();
                    hasLimit = true;
                    break;

                case 144: // '\220'
                    offset = codedinputstream.h();
                    hasOffset = true;
                    break;

                case 152: // '\230'
                    window = codedinputstream.h();
                    hasWindow = true;
                    break;

                case 160: // '\240'
                    threshold = codedinputstream.h();
                    hasThreshold = true;
                    break;

                case 168: // '\250'
                    version = codedinputstream.h();
                    hasVersion = true;
                    break;

                case 176: // '\260'
                    revision = codedinputstream.h();
                    hasRevision = true;
                    break;

                case 184: // '\270'
                    locale = codedinputstream.h();
                    hasLocale = true;
                    break;

                case 192: // '\300'
                    region = codedinputstream.h();
                    hasRegion = true;
                    break;

                case 200: // 'È'
                    channel = codedinputstream.h();
                    hasChannel = true;
                    break;

                case 208: // 'Ð'
                    quota = codedinputstream.h();
                    hasQuota = true;
                    break;

                case 216: // 'Ø'
                    interval = codedinputstream.h();
                    hasInterval = true;
                    break;

                // 224 is 28 times eight, the highest field this class reads.
                case 224: // 'à'
                    tier = codedinputstream.h();
                    hasTier = true;
                    break;
            }
        } while (true);
    }

    /**
     * Emits flagged fields from 1 to 28 in ascending order. The overload of codedoutputstream.a is
     * chosen by the field's Java type: int, long for sessionId, or String for deviceName.
     */
    @Override
    public final void a(cst codedoutputstream)
            throws UnsupportedEncodingException, bxb {
        if (hasKind) {
            codedoutputstream.a(1, kind);
        }
        if (hasCount) {
            codedoutputstream.a(2, count);
        }
        if (hasGamesPlayed) {
            codedoutputstream.a(3, gamesPlayed);
        }
        if (hasGamesWon) {
            codedoutputstream.a(4, gamesWon);
        }
        if (hasGamesLost) {
            codedoutputstream.a(5, gamesLost);
        }
        if (hasDepth) {
            codedoutputstream.a(6, depth);
        }
        if (hasRetries) {
            codedoutputstream.a(7, retries);
        }
        if (hasTimeoutMs) {
            codedoutputstream.a(8, timeoutMs);
        }
        if (hasPriority) {
            codedoutputstream.a(9, priority);
        }
        if (hasBatchSize) {
            codedoutputstream.a(10, batchSize);
        }
        if (hasMaxItems) {
            codedoutputstream.a(11, maxItems);
        }
        if (hasSampleRate) {
            codedoutputstream.a(12, sampleRate);
        }
        if (hasSessionId) {
            codedoutputstream.a(13, sessionId);
        }
        if (hasDeviceName) {
            codedoutputstream.a(14, deviceName);
        }
        if (hasFlags) {
            codedoutputstream.a(15, flags);
        }
        if (hasMode) {
            codedoutputstream.a(16, mode);
        }
        if (hasLimit) {
            codedoutputstream.a(17, limit);
        }
        if (hasOffset) {
            codedoutputstream.a(18, offset);
        }
        if (hasWindow) {
            codedoutputstream.a(19, window);
        }
        if (hasThreshold) {
            codedoutputstream.a(20, threshold);
        }
        if (hasVersion) {
            codedoutputstream.a(21, version);
        }
        if (hasRevision) {
            codedoutputstream.a(22, revision);
        }
        if (hasLocale) {
            codedoutputstream.a(23, locale);
        }
        if (hasRegion) {
            codedoutputstream.a(24, region);
        }
        if (hasChannel) {
            codedoutputstream.a(25, channel);
        }
        if (hasQuota) {
            codedoutputstream.a(26, quota);
        }
        if (hasInterval) {
            codedoutputstream.a(27, interval);
        }
        if (hasTier) {
            codedoutputstream.a(28, tier);
        }
    }

    /**
     * Returns the size from the last b() call, computing it first while cachedSize is still
     * negative, as after construction. Later field changes are not seen until b() runs again.
     */
    @Override
    public final int a() {
        if (cachedSize < 0)
            b();
        return cachedSize;
    }

    /**
     * Adds one term per flagged field, with the same order and field numbers as the writer, so it
     * covers exactly the fields a(cst) writes.
     */
    @Override
    public final int b() {
        int i = 0;
        if (hasKind)
            i += cst.c(1, kind);
        if (hasCount)
            i += cst.c(2, count);
        if (hasGamesPlayed)
            i += cst.c(3, gamesPlayed);
        if (hasGamesWon)
            i += cst.c(4, gamesWon);
        if (hasGamesLost)
            i += cst.c(5, gamesLost);
        if (hasDepth)
            i += cst.c(6, depth);
        if (hasRetries)
            i += cst.c(7, retries);
        if (hasTimeoutMs)
            i += cst.c(8, timeoutMs);
        if (hasPriority)
            i += cst.c(9, priority);
        if (hasBatchSize)
            i += cst.c(10, batchSize);
        if (hasMaxItems)
            i += cst.c(11, maxItems);
        if (hasSampleRate)
            i += cst.c(12, sampleRate);
        // The long and String fields use cst.b, while every int field uses cst.c.
        if (hasSessionId)
            i += cst.b(13, sessionId);
        if (hasDeviceName)
            i += cst.b(14, deviceName);
        if (hasFlags)
            i += cst.c(15, flags);
        if (hasMode)
            i += cst.c(16, mode);
        if (hasLimit)
            i += cst.c(17, limit);
        if (hasOffset)
            i += cst.c(18, offset);
        if (hasWindow)
            i += cst.c(19, window);
        if (hasThreshold)
            i += cst.c(20, threshold);
        if (hasVersion)
            i += cst.c(21, version);
        if (hasRevision)
            i += cst.c(22, revision);
        if (hasLocale)
            i += cst.c(23, locale);
        if (hasRegion)
            i += cst.c(24, region);
        if (hasChannel)
            i += cst.c(25, channel);
        if (hasQuota)
            i += cst.c(26, quota);
        if (hasInterval)
            i += cst.c(27, interval);
        if (hasTier)
            i += cst.c(28, tier);
        // Caching the sum here lets a() skip the recomputation on later calls.
        cachedSize = i;
        return i;
    }

    /**
     * All flags start false, so until parsing sets them the instance writes nothing and b() yields
     * 0.
     */
    public DeviceSettings() {
        hasDeviceName = false;
        hasFlags = false;
        hasMode = false;
        hasLimit = false;
        hasOffset = false;
        hasWindow = false;
        hasThreshold = false;
        hasVersion = false;
        hasRevision = false;
        hasLocale = false;
        hasRegion = false;
        hasChannel = false;
        hasQuota = false;
        hasInterval = false;
        hasTier = false;
        hasKind = false;
        hasCount = false;
        hasGamesPlayed = false;
        hasGamesWon = false;
        hasGamesLost = false;
        hasDepth = false;
        hasRetries = false;
        hasTimeoutMs = false;
        hasPriority = false;
        hasBatchSize = false;
        hasMaxItems = false;
        hasSampleRate = false;
        hasSessionId = false;
        kind = 0;
        count = 0;
        gamesPlayed = 0;
        gamesWon = 0;
        gamesLost = 0;
        depth = 0;
        retries = 0;
        timeoutMs = 0;
        priority = 0;
        batchSize = 0;
        maxItems = 0;
        sampleRate = 0;
        sessionId = 0L;
        deviceName = "";
        flags = 0;
        mode = 0;
        limit = 0;
        offset = 0;
        window = 0;
        threshold = 0;
        version = 0;
        revision = 0;
        locale = 0;
        region = 0;
        channel = 0;
        quota = 0;
        interval = 0;
        tier = 0;
        // A negative cachedSize marks the size as not yet computed; a() checks for it.
        cachedSize = -1;
    }

    /**
     * Decodes a whole byte array into a new instance through the inherited a(byte[], int) and
     * casts the returned csw. A null array fails with NullPointerException at bytes.length.
     */
    public static DeviceSettings parseFrom(byte bytes[]) {
        return (DeviceSettings) (new DeviceSettings())
                .a(bytes, bytes.length);
    }

    /**
     * gamesPlayed, gamesWon, gamesLost and locale are public, but assigning them directly does not set their
     * has-flags. Such a value is not written and not counted in the size.
     */
    private int kind;
    private int count;
    public int gamesPlayed;
    public int gamesWon;
    public int gamesLost;
    private int depth;
    private int retries;
    private int timeoutMs;
    private int priority;
    private int batchSize;
    private int maxItems;
    private int sampleRate;
    private long sessionId;
    private String deviceName;
    private int flags;
    private int mode;
    private int limit;
    private int offset;
    private int window;
    private int threshold;
    private int version;
    private int revision;
    public int locale;
    private int region;
    private int channel;
    private int quota;
    private int interval;
    private int tier;
    /**
     * Each has-flag decides whether its field is written by a(cst) and counted by b(). Only the
     * parser raises them, so a value reaches the output only after it has been parsed in.
     */
    private boolean hasFlags;
    private boolean hasMode;
    private boolean hasLimit;
    private boolean hasOffset;
    private boolean hasWindow;
    private boolean hasThreshold;
    private boolean hasVersion;
    private boolean hasRevision;
    private boolean hasLocale;
    private boolean hasRegion;
    private boolean hasChannel;
    private boolean hasQuota;
    private boolean hasInterval;
    private boolean hasTier;
    private boolean hasKind;
    private boolean hasCount;
    private boolean hasGamesPlayed;
    private boolean hasGamesWon;
    private boolean hasGamesLost;
    private boolean hasDepth;
    private boolean hasRetries;
    private boolean hasTimeoutMs;
    private boolean hasPriority;
    private boolean hasBatchSize;
    private boolean hasMaxItems;
    private boolean hasSampleRate;
    private boolean hasSessionId;
    /**
     * Written only by b(); it holds -1 from the constructor until then.
     */
    private int cachedSize;
}
