/*
 * A final BaseModel subclass with no members of its own, so it behaves exactly as BaseModel.
 */
package unnamed;

public final class DefaultModel extends BaseModel {
}
