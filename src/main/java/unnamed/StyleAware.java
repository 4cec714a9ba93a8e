/*
 * Contract for objects that can be handed a Style.
 */
package unnamed;

public interface StyleAware {
    void setStyle(Style style);
}
