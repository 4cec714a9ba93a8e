package unnamed;

/**
 * Container of the game service (service id 2): each request, reply and push is one optional field.
 * Field numbers are chosen here (no source gave them): 1-3 service authorization, 4-34 requests,
 * 50-59 pushes and table-event responses, 70-86 replies the client waits for by class (one class
 * per field). See /work/tools/notes/wire-P2.md.
 */
public final class GameMessage extends ProtoMessage {
    public boolean hasAuthRequest; public TableListRequest authRequest;
    public boolean isAuth; public TableOperation authResponse;
    public boolean isDeauth; public TableOperation deauthResponse;
    public boolean hasPlayersRequest; public Counter playersRequest;
    public boolean hasComeUpRequest; public ComeUpRequest comeUpRequest;
    public boolean hasComeUpWithChipsRequest; public MixedNumberMessage comeUpWithChipsRequest;
    public boolean hasSubscribePlayerStatusRequest; public TimestampMessage subscribePlayerStatusRequest;
    public boolean hasUnsubscribePlayerStatusRequest; public DurationMessage unsubscribePlayerStatusRequest;
    public boolean hasSubscribeTablesListRequest; public SubscribeTablesListRequest subscribeTablesListRequest;
    public boolean hasResetSessionRequest; public FriendsListRequest resetSessionRequest;
    public boolean hasTableInfoRequest; public TableInfoRequest tableInfoRequest;
    public boolean hasStartTableGameRequest; public ClubIdRequest startTableGameRequest;
    public boolean hasSitDownSpectatorRequest; public SitDownSpectatorRequest sitDownSpectatorRequest;
    public boolean hasTablePasswordRequest; public JoinClubRequest tablePasswordRequest;
    public boolean hasLeaveTableSeatRequest; public ClubIdRequest leaveTableSeatRequest;
    public boolean hasPartyModeRequest; public TypedValueMessage partyModeRequest;
    public boolean hasAddBuyInRequest; public ClubMemberRequest addBuyInRequest;
    public boolean hasTableMessage; public ChangeRoleRequest tableMessage;
    public boolean hasSeatUpdateRequest; public SeatUpdateRequest seatUpdateRequest;
    public boolean hasSpecificationMessage; public TypedValueMessage specificationMessage;
    public boolean hasPlayerTablesRequest; public PlayerTablesRequest playerTablesRequest;
    public boolean hasInvitationRequest; public ClubMemberRequest invitationRequest;
    public boolean hasConfirmInvitationRequest; public ConfirmInvitationRequest confirmInvitationRequest;
    public boolean hasGameModuleInfoRequest; public TableCreationParametersRequest gameModuleInfoRequest;
    public boolean hasQuickGameJoinRequest; public ParameterListRequest quickGameJoinRequest;
    public boolean hasStopQuickGameJoinRequest; public TableCreationParametersRequest stopQuickGameJoinRequest;
    public boolean hasAddToWaitingQueueRequest; public ClubIdRequest addToWaitingQueueRequest;
    public boolean hasRemoveFromWaitingQueueRequest; public ClubIdRequest removeFromWaitingQueueRequest;
    public boolean hasComeUpToSimilarTableRequest; public ClubIdRequest comeUpToSimilarTableRequest;
    public boolean hasRandomPlayersRequest; public TableCreationParametersRequest randomPlayersRequest;
    public boolean hasTableCreationParametersRequest; public ParameterListRequest tableCreationParametersRequest;
    public boolean hasTableEventsFiltersRequest; public TableCreationParametersRequest tableEventsFiltersRequest;
    public boolean hasCreateTableRequest; public OptionalInt32Message createTableRequest;
    public boolean hasKickUserRequest; public ClubMemberRequest kickUserRequest;
    public boolean hasGameEvent; public GameEvent gameEvent;
    public boolean hasComeUpSpectatorResponse; public ComeUpSpectatorResponse comeUpSpectatorResponse;
    public boolean hasLeaveSpectatorResponse; public LeaveSpectatorResponse leaveSpectatorResponse;
    public boolean hasSitDownSpectatorResponse; public TimedEntry sitDownSpectatorResponse;
    public boolean hasStandUpSpectatorResponse; public Marker standUpSpectatorResponse;
    public boolean hasAddBuyInResponse; public AddBuyInResponse addBuyInResponse;
    public boolean hasChangeSitOutResponse; public ChangeSitOutResponse changeSitOutResponse;
    public boolean hasSetPlayerSessionParameter; public TripleFieldMessage setPlayerSessionParameter;
    public boolean hasMoveError; public GameMoveError moveError;
    public boolean hasSpectatorReady; public SizedRef spectatorReady;
    public boolean hasJoinResponse; public ComeUpResponse joinResponse;
    public boolean hasLeaveResponse; public KickUserResponse leaveResponse;
    public boolean hasTableStateResponse; public TableInfoResponse tableStateResponse;
    public boolean hasTableUpdate; public TableEventsFiltersResponse tableUpdate;
    public boolean hasPlayerUpdate; public RandomPlayersResponse playerUpdate;
    public boolean hasBalanceUpdate; public PasswordResponse balanceUpdate;
    public boolean hasQuickGameJoin; public QuickGameJoinResponse quickGameJoin;
    public boolean hasPlayerStatus; public PlayerTablesResponse playerStatus;
    public boolean hasChipsUpdate; public TableQueueAddResponse chipsUpdate;
    public boolean hasSeatsUpdate; public TableQueueRemoveResponse seatsUpdate;
    public boolean hasTimerUpdate; public InvitationResponseData timerUpdate;
    public boolean hasPotUpdate; public ConfirmInvitationResponseData potUpdate;
    public boolean hasSpectatorUpdate; public BatchResult spectatorUpdate;
    public boolean hasSpectatorHidden; public GameModuleInfoResponseData spectatorHidden;
    public boolean hasTableOwner; public CreateTableResponseData tableOwner;
    public boolean hasOwnerChanged; public TableCreationParameterResponseData ownerChanged;
    public boolean hasGenericEvent; public ListedEnvelope genericEvent;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 10: { TableListRequest v = new TableListRequest(); in.readMessage(v); hasAuthRequest = true; authRequest = v; break; }
                case 18: { TableOperation v = new TableOperation(); in.readMessage(v); isAuth = true; authResponse = v; break; }
                case 26: { TableOperation v = new TableOperation(); in.readMessage(v); isDeauth = true; deauthResponse = v; break; }
                case 34: { Counter v = new Counter(); in.readMessage(v); hasPlayersRequest = true; playersRequest = v; break; }
                case 42: { ComeUpRequest v = new ComeUpRequest(); in.readMessage(v); hasComeUpRequest = true; comeUpRequest = v; break; }
                case 50: { MixedNumberMessage v = new MixedNumberMessage(); in.readMessage(v); hasComeUpWithChipsRequest = true; comeUpWithChipsRequest = v; break; }
                case 58: { TimestampMessage v = new TimestampMessage(); in.readMessage(v); hasSubscribePlayerStatusRequest = true; subscribePlayerStatusRequest = v; break; }
                case 66: { DurationMessage v = new DurationMessage(); in.readMessage(v); hasUnsubscribePlayerStatusRequest = true; unsubscribePlayerStatusRequest = v; break; }
                case 74: { SubscribeTablesListRequest v = new SubscribeTablesListRequest(); in.readMessage(v); hasSubscribeTablesListRequest = true; subscribeTablesListRequest = v; break; }
                case 82: { FriendsListRequest v = new FriendsListRequest(12); in.readMessage(v); hasResetSessionRequest = true; resetSessionRequest = v; break; }
                case 90: { TableInfoRequest v = new TableInfoRequest(); in.readMessage(v); hasTableInfoRequest = true; tableInfoRequest = v; break; }
                case 98: { ClubIdRequest v = new ClubIdRequest(9); in.readMessage(v); hasStartTableGameRequest = true; startTableGameRequest = v; break; }
                case 106: { SitDownSpectatorRequest v = new SitDownSpectatorRequest(); in.readMessage(v); hasSitDownSpectatorRequest = true; sitDownSpectatorRequest = v; break; }
                case 114: { JoinClubRequest v = new JoinClubRequest(1); in.readMessage(v); hasTablePasswordRequest = true; tablePasswordRequest = v; break; }
                case 122: { ClubIdRequest v = new ClubIdRequest(14); in.readMessage(v); hasLeaveTableSeatRequest = true; leaveTableSeatRequest = v; break; }
                case 130: { TypedValueMessage v = new TypedValueMessage(3); in.readMessage(v); hasPartyModeRequest = true; partyModeRequest = v; break; }
                case 138: { ClubMemberRequest v = new ClubMemberRequest(7); in.readMessage(v); hasAddBuyInRequest = true; addBuyInRequest = v; break; }
                case 146: { ChangeRoleRequest v = new ChangeRoleRequest(1); in.readMessage(v); hasTableMessage = true; tableMessage = v; break; }
                case 154: { SeatUpdateRequest v = new SeatUpdateRequest(); in.readMessage(v); hasSeatUpdateRequest = true; seatUpdateRequest = v; break; }
                case 162: { TypedValueMessage v = new TypedValueMessage(2); in.readMessage(v); hasSpecificationMessage = true; specificationMessage = v; break; }
                case 170: { PlayerTablesRequest v = new PlayerTablesRequest(1); in.readMessage(v); hasPlayerTablesRequest = true; playerTablesRequest = v; break; }
                case 178: { ClubMemberRequest v = new ClubMemberRequest(8); in.readMessage(v); hasInvitationRequest = true; invitationRequest = v; break; }
                case 186: { ConfirmInvitationRequest v = new ConfirmInvitationRequest(); in.readMessage(v); hasConfirmInvitationRequest = true; confirmInvitationRequest = v; break; }
                case 194: { TableCreationParametersRequest v = new TableCreationParametersRequest(5); in.readMessage(v); hasGameModuleInfoRequest = true; gameModuleInfoRequest = v; break; }
                case 202: { ParameterListRequest v = new ParameterListRequest(2); in.readMessage(v); hasQuickGameJoinRequest = true; quickGameJoinRequest = v; break; }
                case 210: { TableCreationParametersRequest v = new TableCreationParametersRequest(6); in.readMessage(v); hasStopQuickGameJoinRequest = true; stopQuickGameJoinRequest = v; break; }
                case 218: { ClubIdRequest v = new ClubIdRequest(6); in.readMessage(v); hasAddToWaitingQueueRequest = true; addToWaitingQueueRequest = v; break; }
                case 226: { ClubIdRequest v = new ClubIdRequest(12); in.readMessage(v); hasRemoveFromWaitingQueueRequest = true; removeFromWaitingQueueRequest = v; break; }
                case 234: { ClubIdRequest v = new ClubIdRequest(8); in.readMessage(v); hasComeUpToSimilarTableRequest = true; comeUpToSimilarTableRequest = v; break; }
                case 242: { TableCreationParametersRequest v = new TableCreationParametersRequest(8); in.readMessage(v); hasRandomPlayersRequest = true; randomPlayersRequest = v; break; }
                case 250: { ParameterListRequest v = new ParameterListRequest(1); in.readMessage(v); hasTableCreationParametersRequest = true; tableCreationParametersRequest = v; break; }
                case 258: { TableCreationParametersRequest v = new TableCreationParametersRequest(9); in.readMessage(v); hasTableEventsFiltersRequest = true; tableEventsFiltersRequest = v; break; }
                case 266: { OptionalInt32Message v = new OptionalInt32Message(0); in.readMessage(v); hasCreateTableRequest = true; createTableRequest = v; break; }
                case 274: { ClubMemberRequest v = new ClubMemberRequest(9); in.readMessage(v); hasKickUserRequest = true; kickUserRequest = v; break; }
                case 402: { GameEvent v = new GameEvent(); in.readMessage(v); hasGameEvent = true; gameEvent = v; break; }
                case 410: { ComeUpSpectatorResponse v = new ComeUpSpectatorResponse(); in.readMessage(v); hasComeUpSpectatorResponse = true; comeUpSpectatorResponse = v; break; }
                case 418: { LeaveSpectatorResponse v = new LeaveSpectatorResponse(); in.readMessage(v); hasLeaveSpectatorResponse = true; leaveSpectatorResponse = v; break; }
                case 426: { TimedEntry v = new TimedEntry(); in.readMessage(v); hasSitDownSpectatorResponse = true; sitDownSpectatorResponse = v; break; }
                case 434: { Marker v = new Marker(); in.readMessage(v); hasStandUpSpectatorResponse = true; standUpSpectatorResponse = v; break; }
                case 442: { AddBuyInResponse v = new AddBuyInResponse(); in.readMessage(v); hasAddBuyInResponse = true; addBuyInResponse = v; break; }
                case 450: { ChangeSitOutResponse v = new ChangeSitOutResponse(); in.readMessage(v); hasChangeSitOutResponse = true; changeSitOutResponse = v; break; }
                case 458: { TripleFieldMessage v = new TripleFieldMessage(); in.readMessage(v); hasSetPlayerSessionParameter = true; setPlayerSessionParameter = v; break; }
                case 466: { GameMoveError v = new GameMoveError(); in.readMessage(v); hasMoveError = true; moveError = v; break; }
                case 474: { SizedRef v = new SizedRef(); in.readMessage(v); hasSpectatorReady = true; spectatorReady = v; break; }
                case 562: { ComeUpResponse v = new ComeUpResponse(); in.readMessage(v); hasJoinResponse = true; joinResponse = v; break; }
                case 570: { KickUserResponse v = new KickUserResponse(); in.readMessage(v); hasLeaveResponse = true; leaveResponse = v; break; }
                case 578: { TableInfoResponse v = new TableInfoResponse(); in.readMessage(v); hasTableStateResponse = true; tableStateResponse = v; break; }
                case 586: { TableEventsFiltersResponse v = new TableEventsFiltersResponse(); in.readMessage(v); hasTableUpdate = true; tableUpdate = v; break; }
                case 594: { RandomPlayersResponse v = new RandomPlayersResponse(); in.readMessage(v); hasPlayerUpdate = true; playerUpdate = v; break; }
                case 602: { PasswordResponse v = new PasswordResponse(); in.readMessage(v); hasBalanceUpdate = true; balanceUpdate = v; break; }
                case 610: { QuickGameJoinResponse v = new QuickGameJoinResponse(); in.readMessage(v); hasQuickGameJoin = true; quickGameJoin = v; break; }
                case 618: { PlayerTablesResponse v = new PlayerTablesResponse(); in.readMessage(v); hasPlayerStatus = true; playerStatus = v; break; }
                case 626: { TableQueueAddResponse v = new TableQueueAddResponse(); in.readMessage(v); hasChipsUpdate = true; chipsUpdate = v; break; }
                case 634: { TableQueueRemoveResponse v = new TableQueueRemoveResponse(); in.readMessage(v); hasSeatsUpdate = true; seatsUpdate = v; break; }
                case 642: { InvitationResponseData v = new InvitationResponseData(); in.readMessage(v); hasTimerUpdate = true; timerUpdate = v; break; }
                case 650: { ConfirmInvitationResponseData v = new ConfirmInvitationResponseData(); in.readMessage(v); hasPotUpdate = true; potUpdate = v; break; }
                case 658: { BatchResult v = new BatchResult(); in.readMessage(v); hasSpectatorUpdate = true; spectatorUpdate = v; break; }
                case 666: { GameModuleInfoResponseData v = new GameModuleInfoResponseData(); in.readMessage(v); hasSpectatorHidden = true; spectatorHidden = v; break; }
                case 674: { CreateTableResponseData v = new CreateTableResponseData(); in.readMessage(v); hasTableOwner = true; tableOwner = v; break; }
                case 682: { TableCreationParameterResponseData v = new TableCreationParameterResponseData(); in.readMessage(v); hasOwnerChanged = true; ownerChanged = v; break; }
                case 690: { ListedEnvelope v = new ListedEnvelope(); in.readMessage(v); hasGenericEvent = true; genericEvent = v; break; }
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasAuthRequest) out.writeMessage(1, authRequest);
        if (isAuth) out.writeMessage(2, authResponse);
        if (isDeauth) out.writeMessage(3, deauthResponse);
        if (hasPlayersRequest) out.writeMessage(4, playersRequest);
        if (hasComeUpRequest) out.writeMessage(5, comeUpRequest);
        if (hasComeUpWithChipsRequest) out.writeMessage(6, comeUpWithChipsRequest);
        if (hasSubscribePlayerStatusRequest) out.writeMessage(7, subscribePlayerStatusRequest);
        if (hasUnsubscribePlayerStatusRequest) out.writeMessage(8, unsubscribePlayerStatusRequest);
        if (hasSubscribeTablesListRequest) out.writeMessage(9, subscribeTablesListRequest);
        if (hasResetSessionRequest) out.writeMessage(10, resetSessionRequest);
        if (hasTableInfoRequest) out.writeMessage(11, tableInfoRequest);
        if (hasStartTableGameRequest) out.writeMessage(12, startTableGameRequest);
        if (hasSitDownSpectatorRequest) out.writeMessage(13, sitDownSpectatorRequest);
        if (hasTablePasswordRequest) out.writeMessage(14, tablePasswordRequest);
        if (hasLeaveTableSeatRequest) out.writeMessage(15, leaveTableSeatRequest);
        if (hasPartyModeRequest) out.writeMessage(16, partyModeRequest);
        if (hasAddBuyInRequest) out.writeMessage(17, addBuyInRequest);
        if (hasTableMessage) out.writeMessage(18, tableMessage);
        if (hasSeatUpdateRequest) out.writeMessage(19, seatUpdateRequest);
        if (hasSpecificationMessage) out.writeMessage(20, specificationMessage);
        if (hasPlayerTablesRequest) out.writeMessage(21, playerTablesRequest);
        if (hasInvitationRequest) out.writeMessage(22, invitationRequest);
        if (hasConfirmInvitationRequest) out.writeMessage(23, confirmInvitationRequest);
        if (hasGameModuleInfoRequest) out.writeMessage(24, gameModuleInfoRequest);
        if (hasQuickGameJoinRequest) out.writeMessage(25, quickGameJoinRequest);
        if (hasStopQuickGameJoinRequest) out.writeMessage(26, stopQuickGameJoinRequest);
        if (hasAddToWaitingQueueRequest) out.writeMessage(27, addToWaitingQueueRequest);
        if (hasRemoveFromWaitingQueueRequest) out.writeMessage(28, removeFromWaitingQueueRequest);
        if (hasComeUpToSimilarTableRequest) out.writeMessage(29, comeUpToSimilarTableRequest);
        if (hasRandomPlayersRequest) out.writeMessage(30, randomPlayersRequest);
        if (hasTableCreationParametersRequest) out.writeMessage(31, tableCreationParametersRequest);
        if (hasTableEventsFiltersRequest) out.writeMessage(32, tableEventsFiltersRequest);
        if (hasCreateTableRequest) out.writeMessage(33, createTableRequest);
        if (hasKickUserRequest) out.writeMessage(34, kickUserRequest);
        if (hasGameEvent) out.writeMessage(50, gameEvent);
        if (hasComeUpSpectatorResponse) out.writeMessage(51, comeUpSpectatorResponse);
        if (hasLeaveSpectatorResponse) out.writeMessage(52, leaveSpectatorResponse);
        if (hasSitDownSpectatorResponse) out.writeMessage(53, sitDownSpectatorResponse);
        if (hasStandUpSpectatorResponse) out.writeMessage(54, standUpSpectatorResponse);
        if (hasAddBuyInResponse) out.writeMessage(55, addBuyInResponse);
        if (hasChangeSitOutResponse) out.writeMessage(56, changeSitOutResponse);
        if (hasSetPlayerSessionParameter) out.writeMessage(57, setPlayerSessionParameter);
        if (hasMoveError) out.writeMessage(58, moveError);
        if (hasSpectatorReady) out.writeMessage(59, spectatorReady);
        if (hasJoinResponse) out.writeMessage(70, joinResponse);
        if (hasLeaveResponse) out.writeMessage(71, leaveResponse);
        if (hasTableStateResponse) out.writeMessage(72, tableStateResponse);
        if (hasTableUpdate) out.writeMessage(73, tableUpdate);
        if (hasPlayerUpdate) out.writeMessage(74, playerUpdate);
        if (hasBalanceUpdate) out.writeMessage(75, balanceUpdate);
        if (hasQuickGameJoin) out.writeMessage(76, quickGameJoin);
        if (hasPlayerStatus) out.writeMessage(77, playerStatus);
        if (hasChipsUpdate) out.writeMessage(78, chipsUpdate);
        if (hasSeatsUpdate) out.writeMessage(79, seatsUpdate);
        if (hasTimerUpdate) out.writeMessage(80, timerUpdate);
        if (hasPotUpdate) out.writeMessage(81, potUpdate);
        if (hasSpectatorUpdate) out.writeMessage(82, spectatorUpdate);
        if (hasSpectatorHidden) out.writeMessage(83, spectatorHidden);
        if (hasTableOwner) out.writeMessage(84, tableOwner);
        if (hasOwnerChanged) out.writeMessage(85, ownerChanged);
        if (hasGenericEvent) out.writeMessage(86, genericEvent);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasAuthRequest) s += ProtoOutput.computeMessageSize(1, authRequest);
        if (isAuth) s += ProtoOutput.computeMessageSize(2, authResponse);
        if (isDeauth) s += ProtoOutput.computeMessageSize(3, deauthResponse);
        if (hasPlayersRequest) s += ProtoOutput.computeMessageSize(4, playersRequest);
        if (hasComeUpRequest) s += ProtoOutput.computeMessageSize(5, comeUpRequest);
        if (hasComeUpWithChipsRequest) s += ProtoOutput.computeMessageSize(6, comeUpWithChipsRequest);
        if (hasSubscribePlayerStatusRequest) s += ProtoOutput.computeMessageSize(7, subscribePlayerStatusRequest);
        if (hasUnsubscribePlayerStatusRequest) s += ProtoOutput.computeMessageSize(8, unsubscribePlayerStatusRequest);
        if (hasSubscribeTablesListRequest) s += ProtoOutput.computeMessageSize(9, subscribeTablesListRequest);
        if (hasResetSessionRequest) s += ProtoOutput.computeMessageSize(10, resetSessionRequest);
        if (hasTableInfoRequest) s += ProtoOutput.computeMessageSize(11, tableInfoRequest);
        if (hasStartTableGameRequest) s += ProtoOutput.computeMessageSize(12, startTableGameRequest);
        if (hasSitDownSpectatorRequest) s += ProtoOutput.computeMessageSize(13, sitDownSpectatorRequest);
        if (hasTablePasswordRequest) s += ProtoOutput.computeMessageSize(14, tablePasswordRequest);
        if (hasLeaveTableSeatRequest) s += ProtoOutput.computeMessageSize(15, leaveTableSeatRequest);
        if (hasPartyModeRequest) s += ProtoOutput.computeMessageSize(16, partyModeRequest);
        if (hasAddBuyInRequest) s += ProtoOutput.computeMessageSize(17, addBuyInRequest);
        if (hasTableMessage) s += ProtoOutput.computeMessageSize(18, tableMessage);
        if (hasSeatUpdateRequest) s += ProtoOutput.computeMessageSize(19, seatUpdateRequest);
        if (hasSpecificationMessage) s += ProtoOutput.computeMessageSize(20, specificationMessage);
        if (hasPlayerTablesRequest) s += ProtoOutput.computeMessageSize(21, playerTablesRequest);
        if (hasInvitationRequest) s += ProtoOutput.computeMessageSize(22, invitationRequest);
        if (hasConfirmInvitationRequest) s += ProtoOutput.computeMessageSize(23, confirmInvitationRequest);
        if (hasGameModuleInfoRequest) s += ProtoOutput.computeMessageSize(24, gameModuleInfoRequest);
        if (hasQuickGameJoinRequest) s += ProtoOutput.computeMessageSize(25, quickGameJoinRequest);
        if (hasStopQuickGameJoinRequest) s += ProtoOutput.computeMessageSize(26, stopQuickGameJoinRequest);
        if (hasAddToWaitingQueueRequest) s += ProtoOutput.computeMessageSize(27, addToWaitingQueueRequest);
        if (hasRemoveFromWaitingQueueRequest) s += ProtoOutput.computeMessageSize(28, removeFromWaitingQueueRequest);
        if (hasComeUpToSimilarTableRequest) s += ProtoOutput.computeMessageSize(29, comeUpToSimilarTableRequest);
        if (hasRandomPlayersRequest) s += ProtoOutput.computeMessageSize(30, randomPlayersRequest);
        if (hasTableCreationParametersRequest) s += ProtoOutput.computeMessageSize(31, tableCreationParametersRequest);
        if (hasTableEventsFiltersRequest) s += ProtoOutput.computeMessageSize(32, tableEventsFiltersRequest);
        if (hasCreateTableRequest) s += ProtoOutput.computeMessageSize(33, createTableRequest);
        if (hasKickUserRequest) s += ProtoOutput.computeMessageSize(34, kickUserRequest);
        if (hasGameEvent) s += ProtoOutput.computeMessageSize(50, gameEvent);
        if (hasComeUpSpectatorResponse) s += ProtoOutput.computeMessageSize(51, comeUpSpectatorResponse);
        if (hasLeaveSpectatorResponse) s += ProtoOutput.computeMessageSize(52, leaveSpectatorResponse);
        if (hasSitDownSpectatorResponse) s += ProtoOutput.computeMessageSize(53, sitDownSpectatorResponse);
        if (hasStandUpSpectatorResponse) s += ProtoOutput.computeMessageSize(54, standUpSpectatorResponse);
        if (hasAddBuyInResponse) s += ProtoOutput.computeMessageSize(55, addBuyInResponse);
        if (hasChangeSitOutResponse) s += ProtoOutput.computeMessageSize(56, changeSitOutResponse);
        if (hasSetPlayerSessionParameter) s += ProtoOutput.computeMessageSize(57, setPlayerSessionParameter);
        if (hasMoveError) s += ProtoOutput.computeMessageSize(58, moveError);
        if (hasSpectatorReady) s += ProtoOutput.computeMessageSize(59, spectatorReady);
        if (hasJoinResponse) s += ProtoOutput.computeMessageSize(70, joinResponse);
        if (hasLeaveResponse) s += ProtoOutput.computeMessageSize(71, leaveResponse);
        if (hasTableStateResponse) s += ProtoOutput.computeMessageSize(72, tableStateResponse);
        if (hasTableUpdate) s += ProtoOutput.computeMessageSize(73, tableUpdate);
        if (hasPlayerUpdate) s += ProtoOutput.computeMessageSize(74, playerUpdate);
        if (hasBalanceUpdate) s += ProtoOutput.computeMessageSize(75, balanceUpdate);
        if (hasQuickGameJoin) s += ProtoOutput.computeMessageSize(76, quickGameJoin);
        if (hasPlayerStatus) s += ProtoOutput.computeMessageSize(77, playerStatus);
        if (hasChipsUpdate) s += ProtoOutput.computeMessageSize(78, chipsUpdate);
        if (hasSeatsUpdate) s += ProtoOutput.computeMessageSize(79, seatsUpdate);
        if (hasTimerUpdate) s += ProtoOutput.computeMessageSize(80, timerUpdate);
        if (hasPotUpdate) s += ProtoOutput.computeMessageSize(81, potUpdate);
        if (hasSpectatorUpdate) s += ProtoOutput.computeMessageSize(82, spectatorUpdate);
        if (hasSpectatorHidden) s += ProtoOutput.computeMessageSize(83, spectatorHidden);
        if (hasTableOwner) s += ProtoOutput.computeMessageSize(84, tableOwner);
        if (hasOwnerChanged) s += ProtoOutput.computeMessageSize(85, ownerChanged);
        if (hasGenericEvent) s += ProtoOutput.computeMessageSize(86, genericEvent);
        return cachedSize = s;
    }

    public static GameMessage parseMessage(byte[] data) {
        return (GameMessage) new GameMessage().mergeFrom(data);
    }

    public GameMessage setPayload(TableListRequest v) {
        hasAuthRequest = true;
        authRequest = v;
        return this;
    }
    public GameMessage setPayload(Counter v) {
        hasPlayersRequest = true;
        playersRequest = v;
        return this;
    }
    public GameMessage setPayload(ComeUpRequest v) {
        hasComeUpRequest = true;
        comeUpRequest = v;
        return this;
    }
    public GameMessage setPayload(MixedNumberMessage v) {
        hasComeUpWithChipsRequest = true;
        comeUpWithChipsRequest = v;
        return this;
    }
    public GameMessage setMessage(TimestampMessage v) {
        hasSubscribePlayerStatusRequest = true;
        subscribePlayerStatusRequest = v;
        return this;
    }
    public GameMessage setMessage(DurationMessage v) {
        hasUnsubscribePlayerStatusRequest = true;
        unsubscribePlayerStatusRequest = v;
        return this;
    }
}
