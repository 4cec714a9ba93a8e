/*
 * Package-private BaseOptions subclass that adds nothing beyond a no-argument constructor.
 */
package unnamed;

final class DefaultOptions extends BaseOptions {
    DefaultOptions() {
    }
}
