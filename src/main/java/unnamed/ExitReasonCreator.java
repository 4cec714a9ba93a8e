/*
 * Empty marker typed to ExitReason, instantiated once by ExitReason's static block.
 */
package unnamed;

final class ExitReasonCreator
  implements BindingMarker<ExitReason>
{}
