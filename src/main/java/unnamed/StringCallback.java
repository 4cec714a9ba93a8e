/*
 * Single-method callback that delivers one String value.
 */
package unnamed;

public interface StringCallback {
	void onValue(String value);
}
