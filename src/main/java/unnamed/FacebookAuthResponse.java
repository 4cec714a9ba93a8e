package unnamed;

/**
 * Reply to a social (Facebook, OK, VK, Google) login, field 6 of AuthRequest; fields in AuthResponseBase.
 */
public final class FacebookAuthResponse extends AuthResponseBase {
}
