package unnamed;

/**
 * Has no state. AbstractResultLoader only tests it for null.
 */
final class LoadState {
}
