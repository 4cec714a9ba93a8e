package unnamed;

/**
 * Container of the clubs service (service id 19, ClubsService / ClubsServiceImpl). Replies are
 * matched by the Java class of their field (AbstractServiceClient waits for that class). Field
 * numbers chosen here: 1..28 the replies as ClubsService reads them (responseN = field N; 24
 * unused), 29 clubEvent (pushed club changes), 30..56 the requests (one field per request class,
 * set by withRequest).
 */
public final class ClubMessage extends WireMessage {
    public boolean hasResponse1;
    public GetFinishedTournamentsResponse response1;  // reply to getFinishedTournaments
    public boolean hasResponse2;
    public CreateOrUpdateClubResponse response2;  // reply to createOrUpdateClub
    public boolean hasResponse3;
    public ChangeJoinCodeResponse response3;  // reply to changeJoinCode
    public boolean hasResponse4;
    public ItemHolderFour response4;  // reply to destroyClub
    public boolean hasResponse5;
    public ItemHolderSix response5;  // reply to joinClub
    public boolean hasResponse6;
    public LeaveClubResponse response6;  // reply to leaveClub
    public boolean hasResponse7;
    public ItemHolderFive response7;  // reply to inviteMember
    public boolean hasResponse8;
    public ItemHolderSeven response8;  // reply to kickMember
    public boolean hasResponse9;
    public ChangeMemberRoleResponse response9;  // reply to changeMemberRole
    public boolean hasResponse10;
    public PostNewsResponse response10;  // reply to postNews
    public boolean hasResponse11;
    public ItemHolderOne response11;  // reply to deleteNewsPost
    public boolean hasResponse12;
    public MarkNewsReadResponse response12;  // reply to markNewsRead
    public boolean hasResponse13;
    public MemberStatisticsResponse response13;  // reply to getMemberStatistics
    public boolean hasResponse14;
    public ItemHolderTwo response14;  // reply to deleteTable
    public boolean hasResponse15;
    public ItemHolderThree response15;  // reply to deleteTournament
    public boolean hasResponse16;
    public MembersListEvent response16;  // reply to subscribeMembersList
    public boolean hasResponse17;
    public TablesListEvent response17;  // reply to subscribeTablesList
    public boolean hasResponse18;
    public ActiveTournamentsEvent response18;  // reply to subscribeActiveTournaments
    public boolean hasResponse19;
    public NewsEvent response19;  // reply to subscribeNews
    public boolean hasResponse20;
    public MessageWithItems response20;  // reply to getTableCreationParams
    public boolean hasResponse21;
    public CreateTableResponse response21;  // reply to createTable
    public boolean hasResponse22;
    public TwoListMessage response22;  // reply to getTournamentCreationParams
    public boolean hasResponse23;
    public CreateTournamentResponse response23;  // reply to createTournament
    public boolean hasResponse25;
    public UploadArmsResponse response25;  // reply to uploadArms
    public boolean hasResponse26;
    public UserClubsEvent response26;  // reply to subscribeUserClubs
    public boolean hasResponse27;
    public ClubInfoEvent response27;  // reply to subscribeClubInfo
    public boolean hasResponse28;
    public Metadata response28;  // reply to (a bare result; no call waits for it)
    public boolean hasClubEvent;
    public ClubEvent clubEvent;  // 29
    public boolean hasGetFinishedTournamentsRequest;
    public GetFinishedTournamentsRequest getFinishedTournamentsRequest;  // 30
    public boolean hasCreateOrUpdateClubRequest;
    public CreateOrUpdateClubRequest createOrUpdateClubRequest;  // 31
    public boolean hasChangeJoinCodeRequest;
    public ChangeJoinCodeRequest changeJoinCodeRequest;  // 32
    public boolean hasLongValue;
    public LongValue longValue;  // 33
    public boolean hasLongAndStringValue;
    public LongAndStringValue longAndStringValue;  // 34
    public boolean hasLeaveClubRequest;
    public LeaveClubRequest leaveClubRequest;  // 35
    public boolean hasLongPairFour;
    public LongPairFour longPairFour;  // 36
    public boolean hasLongPairFive;
    public LongPairFive longPairFive;  // 37
    public boolean hasChangeMemberRoleRequest;
    public ChangeMemberRoleRequest changeMemberRoleRequest;  // 38
    public boolean hasPostNewsRequest;
    public PostNewsRequest postNewsRequest;  // 39
    public boolean hasLongPairOne;
    public LongPairOne longPairOne;  // 40
    public boolean hasMarkNewsReadRequest;
    public MarkNewsReadRequest markNewsReadRequest;  // 41
    public boolean hasMemberStatisticsRequest;
    public MemberStatisticsRequest memberStatisticsRequest;  // 42
    public boolean hasLongPairTwo;
    public LongPairTwo longPairTwo;  // 43
    public boolean hasLongPairThree;
    public LongPairThree longPairThree;  // 44
    public boolean hasSubscribeMembersRequest;
    public SubscribeMembersRequest subscribeMembersRequest;  // 45
    public boolean hasSubscribeTablesRequest;
    public SubscribeTablesRequest subscribeTablesRequest;  // 46
    public boolean hasSubscribeActiveTournamentsRequest;
    public SubscribeActiveTournamentsRequest subscribeActiveTournamentsRequest;  // 47
    public boolean hasSubscribeNewsRequest;
    public SubscribeNewsRequest subscribeNewsRequest;  // 48
    public boolean hasMemberNotificationRequest;
    public MemberNotificationRequest memberNotificationRequest;  // 49
    public boolean hasTableCreationParamsRequest;
    public TableCreationParamsRequest tableCreationParamsRequest;  // 50
    public boolean hasCreateTableRequest;
    public CreateTableRequest createTableRequest;  // 51
    public boolean hasModeValueMessage;
    public ModeValueMessage modeValueMessage;  // 52
    public boolean hasCreateTournamentRequest;
    public CreateTournamentRequest createTournamentRequest;  // 53
    public boolean hasUploadArmsRequest;
    public UploadArmsRequest uploadArmsRequest;  // 54
    public boolean hasSubscribeUserClubsRequest;
    public SubscribeUserClubsRequest subscribeUserClubsRequest;  // 55
    public boolean hasSubscribeClubInfoRequest;
    public SubscribeClubInfoRequest subscribeClubInfoRequest;  // 56

