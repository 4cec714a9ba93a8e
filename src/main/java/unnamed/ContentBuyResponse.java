/*
 * Payment service reply to a content purchase (carried by IContentBuyResponse). No code reads its
 * fields, so it carries none: parsing skips every field and it writes nothing.
 */
package unnamed;

public final class ContentBuyResponse extends ProtoMessage {
}
