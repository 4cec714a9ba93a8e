/*
 * Empty EnumAdapter for RosterSubscriptionType that declares no members of its own.
 */
package unnamed;

final class SubscriptionDirectionAdapter
  implements EnumAdapter<RosterSubscriptionType>
{}
