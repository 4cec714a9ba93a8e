package unnamed;

/** Game service reply to the table password the human sent. */
public final class PasswordResponse extends ResultResponse {
}
