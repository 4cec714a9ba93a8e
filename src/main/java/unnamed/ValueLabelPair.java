package unnamed;

/** One option of a parameter with its label, as shown on a stake tab. */
public final class ValueLabelPair {
    public final Object value;
    public final String label;

    public ValueLabelPair(Object value, String label) {
        this.value = value;
        this.label = label;
    }
}
