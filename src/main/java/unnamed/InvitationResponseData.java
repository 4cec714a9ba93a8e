/*
 * Game service reply to a table invitation (GameMessage field, carried by IInvitationResponse):
 * the invitation's status (field 1, number chosen here), which InviteResultRunnable shows.
 */
package unnamed;

public final class InvitationResponseData extends WireMessage {
    public boolean hasStatus;
    public OperationStatus status;

    private static final String[] F = {"status"};

    @Override
    protected String[] fields() {
        return F;
    }
}
