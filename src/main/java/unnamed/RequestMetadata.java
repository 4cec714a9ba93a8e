/*
 * Request2 metadata field (career service): the prepare-career request. It carries no fields:
 * parsing skips every field and it writes nothing.
 */
package unnamed;

public final class RequestMetadata extends ProtoMessage {
}
