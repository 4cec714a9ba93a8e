package unnamed;

/** The reply to a password remind: an OperationResponse. */
public final class PasswordRemindResponse extends OperationResponse {
}
