package unnamed;

/** Game service reply to kicking a user from the owner's table. */
public final class KickUserResponse extends ResultResponse {
}
