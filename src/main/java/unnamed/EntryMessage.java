/*
 * OneofMessage variant 3 value. No code reads or sets its fields, so it carries none: parsing
 * skips every field and it writes nothing.
 */
package unnamed;

public final class EntryMessage extends ProtoMessage {
}
