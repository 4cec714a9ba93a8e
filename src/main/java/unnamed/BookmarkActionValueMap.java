/*
 * Empty marker class that BookmarkAction's static initializer instantiates once during class
 * initialization.
 */
package unnamed;

final class BookmarkActionValueMap implements BindingMarker<BookmarkAction> {
}
