/*
 * Empty class bound to TopType as a BindingMarker; TopType's static block creates one.
 */
package unnamed;

final class TopTypeValueMap implements BindingMarker<TopType> {
}
