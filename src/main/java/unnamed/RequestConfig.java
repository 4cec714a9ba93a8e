/*
 * Request2 config field (career service). No code reads or sets its fields, so it carries none:
 * parsing skips every field and it writes nothing.
 */
package unnamed;

public final class RequestConfig extends ProtoMessage {
}
