/*
 * Empty BindingMarker for IqType, created once by IqType's static initializer.
 */
package unnamed;

final class IqTypeConverter implements BindingMarker<IqType> { };
