package unnamed;

/** The reply to a registration check: an OperationResponse. */
public final class RegistrationStatusResponse extends OperationResponse {
}
