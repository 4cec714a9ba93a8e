/*
 * Career service request "get career info" (Request2 header field); CareerService sends it empty.
 * No code reads or sets its fields, so it carries none: parsing skips every field and it writes
 * nothing.
 */
package unnamed;

public final class RequestHeader extends ProtoMessage {
}
