// Stand-in server, service 4 (user profile): what the client asks once logged in -- the profile (nick, slogan and
// city, which the owner changes), the search by nick, locale and time zone, each account's privacy settings
// (ACCEPT_ALL until the owner saves others), complaints, the app review state, the linked platform accounts and
// the account's deletion; before any login, the restore of an inactive account with its token.
// Requests come in ServiceMessage (fields 101-125) or SettingsMessage (its own numbers); replies go in SettingsMessage.
package standin.server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.server.GameServer.Session;
import unnamed.AccessLevel;
import unnamed.CallMeResponse;
import unnamed.CloudReportRequest;
import unnamed.CloudReportResponse;
import unnamed.ClusterInfo;
import unnamed.CursorInfo;
import unnamed.ErrorCode;
import unnamed.FeecbackResponse;
import unnamed.GetUserProfileResponse;
import unnamed.GetUserTimeZoneOffsetResponse;
import unnamed.LocalityChangeResponse;
import unnamed.LocationChangeResponse;
import unnamed.ModeKind;
import unnamed.NicknameChangeResponse;
import unnamed.OperationResult2;
import unnamed.OperationResultMessage;
import unnamed.Payload;
import unnamed.PlatformAccountLinksResponse;
import unnamed.PrivacySettings2;
import unnamed.PrivacySettingsSaveRequest;
import unnamed.PrivacySettingsSaveResponse;
import unnamed.ProfileRecord;
import unnamed.ProfileResultCode;
import unnamed.SendAppReviewResponse;
import unnamed.ServiceMessage;
import unnamed.SettingsMessage;
import unnamed.StatusResponse2;
import unnamed.TokenInfo;
import unnamed.UserAccountDeleteResponse;
import unnamed.UserAccountRestoreResponse;
import unnamed.UserSloganResponse;

public final class ProfileSvc implements GameServer.Service {

	/** What this service keeps of an account: its slogan, city and privacy levels. */
	public static final class Profile {
		public String slogan = "";
		public String city = "";
		public final PrivacySettings2 privacy = new PrivacySettings2();

		Profile() {
			for (String level : new String[] {"inviteAccess", "messageAccess", "profileAccess", "friendAccess", "gameAccess", "chatAccess", "statusAccess"}) {
				Msg.set(privacy, level, AccessLevel.ACCEPT_ALL);
			}
		}
	}

	/** Complaints an account may make. */
	public int complaintsPerAccount = 3;
	/** The complaints received: "from -> about: report text / comment". */
	public final List<String> complaints = new ArrayList<>();
	private final Map<Long, Profile> profiles = new HashMap<>();

