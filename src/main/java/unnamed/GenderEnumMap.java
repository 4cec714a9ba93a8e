/*
 * Empty marker bound to Gender, of which Gender's static initializer creates one instance.
 */
package unnamed;

final class GenderEnumMap implements BindingMarker<Gender>
{
}
