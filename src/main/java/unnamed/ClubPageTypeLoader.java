/*
 * Empty final class implementing br for ClubPageType, with no members.
 */
package unnamed;

final class ClubPageTypeLoader extends Object implements br<ClubPageType> {
}
