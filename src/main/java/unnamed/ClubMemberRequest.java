package unnamed;

/** A request about a member of a club or table. Field numbers chosen here: 1 clubId, 2 targetId, 3 tableId, 4 value, 5 accept, 6 autoRequestTableProfile, 7 firstValue, 8 secondValue, 9 primaryId, 10 secondaryId. */
public final class ClubMemberRequest extends WireMessage {
    public final int kind;
    public boolean hasClubId;
    public long clubId;
    public boolean hasTargetId;
    public long targetId;
    public boolean hasTableId;
    public long tableId;
    public boolean hasValue;
    public long value;
    public boolean hasAccept;
    public boolean accept;
    public boolean hasAutoRequestTableProfile;
    public boolean autoRequestTableProfile;
    public boolean hasFirstValue;
    public long firstValue;
    public boolean hasSecondValue;
    public long secondValue;
    public boolean hasPrimaryId;
    public long primaryId;
    public boolean hasSecondaryId;
    public long secondaryId;

    private static final String[] F = {"clubId", "targetId", "tableId", "value", "accept", "autoRequestTableProfile", "firstValue", "secondValue", "primaryId", "secondaryId"};

    public ClubMemberRequest(int kind) {
        this.kind = kind;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
