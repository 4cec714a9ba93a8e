/*
 * Empty marker binding BindingMarker to AppUpdateType; AppUpdateType's static initializer creates
 * it.
 */
package unnamed;

final class AppUpdateTypeMap implements BindingMarker<AppUpdateType> {}
