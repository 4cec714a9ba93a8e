/*
 * The item ItemEnvelope carries (field 1). No code reads or sets its fields, so it carries none:
 * parsing skips every field and it writes nothing.
 */
package unnamed;

public final class ItemData extends ProtoMessage {
}
