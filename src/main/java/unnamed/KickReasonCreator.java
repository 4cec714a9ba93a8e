/*
 * Declares br for KickReason with no members of its own.
 */
package unnamed;

final class KickReasonCreator implements br<KickReason> {
}
