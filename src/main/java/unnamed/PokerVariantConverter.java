/*
 * An empty class typed on Kind; it is only instantiated by Kind's static initializer.
 */
package unnamed;

final class PokerVariantConverter
  implements br<Kind>
{
}
