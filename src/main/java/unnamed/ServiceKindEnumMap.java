/*
 * Empty marker bound to ServiceKind, of which one instance is created when ServiceKind loads.
 */
package unnamed;

final class ServiceKindEnumMap implements BindingMarker<ServiceKind>
{
}
