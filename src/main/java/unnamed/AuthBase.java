/*
 * Declares an empty package-private class with no members, which AuthDefault extends.
 */
package unnamed;

class AuthBase {
}
