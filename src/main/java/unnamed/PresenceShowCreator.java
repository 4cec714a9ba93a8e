/*
 * Empty marker typed to PresenceShow, instantiated once by PresenceShow's static block.
 */
package unnamed;

final class PresenceShowCreator
  implements BindingMarker<PresenceShow>
{}
