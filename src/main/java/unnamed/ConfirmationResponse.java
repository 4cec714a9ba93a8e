package unnamed;

/** The reply to a registration confirmation: an OperationResponse. */
public final class ConfirmationResponse extends OperationResponse {
}
