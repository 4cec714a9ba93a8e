/*
 * Declares one operation, stopNestedScroll, for implementing types.
 */
package unnamed;

public interface NestedScrollChild {
	void stopNestedScroll();
}
