/*
 * Empty package-private class typed on BonusType through br; one instance is created in
 * BonusType's static block.
 */
package unnamed;

final class BonusTypeAdapter implements br<BonusType> {

}
