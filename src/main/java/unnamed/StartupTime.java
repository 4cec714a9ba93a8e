/*
 * Holds three millisecond readings taken together and compares, hashes and prints them by all
 * three values, so two instances with equal readings are interchangeable as map keys.
 */
package unnamed;

public final class StartupTime {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTime(final long epochMillis, final long elapsedRealtime, final long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean equals;
        // Same reference is equal at once, without reading any field.
        if (o == this) {
            equals = true;
        } else {
            // A null argument fails this test, so equals(null) returns false rather than throwing.
            if (o instanceof StartupTime) {
                final StartupTime startupTime = (StartupTime) o;
                return this.epochMillis == startupTime.epochMillis && this.elapsedRealtime == startupTime.elapsedRealtime
                        && this.uptimeMillis == startupTime.uptimeMillis;
            }
            equals = false;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        final long epochMillis = this.epochMillis;
        final long elapsedRealtime = this.elapsedRealtime;
        final long uptimeMillis = this.uptimeMillis;
        // Each long is folded to an int by XORing its high and low 32 bits, then the fields are
        // mixed in order with multiply-by-1000003 and XOR steps, so equal objects always get equal
        // hashes.
        return (((((int) (epochMillis ^ epochMillis >>> 32)) ^ 0xF4243) * 1000003
                ^ ((int) (elapsedRealtime ^ elapsedRealtime >>> 32))) * 1000003)
                ^ ((int) (uptimeMillis ^ uptimeMillis >>> 32));
    }

    @Override
    public final String toString() {
        return new StringBuilder("StartupTime{epochMillis=").append(this.epochMillis).append(", elapsedRealtime=")
                .append(this.elapsedRealtime).append(", uptimeMillis=")
                .append(this.uptimeMillis).append("}").toString();
    }
}
