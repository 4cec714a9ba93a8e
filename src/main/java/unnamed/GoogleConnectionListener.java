/*
 * Receives connection changes from GoogleClientHolder.setConnected; intentLaunched carries the
 * holder's resolvingError at that moment.
 */
package unnamed;

public interface GoogleConnectionListener {
	public void onConnected();
	public void onConnectionChanged(boolean intentLaunched);
}
