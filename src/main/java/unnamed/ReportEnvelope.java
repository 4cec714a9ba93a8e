/*
 * Wraps an optional StatusMessage2 details (field 1), a long timestamp (field 2) and a
 * DeviceSettings settings (field 3), each gated by a private presence flag. Parsing builds each
 * nested message by handing a fresh instance to codedinputstream.a. Writing emits the flagged
 * fields in field order, and b() sums them into cachedSize for a().
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ReportEnvelope
        extends csw {

    @Override
    public final csw a(
            css codedinputstream) {
        // flag stays true until a zero value arrives or codedinputstream.b returns false for an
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

                // 10 is field 1 times eight plus 2. Each occurrence builds a new StatusMessage2,
                // so a repeated field replaces the earlier one instead of merging into it.
                case 10: // '\n'
                    StatusMessage2 statusMessage = new StatusMessage2();
                    codedinputstream.a(statusMessage);
                    hasDetails = true;
                    details = statusMessage;
                    break;

                case 16: // '\020'
                    timestamp = codedinputstream.b();
                    hasTimestamp = true;
                    break;

                // 26 is field 3 times eight plus 2, handled the same way as details.
                case 26: // '\032'
                    DeviceSettings devicesettings = new DeviceSettings();
                    codedinputstream.a(devicesettings);
                    hasSettings = true;
                    settings = devicesettings;
                    break;
            }
        }

        return this;
    }

    @Override
    public final void a(cst codedoutputstream)
            throws UnsupportedEncodingException, bxb {
        if (hasDetails) {
            codedoutputstream.a(1, details);
        }
        if (hasTimestamp) {
            codedoutputstream.a(2, timestamp);
        }
        if (hasSettings) {
            codedoutputstream.a(3, settings);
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
        if (hasDetails) {
            i += cst.b(1, details);
        }
        if (hasTimestamp) {
            i += cst.b(2, timestamp);
        }
        if (hasSettings) {
            i += cst.b(3, settings);
        }
        cachedSize = i;
        return i;
    }

    public ReportEnvelope() {
        hasDetails = false;
        hasTimestamp = false;
        hasSettings = false;
        details = null;
        timestamp = 0L;
        settings = null;
        cachedSize = -1;
    }

    /**
     * details and settings are public, but assigning them directly leaves their flags false, so
     * they are neither written nor counted.
     */
    public StatusMessage2 details;
    private long timestamp;
    public DeviceSettings settings;
    private boolean hasDetails;
    private boolean hasTimestamp;
    private boolean hasSettings;
    private int cachedSize;
}
