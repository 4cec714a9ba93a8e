/*
 * StringPairMessage variant 0, field 4. No code reads or sets its fields, so it carries none:
 * parsing skips every field and it writes nothing.
 */
package unnamed;

public final class DetailMessage extends ProtoMessage {
}
