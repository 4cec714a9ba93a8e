/*
 * Callback that receives the new consuming flag when it changes.
 */
package unnamed;

public interface ConsumingListener {
    void onConsumingChanged(boolean isConsuming);
}
