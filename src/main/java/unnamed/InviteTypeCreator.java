/*
 * Empty marker typed to InviteType, instantiated once by InviteType's static block.
 */
package unnamed;

final class InviteTypeCreator
  implements BindingMarker<InviteType>
{}
