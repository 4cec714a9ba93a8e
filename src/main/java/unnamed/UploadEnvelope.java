/*
 * Wraps an optional StatusMessage2 header (field 1), a long timestamp (field 2) and a
 * MetricsRecord metrics (field 3), each gated by a private flag. Parsing fills each nested message
 * by passing a new instance to codedinputstream.a. Writing emits flagged fields in field order,
 * and b() sums their sizes into cachedSize, which a() reuses.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class UploadEnvelope
        extends csw {

    @Override
    public final csw a(
            css codedinputstream) {
        // The loop ends when a zero value is read or when codedinputstream.b returns false for an
        // unlisted value.
        for (boolean flag = true; flag; ) {
            int i = codedinputstream.a();
            switch (i) {
                case 0: // '\0'
                    flag = false;
                    break;

                default:
                    if (!codedinputstream.b(i)) {
                        flag = false;
                    }
                    break;

                case 10: // '\n'
                    StatusMessage2 statusMessage = new StatusMessage2();
                    codedinputstream.a(statusMessage);
                    hasHeader = true;
                    header = statusMessage;
                    break;

                // 16 is field 2 times eight. The timestamp is read with codedinputstream.b() into
                // a long.
                case 16: // '\020'
                    timestamp = codedinputstream.b();
                    hasTimestamp = true;
                    break;

                // 26 is field 3 times eight plus 2. Each occurrence creates a fresh MetricsRecord,
                // so a repeat replaces the earlier one rather than merging into it.
                case 26: // '\032'
                    MetricsRecord metricsrecord = new MetricsRecord();
                    codedinputstream.a(metricsrecord);
                    hasMetrics = true;
                    metrics = metricsrecord;
                    break;
            }
        }

        return this;
    }

    @Override
    public final void a(cst codedoutputstream)
            throws UnsupportedEncodingException, bxb {
        if (hasHeader) {
            codedoutputstream.a(1, header);
        }
        if (hasTimestamp) {
            codedoutputstream.a(2, timestamp);
        }
        if (hasMetrics) {
            codedoutputstream.a(3, metrics);
        }
    }

    @Override
    public final int a() {
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }

    @Override
    public final int b() {
        int i = 0;
        if (hasHeader) {
            i += cst.b(1, header);
        }
        if (hasTimestamp) {
            i += cst.b(2, timestamp);
        }
        if (hasMetrics) {
            i += cst.b(3, metrics);
        }
        cachedSize = i;
        return i;
    }

    public UploadEnvelope() {
        hasHeader = false;
        hasTimestamp = false;
        hasMetrics = false;
        header = null;
        timestamp = 0L;
        metrics = null;
        cachedSize = -1;
    }

    /**
     * header and metrics are public, but setting them directly leaves hasHeader and hasMetrics
     * false, so the writer and b() skip them.
     */
    public StatusMessage2 header;
    private long timestamp;
    public MetricsRecord metrics;
    private boolean hasHeader;
    private boolean hasTimestamp;
    private boolean hasMetrics;
    private int cachedSize;
}
