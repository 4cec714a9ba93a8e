/*
 * Carries out the clubs operations by building protocol request messages and sending each through
 * the shared ClubsService via newClubState().withRequest, then wrapping the replies. One-shot
 * calls use sendAndWait with the expected reply class. They return a wrapper, or null (false for
 * uploadArms) when no reply came or a RequestFailedException was logged. Subscriptions first
 * register the callback in the matching listener list on the service. They then call
 * sendAndConvert with a notifier that delivers the first snapshot and reports success, and they
 * remove the callback unless that result is true. Club info replies are cached in
 * infoEvents.clubInfos.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.clubs.IClubGameProfile;
import com.renlano.client.android.services.clubs.IClubInfo;
import com.renlano.client.android.services.clubs.IClubTournamentInfo;
import com.renlano.client.android.services.clubs.IClubTournamentProfile;
import com.renlano.client.android.services.clubs.ICreateOrUpdateClubResponse;
import com.renlano.client.android.services.clubs.IMemberStatisticsResponse;
import com.renlano.client.android.services.clubs.IOperationResult;
import com.renlano.client.android.services.clubs.ITournamentCreationParametersResponse;

import java.util.ArrayList;
import java.util.List;

final class ClubsServiceImpl extends ClubsServiceStub {

    /**
     * Shared with the notifiers and ClubInfoChangeListener, which reach the service's listener
     * lists and club info cache through this field.
     */
    final ClubsService service;

    public ClubsServiceImpl(ClubsService service) {
        super(service);
        this.service = service;
    }

    @Override
    public List<IClubTournamentInfo> getFinishedTournaments(long clubId, int tournamentType, int limit) {
        // An unknown tournamentType number makes type null, and the request then leaves the type
        // unset. A limit of 0 likewise leaves the limit unset.
        Kind type = Kind.forNumber(tournamentType);
        List<IClubTournamentInfo> result = null;
        try {
            GetFinishedTournamentsRequest request = new GetFinishedTournamentsRequest();
            request.setClubId(clubId);
            if (type != null)
                request.setTournamentType(type);
            if (limit != 0)
                request.setLimit(limit);
            GetFinishedTournamentsResponse response = (GetFinishedTournamentsResponse) service.sendAndWait(ClubsService.newClubState().withRequest(request), GetFinishedTournamentsResponse.class);
            // The result stays null when there is no reply, the result is not ok, or the request
            // failed. An ok reply with no tournaments gives an empty list, so callers can tell the
            // two cases apart.
            if (response != null && ClubsService.isResultOk(response.result)) {
                result = new ArrayList<IClubTournamentInfo>(response.tournaments.size());
                for (ClubTournamentInfo src: response.tournaments) {
                    result.add(new IClubTournamentInfo(src));
                }
            }
        } catch (RequestFailedException ex) {
            // Only RequestFailedException is caught. The warning includes the arguments, with type
            // printed as null for an unknown number.
            Log.w(ClubsService.TAG, "Can't request the list of finished tournament of the given club #" + clubId + " tournamentType=" + type + " limit=" + limit);
        }
        return result;
    }

    @Override
    public ICreateOrUpdateClubResponse createOrUpdateClub(long clubId, String name, String shortName,
            String description, int visibility) {
        try {
            // fromValue yields null for an unrecognised visibility, in which case the field is not
            // sent.
            ClubVisibility clubVisibility = ClubVisibility.fromValue(visibility);
            CreateOrUpdateClubRequest request = new CreateOrUpdateClubRequest();
            // A clubId of 0 leaves the id unset, and name is skipped when StringUtils.isEmpty
            // holds for it. shortName and description are only checked for null, so an empty
            // string is still sent.
            if (clubId != 0)
                request.setClubId(clubId);
            if (!StringUtils.isEmpty(name))
                request.setName(name);
            if (shortName != null)
                request.setShortName(shortName);
            if (description != null)
                request.setDescription(description);
            if (clubVisibility != null)
                request.setVisibility(clubVisibility);
            CreateOrUpdateClubResponse response = (CreateOrUpdateClubResponse) service.sendAndWait(ClubsService.newClubState().withRequest(request), CreateOrUpdateClubResponse.class);
            // The whole reply is wrapped whatever its result code, so the caller must inspect the
            // wrapper for success; null means no reply or a failed request.
            return response != null ? new ICreateOrUpdateClubResponse(response) : null;
        } catch (RequestFailedException ex) {
            Log.w(ClubsService.TAG, "Can't request create/update of the club");
        }
        return null;
    }

    @Override
    public IOperationResult changeJoinCode(long clubId) {
        try {
            ChangeJoinCodeRequest request = new ChangeJoinCodeRequest();
            request.setClubId(clubId);
            ChangeJoinCodeResponse response = (ChangeJoinCodeResponse) service.sendAndWait(ClubsService.newClubState().withRequest(request), ChangeJoinCodeResponse.class);
            // A reply carrying an error result still produces an IOperationResult. Only a missing
            // reply or a RequestFailedException gives null, and the same holds for the other
            // IOperationResult methods here.
            return response != null ? new IOperationResult(response.result) : null;
        } catch (RequestFailedException ex) {
            Log.w(ClubsService.TAG, "Can't change join code of the club #" + clubId);
        }
        return null;
    }

    @Override
    public IOperationResult destroyClub(long clubId) {
        try {
            LongValue request = new LongValue();
            request.setValue(clubId);
            // The club id travels in a LongValue, and the result is read from the reply's header.
            // The class passed to sendAndWait and the cast name the same type, which the cast
            // depends on.
            ItemHolderFour response = (ItemHolderFour) service.sendAndWait(ClubsService.newClubState().withRequest(request), ItemHolderFour.class);
            return response != null ? new IOperationResult(response.header) : null;
        } catch (RequestFailedException ex) {
            Log.w(ClubsService.TAG, "Can't destroy the given club #" + clubId);
        }
        return null;
    }

    @Override
    public IOperationResult joinClub(long clubId, String joinCode) {
        try {
            LongAndStringValue request = new LongAndStringValue();
            // The club id is carried in the request's timestamp field and the join code in its
            // label. An empty join code is left unset rather than sent.
            request.setTimestamp(clubId);
            if (!StringUtils.isEmpty(joinCode))
                request.setLabel(joinCode);
            ItemHolderSix response = (ItemHolderSix) service.sendAndWait(ClubsService.newClubState().withRequest(request), ItemHolderSix.class);
            return response != null ? new IOperationResult(response.header) : null;
        } catch (RequestFailedException ex) {
            Log.w(ClubsService.TAG, "Can't join the given club #" + clubId);
        }
        return null;
    }

    @Override
    public IOperationResult leaveClub(long clubId) {
        try {
            LeaveClubRequest request = new LeaveClubRequest();
            request.setClubId(clubId);
            LeaveClubResponse response = (LeaveClubResponse) service.sendAndWait(ClubsService.newClubState().withRequest(request), LeaveClubResponse.class);
            return response != null ? new IOperationResult(response.result) : null;
        } catch (RequestFailedException ex) {
            Log.w(ClubsService.TAG, "Can't leave the given club #" + clubId);
        }
        return null;
    }

    @Override
    public IOperationResult inviteMember(long clubId, long userId) {
        try {
            LongPairFour request = new LongPairFour();
            // first holds the club id and second the invited user's id. Every other paired request
            // in this class also puts the club id first, followed by the user, post, member, table
            // or tournament id.
            request.setFirst(clubId).setSecond(userId);
            ItemHolderFive response = (ItemHolderFive) service.sendAndWait(ClubsService.newClubState().withRequest(request), ItemHolderFive.class);
            return response != null ? new IOperationResult(response.header) : null;
        } catch (RequestFailedException ex) {
            Log.w(ClubsService.TAG, "Can't invite the given user with id #" + userId + " to the given club #" + clubId);
        }
        return null;
    }

    @Override
    public IOperationResult kickMember(long clubId, long userId) {
        try {
            LongPairFive request = new LongPairFive();
            request.setFirst(clubId).setSecond(userId);
            ItemHolderSeven response = (ItemHolderSeven) service.sendAndWait(ClubsService.newClubState().withRequest(request), ItemHolderSeven.class);
            return response != null ? new IOperationResult(response.header) : null;
        } catch (RequestFailedException ex) {
            Log.w(ClubsService.TAG, "Can't kick the given member with id #" + userId + " from the given club #" + clubId);
        }
        return null;
    }

    @Override
    public IOperationResult changeMemberRole(long clubId, long userId, int role) {
        // forNumber gives null for an unknown role number. The request then carries no role, and
        // the warning logs the role as null.
        ClubRole newRole = ClubRole.forNumber(role);
        try {
            ChangeMemberRoleRequest request = new ChangeMemberRoleRequest();
            request.setClubId(clubId).setUserId(userId);
            if (newRole != null)
                request.setRole(newRole);
            ChangeMemberRoleResponse response = (ChangeMemberRoleResponse) service.sendAndWait(ClubsService.newClubState().withRequest(request), ChangeMemberRoleResponse.class);
            return response != null ? new IOperationResult(response.result) : null;
        } catch (RequestFailedException ex) {
            Log.w(ClubsService.TAG, "Can't change the role of member with id #" + userId + " of the given club #" + clubId + " to role: " + newRole);
        }
        return null;
    }

    @Override
    public IOperationResult postNews(long clubId, String title, String text) {
        try {
            PostNewsRequest request = new PostNewsRequest();
            request.setClubId(clubId);
            // A null title or text is left out, but empty strings are sent as they are.
            if (title != null)
                request.setTitle(title);
            if (text != null)
                request.setText(text);
            PostNewsResponse response = (PostNewsResponse) service.sendAndWait(ClubsService.newClubState().withRequest(request), PostNewsResponse.class);
            return response != null ? new IOperationResult(response.result) : null;
        } catch (RequestFailedException ex) {
            Log.w(ClubsService.TAG, "Can't make a post to news of club with id #" + clubId);
        }
        return null;
    }

    @Override
    public IOperationResult deleteNewsPost(long clubId, long postId) {
        try {
            LongPairOne request = new LongPairOne();
            request.setFirst(clubId).setSecond(postId);
            // The result is read from the reply's header field, as with the other LongPair
            // requests, while the named request types read a result field.
            ItemHolderOne response = (ItemHolderOne) service.sendAndWait(ClubsService.newClubState().withRequest(request), ItemHolderOne.class);
            return response != null ? new IOperationResult(response.header) : null;
        } catch (RequestFailedException ex) {
            Log.w(ClubsService.TAG, "Can't delete the post with id #" + postId + " from news of the given club #" + clubId);
        }
        return null;
    }

    @Override
    public IOperationResult markNewsRead(long clubId, long postId) {
        try {
            MarkNewsReadRequest request = new MarkNewsReadRequest();
            request.setFirst(clubId).setSecond(postId);
            MarkNewsReadResponse response = (MarkNewsReadResponse) service.sendAndWait(ClubsService.newClubState().withRequest(request), MarkNewsReadResponse.class);
            return response != null ? new IOperationResult(response.result) : null;
        } catch (RequestFailedException ex) {
            Log.w(ClubsService.TAG, "Can't mark the given post with id #" + postId + " in news as read (club #" + clubId + ")");
        }
        return null;
    }

    @Override
    public IMemberStatisticsResponse getMemberStatistics(long clubId, long memberId) {
        try {
            MemberStatisticsRequest request = new MemberStatisticsRequest();
            request.setFirst(clubId).setSecond(memberId);
            MemberStatisticsResponse response = (MemberStatisticsResponse) service.sendAndWait(ClubsService.newClubState().withRequest(request), MemberStatisticsResponse.class);
            // The whole statistics reply is wrapped, not only its result.
            return response != null ? new IMemberStatisticsResponse(response) : null;
        } catch (RequestFailedException ex) {
            Log.w(ClubsService.TAG, "Can't request the statistics of the given member with id #" + memberId + " (club #" + clubId + ")");
        }
        return null;
    }

    @Override
    public IOperationResult deleteTable(long clubId, long tableId) {
        try {
            LongPairTwo request = new LongPairTwo();
            request.setFirst(clubId).setSecond(tableId);
            ItemHolderTwo response = (ItemHolderTwo) service.sendAndWait(ClubsService.newClubState().withRequest(request), ItemHolderTwo.class);
            return response != null ? new IOperationResult(response.header) : null;
        } catch (RequestFailedException ex) {
            Log.w(ClubsService.TAG, "Can't delete the table with id #" + tableId + " (club #" + clubId + ")");
        }
        return null;
    }

    @Override
    public IOperationResult deleteTournament(long clubId, long tournamentId) {
        try {
            LongPairThree request = new LongPairThree();
            request.setFirst(clubId).setSecond(tournamentId);
            ItemHolderThree response = (ItemHolderThree) service.sendAndWait(ClubsService.newClubState().withRequest(request), ItemHolderThree.class);
            return response != null ? new IOperationResult(response.header) : null;
        } catch (RequestFailedException ex) {
            Log.w(ClubsService.TAG, "Can't delete the tournament with id #" + tournamentId + " (club #" + clubId + ")");
        }
        return null;
    }

    @Override
    public boolean subscribeMembersList(MembersListListener callback) throws RemoteException {
        try {
            SubscribeMembersRequest request = new SubscribeMembersRequest();
            // getClubId may throw RemoteException, which leaves the method before anything is
            // registered.
            request.setClubId(callback.getClubId());
            // The callback is added to memberEvents before the request goes out and stays there
            // only when the notifier reports true. A false or null result, or a
            // RequestFailedException, removes it again, and each of these paths falls through to
            // the warning and returns false.
            service.memberEvents.addListener(callback);
            ResponseConverter responseConverter = new MembersListNotifier(callback);
            // MembersListNotifier delivers the first members list to the callback, and its Boolean
            // becomes the result of sendAndConvert.
            Boolean result = (Boolean) service.sendAndConvert(ClubsService.newClubState().withRequest(request), MembersListEvent.class, responseConverter);
            if (result != null && result) {
                return true;
            } else {
                service.memberEvents.removeListener(callback);
            }
        } catch (RequestFailedException ex) {
            service.memberEvents.removeListener(callback);
        }
        Log.w(ClubsService.TAG, "Can't subscribe to club members list events");
        return false;
    }

    @Override
    public boolean subscribeTablesList(TablesListListener callback, int tableFilter) throws RemoteException {
        try {
            SubscribeTablesRequest request = new SubscribeTablesRequest();
            // tableFilter is sent as given, including 0, unlike the optional numeric fields
            // elsewhere in this class.
            request.setClubId(callback.getClubId()).setFilter(tableFilter);
            service.tableEvents.addListener(callback);
            ResponseConverter responseConverter = new TablesListNotifier(callback);
            Boolean result = (Boolean) service.sendAndConvert(ClubsService.newClubState().withRequest(request), TablesListEvent.class, responseConverter);
            if (result != null && result) {
                return true;
            } else {
                service.tableEvents.removeListener(callback);
            }
        } catch (RequestFailedException ex) {
            service.tableEvents.removeListener(callback);
        }
        Log.w(ClubsService.TAG, "Can't subscribe to club tables list events");
        return false;
    }

    @Override
    public boolean subscribeActiveTournaments(ActiveTournamentsListener callback, int tournamentType) throws RemoteException {
        try {
            SubscribeActiveTournamentsRequest request = new SubscribeActiveTournamentsRequest();
            request.setClubId(callback.getClubId());
            // An unknown tournamentType number gives null, and the type is then left unset.
            Kind type = Kind.forNumber(tournamentType);
            if (type != null)
                request.setTournamentType(type);
            service.tournamentEvents.addListener(callback);
            ResponseConverter responseConverter = new ActiveTournamentsNotifier(callback);
            Boolean result = (Boolean) service.sendAndConvert(ClubsService.newClubState().withRequest(request), ActiveTournamentsEvent.class, responseConverter);
            if (result != null && result) {
                return true;
            } else {
                service.tournamentEvents.removeListener(callback);
            }
        } catch (RequestFailedException ex) {
            service.tournamentEvents.removeListener(callback);
        }
        Log.w(ClubsService.TAG, "Can't subscribe to club active tournaments list events");
        return false;
    }

    @Override
    public boolean subscribeNews(NewsListener callback, int offset, int limit) throws RemoteException {
        try {
            SubscribeNewsRequest request = new SubscribeNewsRequest();
            request.setClubId(callback.getClubId());
            // Offset and limit are set only when non-zero, so 0 leaves them out of the request.
            if (offset != 0)
                request.setOffset(offset);
            if (limit != 0)
                request.setLimit(limit);
            service.newsEvents.addListener(callback);
            ResponseConverter responseConverter = new NewsNotifier(callback);
            Boolean result = (Boolean) service.sendAndConvert(ClubsService.newClubState().withRequest(request), NewsEvent.class, responseConverter);
            if (result != null && result) {
                return true;
            } else {
                service.newsEvents.removeListener(callback);
            }
        } catch (RequestFailedException ex) {
            service.newsEvents.removeListener(callback);
        }
        Log.w(ClubsService.TAG, "Can't subscribe to club news events");
        return false;
    }

    @Override
    public void unsubscribeMembersList(MembersListListener callback) throws RemoteException {
        // The notification request for this club is sent whether or not the callback was
        // registered. onUnsubscribed is called only when removeListener returns true.
        sendNotificationRequest(callback.getClubId(), ClubNotificationType.MEMBERS);
        if (service.memberEvents.removeListener(callback)) {
            callback.onUnsubscribed();
        }
    }

    @Override
    public void unsubscribeTablesList(TablesListListener callback) throws RemoteException {
        sendNotificationRequest(callback.getClubId(), ClubNotificationType.TABLES);
        if (service.tableEvents.removeListener(callback)) {
            callback.onUnsubscribed();
        }
    }

    @Override
    public void unsubscribeActiveTournaments(ActiveTournamentsListener callback) throws RemoteException {
        sendNotificationRequest(callback.getClubId(), ClubNotificationType.ACTIVE_TOURNAMENTS);
        if (service.tournamentEvents.removeListener(callback)) {
            callback.onUnsubscribed();
        }
    }

    @Override
    public void unsubscribeNews(NewsListener callback) throws RemoteException {
        sendNotificationRequest(callback.getClubId(), ClubNotificationType.NEWS);
        if (service.newsEvents.removeListener(callback)) {
            callback.onUnsubscribed();
        }
    }

    /**
     * Sets exactly the one flag matching the type on a MemberNotificationRequest for the club and
     * sends it with sendMessage. No reply is read here.
     */
    private void sendNotificationRequest(long clubId, ClubNotificationType type) {
        MemberNotificationRequest request = new MemberNotificationRequest();
        request.setClubId(clubId);
        switch (type) {
            case MEMBERS:
                request.setMembers(true);
                break;
            case TABLES:
                request.setTables(true);
                break;
            case ACTIVE_TOURNAMENTS:
                request.setActiveTournaments(true);
                break;
            case NEWS:
                request.setNews(true);
                break;
        }
        service.sendMessage(ClubsService.newClubState().withRequest(request));
    }

    @Override
    public List<IGeneralizedParameters> getTableCreationParams(int filter) {
        List<IGeneralizedParameters> result = null;
        try {
            TableCreationParamsRequest request = new TableCreationParamsRequest();
            request.setFilter(filter);
            MessageWithItems response = (MessageWithItems) service.sendAndWait(ClubsService.newClubState().withRequest(request), MessageWithItems.class);
            // Null is returned on no reply, a header that is not ok, or a failed request. An ok
            // reply with no items gives an empty list.
            if (response != null && ClubsService.isResultOk(response.header)) {
                result = new ArrayList<IGeneralizedParameters>(response.items.size());
                for (ParameterSet src: response.items) {
                    result.add(new IGeneralizedParameters(src));
                }
            }
        } catch (RequestFailedException ex) {
            Log.w(ClubsService.TAG, "Can't request the list of club's table creation parameters");
        }
        return result;
    }

    @Override
    public IOperationResult createTable(long clubId, String name, int seats, IClubGameProfile profile) {
        try {
            CreateTableRequest request = new CreateTableRequest();
            request.setClubId(clubId);
            if (!StringUtils.isEmpty(name))
                request.setName(name);
            // Seats is always set, even when 0. The profile contributes its wrapped message, and a
            // name for which StringUtils.isEmpty holds is left out.
            request.setSeats(seats);
            if (profile != null)
                request.setGameProfile(profile.message);
            CreateTableResponse response = (CreateTableResponse) service.sendAndWait(ClubsService.newClubState().withRequest(request), CreateTableResponse.class);
            return response != null ? new IOperationResult(response.result) : null;
        } catch (RequestFailedException ex) {
            Log.w(ClubsService.TAG, "Can't create the club's table");
        }
        return null;
    }

    @Override
    public ITournamentCreationParametersResponse getTournamentCreationParams(int filter, int tournamentType) {
        try {
            Kind type = Kind.forNumber(tournamentType);
            ModeValueMessage request = new ModeValueMessage();
            // The filter goes into the request's value field and the tournament type into its
            // mode. The TwoListMessage reply is wrapped whole.
            request.setValue(filter);
            request.setMode(type);
            TwoListMessage response = (TwoListMessage) service.sendAndWait(ClubsService.newClubState().withRequest(request), TwoListMessage.class);
            return response != null ? new ITournamentCreationParametersResponse(response) : null;
        } catch (RequestFailedException ex) {
            Log.w(ClubsService.TAG, "Can't request the list of club's tournament creation parameters");
        }
        return null;
    }

    @Override
    public IOperationResult createTournament(long clubId, String name, int tournamentType,
            IClubGameProfile gameProfile, IClubTournamentProfile tournamentProfile, boolean enabled) {
        try {
            Kind type = Kind.forNumber(tournamentType);
            CreateTournamentRequest request = new CreateTournamentRequest();
            request.setClubId(clubId);
            if (!StringUtils.isEmpty(name))
                request.setName(name);
            if (gameProfile != null)
                request.setGameProfile(gameProfile.message);
            if (tournamentProfile != null)
                request.setTournamentProfile(tournamentProfile.message);
            // Type and enabled are always set, while the name and the two profiles are included
            // only when present.
            request.setTournamentType(type);
            request.setEnabled(enabled);
            CreateTournamentResponse response = (CreateTournamentResponse) service.sendAndWait(ClubsService.newClubState().withRequest(request), CreateTournamentResponse.class);
            return response != null ? new IOperationResult(response.result) : null;
        } catch (RequestFailedException ex) {
            Log.w(ClubsService.TAG, "Can't create the club's tournament");
        }
        return null;
    }

    @Override
    public boolean uploadArms(long clubId, byte[] imageData) {
        try {
            UploadArmsRequest request = new UploadArmsRequest();
            // The image bytes are wrapped with CallParams.fromBytes. The method returns true only
            // for a reply whose result is ok; any other outcome, including a failed request, gives
            // false.
            request.setClubId(clubId).setImage(CallParams.fromBytes(imageData));
            UploadArmsResponse response = (UploadArmsResponse) service.sendAndWait(ClubsService.newClubState().withRequest(request), UploadArmsResponse.class);
            return response != null ? ClubsService.isResultOk(response.result) : false;
        } catch (RequestFailedException ex) {
            Log.w(ClubsService.TAG, "Can't upload club's arms image to server");
        }
        return false;
    }

    @Override
    public boolean subscribeUserClubs(UserClubsListener callback) {
        try {
            // This request carries no club id. It follows the same register-then-remove-on-failure
            // order as the other subscriptions, with UserClubsNotifier delivering the first list.
            SubscribeUserClubsRequest request = new SubscribeUserClubsRequest();
            service.clubListEvents.addListener(callback);
            ResponseConverter responseConverter = new UserClubsNotifier(callback);
            Boolean result = (Boolean) service.sendAndConvert(ClubsService.newClubState().withRequest(request), UserClubsEvent.class, responseConverter);
            if (result != null && result) {
                return true;
            } else {
                service.clubListEvents.removeListener(callback);
            }
        } catch (RequestFailedException ex) {
            service.clubListEvents.removeListener(callback);
        }
        Log.w(ClubsService.TAG, "Can't subscribe to user clubs list events");
        return false;
    }

    @Override
    public void unsubscribeUserClubs(UserClubsListener callback) throws RemoteException {
        // Unlike the club-scoped unsubscribes, no request is sent; only the local listener is
        // removed, and onUnsubscribed is called if it was present.
        if (service.clubListEvents.removeListener(callback)) {
            callback.onUnsubscribed();
        }
    }

    @Override
    public boolean subscribeClubInfo(ClubInfoCallback callback) throws RemoteException {
        try {
            long clubId = callback.getClubId();
            service.infoEvents.addListener(callback);
            // On a cache hit the callback, already registered, is answered at once without a
            // server request. A RemoteException during that delivery is ignored, so the result is
            // still true. For example, once ClubInfoNotifier has cached club 42, a later
            // subscriber to 42 is served locally, whereas the first subscriber went through
            // requestClubInfo.
            IClubInfo info = service.infoEvents.clubInfos.get(clubId);
            if (info != null) {
                try {
                    callback.onClubInfoChanged(info);
                } catch (RemoteException ex) {}
                return true;
            }
            // On a cache miss the notifier both caches and delivers the info. A false or null
            // result removes the callback again.
            Boolean result = requestClubInfo(callback, clubId);
            if (result != null && result) {
                return true;
            } else {
                service.infoEvents.removeListener(callback);
            }
        } catch (RequestFailedException ex) {
            service.infoEvents.removeListener(callback);
        }
        Log.w(ClubsService.TAG, "Can't subscribe to club info");
        return false;
    }

    /**
     * Sends a SubscribeClubInfoRequest and returns the ClubInfoNotifier's Boolean, which callers
     * treat as false when null. A RequestFailedException is left to the caller.
     */
    private Boolean requestClubInfo(ClubInfoCallback callback, long clubId) throws RequestFailedException {
        SubscribeClubInfoRequest request = new SubscribeClubInfoRequest();
        request.setClubId(clubId);
        ResponseConverter responseConverter = new ClubInfoNotifier(this, callback);
        Boolean result = (Boolean) service.sendAndConvert(ClubsService.newClubState().withRequest(request), ClubInfoEvent.class, responseConverter);
        return result;
    }

    @Override
    public void unsubscribeClubInfo(ClubInfoCallback callback) {
        // Only the local listener is removed. No server request is made and onUnsubscribed is not
        // called, unlike the other unsubscribe methods.
        service.infoEvents.removeListener(callback);
    }

    @Override
    public void subscribeClubInfoChanges(long clubId) {
        try {
            // Uses a ClubInfoChangeListener as the callback, so the reply is cached and then
            // turned into a CLUB_PARAMETERS_CHANGED event dispatched on infoEvents. That listener
            // is never added to infoEvents itself, and a failed request is dropped without
            // logging.
            requestClubInfo(new ClubInfoChangeListener(this, clubId), clubId);
        } catch (RequestFailedException ex) {}
    }
}
