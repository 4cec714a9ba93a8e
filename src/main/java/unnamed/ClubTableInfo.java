/*
 * A club table record (ClubEvent.table, carried by IClubTableInfo). No code reads its fields, so
 * it carries none: parsing skips every field and it writes nothing.
 */
package unnamed;

public final class ClubTableInfo extends ProtoMessage {
}
