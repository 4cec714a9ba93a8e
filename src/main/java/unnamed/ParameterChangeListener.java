/*
 * Called with the parameter and its previous and new values when a value changes.
 */
package unnamed;

public interface ParameterChangeListener {
    void onValueChanged(ParameterModel parameterModel, Object oldValue, Object newValue);
}
