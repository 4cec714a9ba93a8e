/*
 * Empty final class implementing br for AccessLevel, with no members.
 */
package unnamed;

final class AccessLevelLoader extends Object implements br<AccessLevel> {
}
