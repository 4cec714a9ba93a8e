/*
 * Empty marker typed to Affiliation, instantiated once by Affiliation's static block.
 */
package unnamed;

final class AffiliationCreator
  implements BindingMarker<Affiliation>
{}
