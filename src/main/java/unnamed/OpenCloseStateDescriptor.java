/*
 * Marker type tied to OpenCloseState through BindingMarker; it has no members.
 */
package unnamed;

    final class OpenCloseStateDescriptor
            implements BindingMarker<OpenCloseState> {
    }
