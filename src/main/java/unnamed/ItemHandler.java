/*
 * Performs one action on an info center item and returns a boolean result.
 */
package unnamed;

public interface ItemHandler {
	boolean handle(InfocenterItem item);
}
