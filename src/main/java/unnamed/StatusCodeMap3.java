/*
 * Empty package-private marker class binding BindingMarker to OperationStatus2.
 */
package unnamed;

final class StatusCodeMap3 implements BindingMarker<OperationStatus2> {
}
