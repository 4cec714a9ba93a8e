package unnamed;

/**
 * Container of the tournament service (service id 16, TournamentService / TournamentCallback). One
 * sub-message per field; a reply is matched by the Java class of its field (AbstractServiceClient
 * waits for that class), so each reply class has one field. Field numbers chosen here:
 * 1 ids (auth request: the game module id), 2 authResponse (flag isAuthMessage), 3 deauthMessage
 * (flag isDeauthMessage); requests (client to server) 4..26; pushes 50 update (list events to
 * TournamentListDispatcher), 51 event (TournamentEvent to TournamentEventDispatcher); replies 52..73,
 * named as TournamentService reads them.
 */
public final class TournamentNotification extends WireMessage {
    public boolean hasIds;
    public IntList ids;
    public boolean isAuthMessage;
    public ResponseWrapper authResponse;
    public boolean isDeauthMessage;
    public EntityRef deauthMessage;

    // requests (client -> server), fields 4..26
    public boolean hasTournamentListRequest;
    public TournamentListRequest tournamentListRequest;  // 4
    public boolean hasTournamentListUnsubscribe;
    public EmptyMessage3 tournamentListUnsubscribe;  // 5
    public boolean hasSubscribeRequest;
    public SubscribeRequest subscribeRequest;  // 6
    public boolean hasUnsubscribeRequest;
    public UnsubscribeRequest unsubscribeRequest;  // 7
    public boolean hasTournamentAction;
    public TableEvent2 tournamentAction;  // 8
    public boolean hasStatusUpdate;
    public ChipUpdate statusUpdate;  // 9
    public boolean hasRegistrationRequest;
    public PrizeWindow registrationRequest;  // 10
    public boolean hasMoneyOperation;
    public TournamentEventRecord moneyOperation;  // 11
    public boolean hasTableInfoRequest;
    public TableInfoRequest tableInfoRequest;  // 12
    public boolean hasMessageRequest;
    public ScheduleConfig messageRequest;  // 13
    public boolean hasFiltersRequest;
    public PageRequest filtersRequest;  // 14
    public boolean hasFilterSubscribeRequest;
    public FilterSubscribeRequest filterSubscribeRequest;  // 15
    public boolean hasShootOutPlayRequest;
    public ShootOutPlayRequest shootOutPlayRequest;  // 16
    public boolean hasShootOutCancelRequest;
    public ShootOutCancelRequest shootOutCancelRequest;  // 17
    public boolean hasRatingTableRequest;
    public RatingTableRequest ratingTableRequest;  // 18
    public boolean hasRatingPointsRequest;
    public RatingPointsRequest ratingPointsRequest;  // 19
    public boolean hasAwardsHistoryRequest;
    public RoundResult awardsHistoryRequest;  // 20
    public boolean hasLeaderboardInfoRequest;
    public StatusMessage3 leaderboardInfoRequest;  // 21
    public boolean hasLeaderboardPointsRequest;
    public Settings2 leaderboardPointsRequest;  // 22
    public boolean hasTicketsRequest;
    public TicketsRequest ticketsRequest;  // 23
    public boolean hasPresentTicketRequest;
    public PresentTicketRequest presentTicketRequest;  // 24
    public boolean hasTournamentIdsRequest;
    public TournamentIdsRequest tournamentIdsRequest;  // 25
    public boolean hasFindByNameRequest;
    public ScoreReport findByNameRequest;  // 26

    // pushes (server -> client)
    public boolean hasUpdate;
    public TournamentUpdate update;  // 50
    public boolean hasEvent;
    public TournamentEvent event;  // 51

