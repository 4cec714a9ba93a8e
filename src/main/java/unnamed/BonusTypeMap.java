/*
 * Empty marker tied to BonusType2; that enum's static initializer constructs one.
 */
package unnamed;

final class BonusTypeMap implements BindingMarker<BonusType2> {
}
