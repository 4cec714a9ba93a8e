/*
 * Payment service reply to an order check (carried by ICheckOrderResponse). No code reads its
 * fields, so it carries none: parsing skips every field and it writes nothing.
 */
package unnamed;

public final class CheckOrderResponse extends ProtoMessage {
}
