package unnamed;

/**
 * Marker of the per-enum adapter objects the message enums keep (PresenceTypeAdapter,
 * SubscriptionActionAdapter, SubscriptionDirectionAdapter): they declare no members.
 */
public interface EnumAdapter<E> {
}
