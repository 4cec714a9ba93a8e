/*
 * Empty EnumAdapter for SubscriptionState that declares no members of its own.
 */
package unnamed;

final class SubscriptionActionAdapter
  implements EnumAdapter<SubscriptionState>
{}
