package unnamed;

/**
 * Reply to a guest login, field 8 of AuthRequest; fields in AuthResponseBase.
 */
public final class GuestAuthResponse extends AuthResponseBase {
}
