/*
 * Chat-room item of PresenceMessage, ChatRoomInvite and RoomCommand (messaging service). No code
 * reads or sets its fields, so it carries none: parsing skips every field and it writes nothing.
 */
package unnamed;

public final class ChatRoomItem extends ProtoMessage {
}
