/*
 * Empty final class implementing br for BenefitType, with no members.
 */
package unnamed;

final class BenefitTypeLoader extends Object implements br<BenefitType> {
}
