/*
 * Game service reply to a confirmed table invitation (GameMessage field, carried by
 * IConfirmInvitationResponse). No code in the build reads its fields, so it carries none: parsing
 * skips every field and it writes nothing.
 */
package unnamed;

public final class ConfirmInvitationResponseData extends ProtoMessage {
}
