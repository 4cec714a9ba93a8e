/*
 * Pairs a value with a display label. toString returns the label, so any widget that renders items
 * through toString shows the label while the value stays available.
 */
package unnamed;

public final class NamedValue {
    public final Object value;
    private String label;

    public NamedValue(Object value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }
}
