/*
 * An empty class that binds Category to BindingMarker; it has no members.
 */
package unnamed;

final class CategoryConverter implements BindingMarker<Category> {
}
