/*
 * The career top reply (ICareerTopResponse's message, GeoCareerServiceImpl.getCareerTop). No code reads
 * its fields, so it carries none: parsing skips every field and it writes nothing.
 */
package unnamed;

public final class CareerTopResult extends ProtoMessage {
}
