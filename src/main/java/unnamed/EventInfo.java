package unnamed;

/**
 * An event an IEventCallback is told of. The one IEventCallback here, the VIP service, takes no
 * events, so it carries no fields.
 */
public final class EventInfo {
}
