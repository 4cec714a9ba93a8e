/*
 * Marker interface adding nothing beyond what BaseContract declares.
 */
package unnamed;

public interface DerivedContract extends BaseContract {
}
