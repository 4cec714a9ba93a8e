/*
 * Game service reply to a table invitation (GameMessage field, carried by IInvitationResponse). No
 * code in the build reads its fields, so it carries none: parsing skips every field and it writes
 * nothing.
 */
package unnamed;

public final class InvitationResponseData extends ProtoMessage {
}
