/*
 * Empty final class implementing br for OwnerType, with no members.
 */
package unnamed;

final class OwnerTypeLoader extends Object implements br<OwnerType> {
}
