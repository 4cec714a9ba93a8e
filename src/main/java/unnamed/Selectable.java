/*
 * Lets callers turn an item's selected state on or off.
 */
package unnamed;

public interface Selectable {

	public void setSelectedState(boolean state);

}
