package unnamed;

/** The clubs the user is in; reply UserClubsEvent. Field numbers chosen here: none. */
public final class SubscribeUserClubsRequest extends WireMessage {

    private static final String[] F = {};

    @Override
    protected String[] fields() {
        return F;
    }
}
