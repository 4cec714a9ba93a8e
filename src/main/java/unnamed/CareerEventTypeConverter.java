/*
 * Stateless marker binding parameterised by CareerEventType, with no members of its own.
 */
package unnamed;

final class CareerEventTypeConverter implements BindingMarker<CareerEventType> {
    CareerEventTypeConverter() {
    }
}
