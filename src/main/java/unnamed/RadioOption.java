/*
 * Pairs an option value with the label shown on its radio button.
 */
package unnamed;

public final class RadioOption {
    public final String label;
    public final Object value;

    public RadioOption(Object value, String label) {
        this.value = value;
        this.label = label;
    }
}
