/*
 * Holds an optional Kind2 period, two long times, two ints, a label string, two repeated
 * IntTripleMessage lists and an optional Entry2 detail. The parse loop maps tags 8 through 74 onto
 * these fields. a(cst) writes them under numbers 1 to 9 in that order, and b() sums the matching
 * sizes into cachedSize. Every scalar has its own presence flag, so the constructor defaults are
 * written only after parsing has set the flag.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Text extends csw {
    private boolean hasPeriod;
    /**
     * Kept as the enum constant; output writes and sizes the number from getNumber(), not the
     * ordinal.
     */
    private Kind2 period;
    private boolean hasStartTime;
    private boolean hasEndTime;
    private boolean hasMaxCount;
    private boolean hasLimit;
    private boolean hasLabel;
    private boolean hasDetail;
    private long startTime;
    private long endTime;
    private int maxCount;
    private int limit;
    private String label;
    private List<IntTripleMessage> ranges;
    private List<IntTripleMessage> exclusions;
    private Entry2 detail;
    private int cachedSize = -1;

    public Text() {
        startTime = 0L;
        endTime = 0L;
        maxCount = 0;
        limit = 0;
        label = "";
        ranges = Collections.emptyList();
        exclusions = Collections.emptyList();
        detail = null;
    }

    @Override
    public final csw a(css in) {
        while (true) {
            int tag = in.a();
            switch (tag) {
            case 0:
                return this;
            case 8:
                // Kind2.forNumber returns null for anything but 1, 2 or 3, so an unknown number is
                // dropped and hasPeriod and period keep their earlier values.
                Kind2 kind2 = Kind2.forNumber(in.h());
                if (kind2 != null) {
                    if (kind2 == null) {
                        throw new NullPointerException();
                    }
                    hasPeriod = true;
                    period = kind2;
                }
                break;
            case 16:
                long value = in.b();
                hasStartTime = true;
                startTime = value;
                break;
            case 24:
                value = in.b();
                hasEndTime = true;
                endTime = value;
                break;
            case 32:
                // maxCount and limit are read with in.c(), unlike the ints in IntTripleMessage and
                // Entry2, which use in.h(); their sizes come from cst.c.
                int value2 = in.c();
                hasMaxCount = true;
                maxCount = value2;
                break;
            case 40:
                value2 = in.c();
                hasLimit = true;
                limit = value2;
                break;
            case 50:
                String text = in.e();
                hasLabel = true;
                label = text;
                break;
            case 58:
                IntTripleMessage intTriple = new IntTripleMessage();
                in.a(intTriple);
                // ranges and exclusions begin as the immutable empty list; the first tag 58 or 66
                // replaces the matching list with an ArrayList before adding.
                if (ranges.isEmpty()) {
                    ranges = new ArrayList<>();
                }
                ranges.add(intTriple);
                break;
            case 66:
                intTriple = new IntTripleMessage();
                in.a(intTriple);
                if (exclusions.isEmpty()) {
                    exclusions = new ArrayList<>();
                }
                exclusions.add(intTriple);
                break;
            case 74:
                Entry2 entry = new Entry2();
                in.a(entry);
                hasDetail = true;
                detail = entry;
                break;
            default:
                if (!in.b(tag)) {
                    return this;
                }
                break;
            }
        }
    }

    @Override
    public final void a(cst out) throws UnsupportedEncodingException, bxb {
        if (hasPeriod) {
            // period is never null here, because hasPeriod is raised only after forNumber has
            // returned a constant.
            out.b(1, period.getNumber());
        }
        if (hasStartTime) {
            out.a(2, startTime);
        }
        if (hasEndTime) {
            out.a(3, endTime);
        }
        if (hasMaxCount) {
            out.a(4, maxCount);
        }
        if (hasLimit) {
            out.a(5, limit);
        }
        if (hasLabel) {
            out.a(6, label);
        }
        for (IntTripleMessage intTripleMessage : ranges) {
            out.a(7, intTripleMessage);
        }
        for (IntTripleMessage intTripleMessage : exclusions) {
            out.a(8, intTripleMessage);
        }
        if (hasDetail) {
            out.a(9, detail);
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
        // Example: with only startTime and label set, the total is cst.b(2, startTime) plus
        // cst.b(6, label), and every other branch adds nothing.
        int size = 0;

        if (hasPeriod) {
            size += cst.d(1, period.getNumber());
        }
        if (hasStartTime) {
            size += cst.b(2, startTime);
        }
        if (hasEndTime) {
            size += cst.b(3, endTime);
        }
        if (hasMaxCount) {
            size += cst.c(4, maxCount);
        }
        if (hasLimit) {
            size += cst.c(5, limit);
        }
        if (hasLabel) {
            size += cst.b(6, label);
        }
        for (IntTripleMessage intTripleMessage : ranges) {
            size += cst.b(7, intTripleMessage);
        }
        for (IntTripleMessage intTripleMessage : exclusions) {
            size += cst.b(8, intTripleMessage);
        }
        if (hasDetail) {
            size += cst.b(9, detail);
        }
        return cachedSize = size;
    }

    /**
     * A null array fails on data.length before parsing starts; the csw result is cast back to
     * Text.
     */
    public static Text parseFrom(byte[] data) {
        return (Text) new Text().a(data, data.length);
    }
}
