// Stand-in server, service 4 (user profile): what the client asks once logged in -- the profile, locale and
// time zone, privacy settings (always ACCEPT_ALL, which chat needs), the app review state, the linked platform
// accounts and the account's deletion; before any login, the restore of an inactive account with its token.
// Requests come in ServiceMessage (fields 101-125) or SettingsMessage (its own numbers); replies go in SettingsMessage.
package standin.server;

import java.io.IOException;

import standin.server.GameServer.Session;
import unnamed.AccessLevel;
import unnamed.ClusterInfo;
import unnamed.CursorInfo;
import unnamed.ErrorCode;
import unnamed.FeecbackResponse;
import unnamed.GetUserProfileResponse;
import unnamed.GetUserTimeZoneOffsetResponse;
import unnamed.LocationChangeResponse;
import unnamed.ModeKind;
import unnamed.OperationResult2;
import unnamed.PlatformAccountLinksResponse;
import unnamed.PrivacySettings2;
import unnamed.ProfileRecord;
import unnamed.ProfileResultCode;
import unnamed.ServiceMessage;
import unnamed.SettingsMessage;
import unnamed.StatusResponse2;
import unnamed.TokenInfo;
import unnamed.UserAccountDeleteResponse;
import unnamed.UserAccountRestoreResponse;

final class ProfileSvc implements GameServer.Service {

	@Override
	public int id() {
		return 4;
	}

	@Override
	public void handle(Session session, byte[] payload) throws IOException {
		ServiceMessage request = (ServiceMessage) new ServiceMessage().mergeFrom(payload);
		SettingsMessage settings = (SettingsMessage) new SettingsMessage().mergeFrom(payload);
		World.Account me = session.account;
		SettingsMessage reply = new SettingsMessage();
		if (request.hasUserProfileRequest) {
			World.Account a = session.server.world.account(request.userProfileRequest.longValue);
			GetUserProfileResponse response = new GetUserProfileResponse();
			if (a != null) {
				ProfileRecord profile = Msg.set(new ProfileRecord(), "title", a.nick);
				profile.hasId = true;
				profile.id = a.id;
				response.hasProfile = true;
				response.profile = profile;
			}
			reply.hasSender = true;
			reply.sender = response;
		} else if (request.hasUserAccountRestoreRequest) {
			// asked before any login: the account from the request, restored when the token is its own
			World.Account a = session.server.world.account(request.userAccountRestoreRequest.longValue);
			boolean restored = a != null && a.deleteDate != 0 && request.userAccountRestoreRequest.stringValue.equals(a.restoreToken);
			if (restored) {
				a.deleteDate = 0;
				a.restoreToken = null;
			}
			UserAccountRestoreResponse response = new UserAccountRestoreResponse();
			response.hasResult = true;
			response.result = restored ? ok() : Msg.set(Msg.set(new StatusResponse2(), "status", ErrorCode.USER_NOT_FOUND), "message", "Invalid restore token");
			reply.hasPattern = true;
			reply.pattern = response;
		} else if (request.hasUserAccountDeleteRequest && me != null) {
			// the account waits 30 days for deletion; its logins answer ACCOUNT_INACTIVE with a restore token
			me.deleteDate = System.currentTimeMillis() + 30 * 86400000L;
			me.restoreToken = java.util.UUID.randomUUID().toString();
			UserAccountDeleteResponse response = new UserAccountDeleteResponse();
			response.hasResult = true;
			response.result = ok();
			reply.hasTheme = true;
			reply.theme = response;
		} else if (request.hasLocaleChangeRequest && me != null) {
			FeecbackResponse response = new FeecbackResponse();
			response.hasResult = true;
			response.result = ok();
			reply.hasChannel = true;
			reply.channel = response;
		} else if (request.hasTimeZoneChangeRequest && me != null) {
			GetUserTimeZoneOffsetResponse response = new GetUserTimeZoneOffsetResponse();
			response.hasResult = true;
			response.result = ok();
			reply.hasSchedule = true;
			reply.schedule = response;
		} else if (request.hasAppReviewRequest && me != null) {
			LocationChangeResponse response = new LocationChangeResponse();
			response.hasResult = true;
			response.result = result(me.appReviewed ? ProfileResultCode.APPLICATION_REVIEW_ALREADY_ADDED : ProfileResultCode.OK);
			me.appReviewed = true;
			reply.hasAnchor = true;
			reply.anchor = response;
		} else if (request.hasPlatformAccountLinksRequest && me != null) {
			PlatformAccountLinksResponse response = new PlatformAccountLinksResponse();
			response.hasResult = true;
			response.result = result(ProfileResultCode.OK);
			for (ModeKind type : me.links) response.links.add(Msg.set(new ClusterInfo(), "type", type));
			reply.hasVector = true;
			reply.vector = response;
		} else if (settings.hasEditor) {
			CursorInfo response = new CursorInfo();
			response.hasResult = true;
			response.result = result(ProfileResultCode.OK);
			PrivacySettings2 privacy = new PrivacySettings2();
			for (String level : new String[] {"inviteAccess", "messageAccess", "profileAccess", "friendAccess", "gameAccess", "chatAccess", "statusAccess"}) {
				Msg.set(privacy, level, AccessLevel.ACCEPT_ALL);
			}
			response.hasSettings = true;
			response.settings = privacy;
			reply.hasCursor = true;
			reply.cursor = response;
		} else if (settings.hasSignature && me != null) {
			TokenInfo response = new TokenInfo();
			response.hasResult = true;
			response.result = result(me.appReviewed ? ProfileResultCode.APPLICATION_REVIEW_ALREADY_ADDED : ProfileResultCode.OK);
			reply.hasToken = true;
			reply.token = response;
		} else {
			return;
		}
		session.send(4, reply);
	}

	private static StatusResponse2 ok() {
		return Msg.set(new StatusResponse2(), "status", ErrorCode.OK);
	}

	private static OperationResult2 result(ProfileResultCode code) {
		OperationResult2 result = new OperationResult2();
		result.hasCode = true;
		result.code = code;
		return result;
	}
}
