/*
 * Empty EnumAdapter for PresenceEventType that declares no members of its own.
 */
package unnamed;

final class PresenceTypeAdapter
  implements EnumAdapter<PresenceEventType>
{}
