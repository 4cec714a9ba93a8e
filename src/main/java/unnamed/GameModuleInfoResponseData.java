/*
 * Game service reply with a game module's info (GameMessage field, carried by
 * IGameModuleInfoResponse). No code in the build reads its fields, so it carries none: parsing
 * skips every field and it writes nothing.
 */
package unnamed;

public final class GameModuleInfoResponseData extends ProtoMessage {
}
