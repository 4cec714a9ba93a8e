/*
 * Holds an optional int samples (field 1) and two optional doubles, ratio (field 2) and weight
 * (field 3), each with a presence flag. Parsing sets samples and ratio through their setters and
 * sets weight directly, since weight has no setter. The writer and b() include only flagged
 * fields.
 */
package unnamed;

public final class MetricsRecord
        extends csw {

    @Override
    public final csw a(
            css input) {
        do {
            int i = input.a();
            switch (i) {
                case 0: // '\0'
                    return this;

                default:
                    if (!input.b(i)) {
                        return this;
                    }
                    break;

                case 8: // '\b'
                    setSamples(input.h());
                    break;

                // 17 is field 2 times eight plus 1. The double is rebuilt from the 64-bit long
                // returned by input.i() through Double.longBitsToDouble.
                case 17: // '\021'
                    setRatio(Double.longBitsToDouble(input.i()));
                    break;

                // 25 is field 3 times eight plus 1, decoded the same way as ratio.
                case 25: // '\031'
                    weight = Double.longBitsToDouble(input.i());
                    hasWeight = true;
                    break;
            }
        } while (true);
    }

    @Override
    public final void a(cst output)
            throws bxb {
        if (hasSamples) {
            output.a(1, samples);
        }
        if (hasRatio) {
            output.a(2, ratio);
        }
        if (hasWeight) {
            output.a(3, weight);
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
        if (hasSamples) {
            i += cst.c(1, samples);
        }
        // Each double adds cst.b of its field number plus 8, the byte width of a double's 64-bit
        // pattern, whatever the value.
        if (hasRatio) {
            i += cst.b(2) + 8;
        }
        if (hasWeight) {
            i += cst.b(3) + 8;
        }
        cachedSize = i;
        return i;
    }

    /**
     * Decodes a whole byte array into a new instance through the inherited a(byte[], int). A null
     * array throws NullPointerException.
     */
    public static MetricsRecord parseFrom(byte bytes[]) {
        return (MetricsRecord) (new MetricsRecord())
                .a(bytes, bytes.length);
    }

    public final MetricsRecord setSamples(int samples) {
        hasSamples = true;
        this.samples = samples;
        return this;
    }

    public final MetricsRecord setRatio(double ratio) {
        hasRatio = true;
        this.ratio = ratio;
        return this;
    }

    public MetricsRecord() {
        hasSamples = false;
        hasRatio = false;
        hasWeight = false;
        samples = 0;
        ratio = 0.0D;
        weight = 0.0D;
        cachedSize = -1;
    }

    /**
     * hasRatio and ratio are both public, so ratio can be assigned directly, but it is written
     * only while hasRatio is true.
     */
    public boolean hasRatio;
    public double ratio;
    private boolean hasSamples;
    private boolean hasWeight;
    private int samples;
    private double weight;
    private int cachedSize;
}
