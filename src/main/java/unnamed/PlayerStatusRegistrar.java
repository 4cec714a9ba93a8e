/*
 * Empty package-private class that ties BindingMarker to OnlineStatus; OnlineStatus's static
 * initialiser creates an instance of it.
 */
package unnamed;

final class PlayerStatusRegistrar implements BindingMarker<OnlineStatus> {
}
