/*
 * Single-method callback that takes a boolean; ToggleEntry passes true on enable and false on
 * disable.
 */
package unnamed;

public interface BooleanListener {
    void onChanged(boolean value);
}