    private static final String[] F = {"response1", "response2", "response3", "response4", "response5", "response6", "response7", "response8", "response9", "response10", "response11", "response12", "response13", "response14", "response15", "response16", "response17", "response18", "response19", "response20", "response21", "response22", "response23", null, "response25", "response26", "response27", "response28", "clubEvent", "getFinishedTournamentsRequest", "createOrUpdateClubRequest", "changeJoinCodeRequest", "longValue", "longAndStringValue", "leaveClubRequest", "longPairFour", "longPairFive", "changeMemberRoleRequest", "postNewsRequest", "longPairOne", "markNewsReadRequest", "memberStatisticsRequest", "longPairTwo", "longPairThree", "subscribeMembersRequest", "subscribeTablesRequest", "subscribeActiveTournamentsRequest", "subscribeNewsRequest", "memberNotificationRequest", "tableCreationParamsRequest", "createTableRequest", "modeValueMessage", "createTournamentRequest", "uploadArmsRequest", "subscribeUserClubsRequest", "subscribeClubInfoRequest"};

    @Override
    protected String[] fields() {
        return F;
    }

    /** Puts a request into the field of its class. */
    public ClubMessage withRequest(ProtoMessage request) {
        setField(request);
        return this;
    }

    public static ClubMessage parse(byte[] data) {
        return (ClubMessage) new ClubMessage().mergeFrom(data);
    }
}