	public synchronized Profile profile(long userId) {
		return profiles.computeIfAbsent(userId, id -> new Profile());
	}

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
				Msg.set(profile, "code", profile(a.id).slogan);
				profile.setDescription(profile(a.id).city);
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
			if (request.localeChangeRequest.hasValue) me.locale = request.localeChangeRequest.value;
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
		} else if (request.hasFindUsersByNickRequest && me != null) {
			// accounts whose nick holds the pattern (case ignored), from..from+count
			String pattern = request.findUsersByNickRequest.nickPattern.toLowerCase();
			List<Payload> found = new ArrayList<>();
			for (World.Account a : session.server.world.accounts()) {
				if (!pattern.isEmpty() && a.nick.toLowerCase().contains(pattern)) found.add(Msg.set(Msg.set(new Payload(), "userId", a.id), "nick", a.nick));
			}
			int from = Math.min(found.size(), request.findUsersByNickRequest.from);
			int count = request.findUsersByNickRequest.hasCount ? request.findUsersByNickRequest.count : found.size();
			OperationResultMessage response = new OperationResultMessage();
			response.hasResult = true;
			response.result = result(ProfileResultCode.OK);
			response.entries = new ArrayList<>(found.subList(from, Math.min(found.size(), from + count)));
			reply.hasMetadata = true;
			reply.metadata = response;
		} else if (request.hasNicknameChangeRequest && me != null) {
			String nick = request.nicknameChangeRequest.value.trim();
			boolean taken = !nick.equalsIgnoreCase(me.nick) && session.server.world.nickTaken(nick);
			CallMeResponse response = new CallMeResponse();
			response.hasResult = true;
			if (nick.length() < 3) {
				response.result = Msg.set(Msg.set(new StatusResponse2(), "status", ErrorCode.INVALID_NICKNAME), "message", "The nick is too short");
			} else if (taken) {
				response.result = Msg.set(Msg.set(new StatusResponse2(), "status", ErrorCode.NICKNAME_ALREADY_EXISTS), "message", "The nick is taken");
			} else {
				me.nick = nick;
				response.result = ok();
				// the owner's client takes its new nick from this notice
				NicknameChangeResponse notice = new NicknameChangeResponse();
				notice.hasResult = true;
				notice.result = result(ProfileResultCode.OK);
				Msg.set(notice, "nickname", nick);
				SettingsMessage changed = new SettingsMessage();
				changed.hasLocale = true;
				changed.locale = notice;
				session.send(4, changed);
			}
			reply.hasLabels = true;
			reply.labels = response;
		} else if (request.hasSloganChangeRequest && me != null) {
			profile(me.id).slogan = request.sloganChangeRequest.value;
			UserSloganResponse response = new UserSloganResponse();
			response.hasResult = true;
			response.result = ok();
			reply.hasAccount = true;
			reply.account = response;
		} else if (request.hasLocalityChangeRequest && me != null) {
			profile(me.id).city = request.localityChangeRequest.value;
			LocalityChangeResponse response = new LocalityChangeResponse();
			response.hasResult = true;
			response.result = ok();
			reply.hasOrigin = true;
			reply.origin = response;
		} else if (request.hasPrivacySettingsSaveRequest && me != null) {
			PrivacySettingsSaveRequest levels = request.privacySettingsSaveRequest;
			PrivacySettings2 privacy = profile(me.id).privacy;
			if (levels.hasTextMessagesLevel) Msg.set(privacy, "inviteAccess", levels.textMessagesLevel);
			if (levels.hasPushMessagesLevel) Msg.set(privacy, "messageAccess", levels.pushMessagesLevel);
			if (levels.hasAddToFriendsLevel) Msg.set(privacy, "profileAccess", levels.addToFriendsLevel);
			if (levels.hasInviteToTournamentsLevel) Msg.set(privacy, "gameAccess", levels.inviteToTournamentsLevel);
			if (levels.hasInviteToTablesLevel) Msg.set(privacy, "chatAccess", levels.inviteToTablesLevel);
			if (levels.hasAcceptGiftsLevel) Msg.set(privacy, "statusAccess", levels.acceptGiftsLevel);
			PrivacySettingsSaveResponse response = new PrivacySettingsSaveResponse();
			response.hasResult = true;
			response.result = ok();
			reply.hasExtras = true;
			reply.extras = response;
		} else if (request.hasComplaintStatusRequest && me != null) {
			int made = 0;
			synchronized (this) {
				for (String c : complaints) if (c.startsWith(me.id + " ")) made++;
			}
			SendAppReviewResponse response = new SendAppReviewResponse();
			response.hasResult = true;
			response.result = ok();
			response.hasComplaintsLeft = true;
			response.complaintsLeft = Math.max(0, complaintsPerAccount - made);
			reply.hasBadge = true;
			reply.badge = response;
		} else if (request.hasComplaintRequest && me != null) {
			CloudReportRequest complaint = request.complaintRequest;
			boolean known = session.server.world.account(complaint.userId) != null;
			synchronized (this) {
				if (known) complaints.add(me.id + " -> " + complaint.userId + ": " + complaint.text + " / " + complaint.message);
			}
			CloudReportResponse response = new CloudReportResponse();
			response.hasResult = true;
			response.result = known ? ok() : Msg.set(Msg.set(new StatusResponse2(), "status", ErrorCode.USER_NOT_FOUND), "message", "No such user");
			reply.hasNotice = true;
			reply.notice = response;
		} else if (settings.hasEditor) {
			CursorInfo response = new CursorInfo();
			response.hasResult = true;
			response.result = result(ProfileResultCode.OK);
			response.hasSettings = true;
			response.settings = profile(settings.editor.value).privacy;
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