    // replies (server -> client), by the TournamentCallback call that waits for each
    public boolean hasStarted;
    public TournamentDetailsList startedTournamentId;  // 52: subscribeTournamentList
    public boolean hasStopped;
    public TournamentEventMessage stoppedTournamentId;  // 53: subscribeTournamentEvents
    public boolean hasEnded;
    public RegistrationResponse endedTournamentId;  // 54: performRegistrationAction
    public boolean hasRebuy;
    public TournamentSummary rebuyTournamentId;  // 55: performMoneyOperation
    public boolean hasMatch;
    public TableInfoResponse matchTournamentId;  // 56: getTournamentTableInfo
    public boolean hasBreak;
    public ScheduleResponse breakTournamentId;  // 57: sendEmptyMessage / sendMessageWithText
    public boolean hasAddon;
    public TournamentPayload addonTournamentId;  // 58: getTournamentListFilters
    public boolean hasTableStatus;
    public TournamentListResponse tableStatusTournamentId;  // 59: subscribeTournamentListFilter
    public boolean hasMemberEvent;
    public ShootOutPlayResponseProto memberTournamentId;  // 60: playShootOutRound
    public boolean hasInvite;
    public NestedMessageHolder inviteTournamentId;  // 61: cancelShootOutPlay
    public boolean hasNotice;
    public RatingTableResponse noticeTournamentId;  // 62: getRatingTournamentTable
    public boolean hasPrize;
    public RatingPointsResponse prizeTournamentId;  // 63: getRatingPointsTable
    public boolean hasPropsChange;
    public TableSnapshot2 propsTournamentId;  // 64: getAwardsHistory
    public boolean hasSetting;
    public Envelope2 settingTournamentId;  // 65: getLeaderboardInfo
    public boolean hasParams;
    public Collection2 paramsTournamentId;  // 66: getLeaderboardPoints
    public boolean hasRemoved;
    public TicketsResponse removedTournamentId;  // 67: getUserTickets
    public boolean hasStatus;
    public PresentTicketResponse statusTournamentId;  // 68: presentTicket
    public boolean hasAccrued;
    public TournamentIdsResponse accruedTournamentId;  // 69: getUserTournamentIds
    public boolean hasRegistration;
    public BalanceUpdate registrationTournamentId;  // 70: findTournamentIdByName
    public boolean hasTableChange;
    public ErrorResponse tableChangeTournamentId;  // 71: (error reply, nobody waits for it)
    public boolean hasMemberChange;
    public ErrorResponse memberChangeTournamentId;  // 72: (spare)
    public boolean hasOther;
    public ErrorResponse otherTournamentId;  // 73: (spare)

    private static final String[] F = {"ids", "authResponse:isAuthMessage", "deauthMessage:isDeauthMessage", "tournamentListRequest", "tournamentListUnsubscribe", "subscribeRequest", "unsubscribeRequest", "tournamentAction", "statusUpdate", "registrationRequest", "moneyOperation", "tableInfoRequest", "messageRequest", "filtersRequest", "filterSubscribeRequest", "shootOutPlayRequest", "shootOutCancelRequest", "ratingTableRequest", "ratingPointsRequest", "awardsHistoryRequest", "leaderboardInfoRequest", "leaderboardPointsRequest", "ticketsRequest", "presentTicketRequest", "tournamentIdsRequest", "findByNameRequest", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "update", "event", "startedTournamentId:hasStarted", "stoppedTournamentId:hasStopped", "endedTournamentId:hasEnded", "rebuyTournamentId:hasRebuy", "matchTournamentId:hasMatch", "breakTournamentId:hasBreak", "addonTournamentId:hasAddon", "tableStatusTournamentId:hasTableStatus", "memberTournamentId:hasMemberEvent", "inviteTournamentId:hasInvite", "noticeTournamentId:hasNotice", "prizeTournamentId:hasPrize", "propsTournamentId:hasPropsChange", "settingTournamentId:hasSetting", "paramsTournamentId:hasParams", "removedTournamentId:hasRemoved", "statusTournamentId:hasStatus", "accruedTournamentId:hasAccrued", "registrationTournamentId:hasRegistration", "tableChangeTournamentId:hasTableChange", "memberChangeTournamentId:hasMemberChange", "otherTournamentId:hasOther"};

    @Override
    protected String[] fields() {
        return F;
    }

    public TournamentNotification setIds(IntList ids) {
        hasIds = true;
        this.ids = ids;
        return this;
    }

    /** Puts a request into the field of its class (see the request fields above). */
    public TournamentNotification setBody(ProtoMessage request) {
        setField(request);
        return this;
    }

    public static TournamentNotification parseMessage(byte[] data) {
        return (TournamentNotification) new TournamentNotification().mergeFrom(data);
    }
}
