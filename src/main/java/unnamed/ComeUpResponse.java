package unnamed;

/** Game service reply to the request to come up to a table similar to the given one. */
public final class ComeUpResponse extends ResultResponse {
}
