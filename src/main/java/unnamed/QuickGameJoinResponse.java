package unnamed;

/** Game service reply to a quick game join request (the table found comes later as a game event). */
public final class QuickGameJoinResponse extends ResultResponse {
}
