/*
 * Callback for a changed user property, given by name together with its new value.
 */
package unnamed;

public interface UserPropertyListener {
	public void onUserPropertyChanged(String property, Object value);
}
