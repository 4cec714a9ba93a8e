/*
 * Empty marker typed to RoomEventType, instantiated once by RoomEventType's static block.
 */
package unnamed;

final class RoomEventTypeCreator
  implements BindingMarker<RoomEventType>
{}
