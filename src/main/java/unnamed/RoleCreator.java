/*
 * Empty marker typed to Role, instantiated once by Role's static block.
 */
package unnamed;

final class RoleCreator
  implements BindingMarker<Role> {
}
