/*
 * Declares an empty package-private subclass of AuthBase that adds no members.
 */
package unnamed;

class AuthDefault extends AuthBase {
}
