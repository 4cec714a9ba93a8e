/*
 * Pair of callbacks for showing and hiding something.
 */
package unnamed;

public interface ViewCallback {
	void show();

	void hide();
}
