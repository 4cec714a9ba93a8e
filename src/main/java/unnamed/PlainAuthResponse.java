package unnamed;

/**
 * Reply to a login and password login, field 4 of AuthRequest; fields in AuthResponseBase.
 */
public final class PlainAuthResponse extends AuthResponseBase {
}
