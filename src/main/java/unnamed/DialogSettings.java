/*
 * Plain mutable holder for a dialog's enabled flag, timeout and label.
 */
package unnamed;

public final class DialogSettings {
    public boolean enabled;
    public long timeoutMillis;
    public CharSequence label;

    public DialogSettings() {
    }
}
