/*
 * Empty package-private class bound to CurrencyType through br; CurrencyType's static block
 * instantiates it.
 */
package unnamed;

final class CurrencyTypeAdapter implements br<CurrencyType> {

}
