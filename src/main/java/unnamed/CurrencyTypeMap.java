/*
 * Empty package-private marker class binding BindingMarker to CurrencyType2.
 */
package unnamed;

final class CurrencyTypeMap implements BindingMarker<CurrencyType2> {
}
