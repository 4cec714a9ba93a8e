package unnamed;

/**
 * Holds no state; EventType's static initializer creates and discards one instance.
 */
final class EventTypeConverter implements BindingMarker<EventType> {
}
