package unnamed;

/** Find users by social network ids (user profile service 4). Field numbers chosen here: 1 socialNetwork, 2 socialIds. */
public final class FindUsersBySocialIdRequest extends WireMessage {
    public boolean hasSocialNetwork;
    public SocialNetworkType socialNetwork;
    public java.util.List<String> socialIds = new java.util.ArrayList<String>();

    /** Which request of the container this is; all share the layout. */
    public final int variant;

    private static final String[] F = {"socialNetwork", "socialIds"};

    public FindUsersBySocialIdRequest(int variant) {
        this.variant = variant;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
