// Stand-in server, service 3 (authentication): guest, e-mail/password and session-token login; an inactive account
// gets ACCOUNT_INACTIVE with its restore token.
package standin.server;

import java.io.IOException;

import com.google.protobuf.micro.ByteStringMicro;

import standin.server.GameServer.Session;
import unnamed.AuthRequest;
import unnamed.AuthResponseBase;
import unnamed.AuthStatus;
import unnamed.GuestAuthRequest;
import unnamed.GuestAuthResponse;
import unnamed.PlainAuthRequest;
import unnamed.PlainAuthResponse;
import unnamed.TypedStringMessage;

final class AuthSvc implements GameServer.Service {

	@Override
	public int id() {
		return 3;
	}

	@Override
	public void handle(Session session, byte[] payload) throws IOException {
		AuthRequest request = (AuthRequest) new AuthRequest().mergeFrom(payload);
		World world = session.server.world;
		AuthRequest reply = new AuthRequest();
		if (request.hasSessionAuthRequest) {
			World.Account a = world.byToken(request.sessionAuthRequest.sessionToken.toByteArray());
			if (a != null && a.deleteDate != 0) a = null; // an account waiting for deletion keeps no session
			TypedStringMessage result = new TypedStringMessage();
			result.hasType = true;
			result.type = a != null ? AuthStatus.AUTHENTICATION_SUCCESSFUL : AuthStatus.AUTHENTICATION_FAILED;
			result.hasName = true;
			result.name = a != null ? a.nick : "Session expired";
			if (a != null) session.account = a;
			reply.hasSessionAuthResponse = true;
			reply.sessionAuthResponse = result;
		} else if (request.hasPlainAuthRequest) {
			PlainAuthRequest plain = request.plainAuthRequest;
			World.Account a = world.byLogin(plain.login.trim());
			PlainAuthResponse result = new PlainAuthResponse();
			if (a == null || a.password == null || !a.password.equals(plain.password)) {
				fail(result, AuthStatus.INVALID_NAME_OR_PASSWORD, "Wrong e-mail or password");
			} else if (a.deleteDate != 0) {
				inactive(result, a);
			} else {
				success(session, result, a, AuthStatus.AUTHENTICATION_SUCCESSFUL);
			}
			reply.hasPlainAuthResponse = true;
			reply.plainAuthResponse = result;
		} else if (request.hasGuestAuthRequest) {
			GuestAuthRequest guest = request.guestAuthRequest;
			GuestAuthResponse result = new GuestAuthResponse();
			if (guest.guestUid.isBlank()) {
				fail(result, AuthStatus.AUTHENTICATION_FAILED, "No guest id");
			} else {
				World.Account a = world.guest(guest.guestUid);
				if (a != null && a.deleteDate != 0) {
					inactive(result, a);
				} else if (a != null) {
					success(session, result, a, AuthStatus.AUTHENTICATION_SUCCESSFUL);
				} else {
					success(session, result, world.createGuest(guest.guestUid), AuthStatus.ACCOUNT_CREATED);
				}
			}
			reply.hasGuestAuthResponse = true;
			reply.guestAuthResponse = result;
		} else {
			return;
		}
		session.send(3, reply);
	}

	private static void success(Session session, AuthResponseBase r, World.Account a, AuthStatus status) {
		session.account = a;
		r.hasResult = true;
		r.result = status;
		r.hasNick = true;
		r.nick = a.nick;
		r.hasUserId = true;
		r.userId = a.id;
		r.hasSessionToken = true;
		r.sessionToken = ByteStringMicro.copyFrom(session.server.world.newToken(a));
	}

	/** No session: what the client needs to restore the account (ProfileSvc checks the token). */
	private static void inactive(AuthResponseBase r, World.Account a) {
		fail(r, AuthStatus.ACCOUNT_INACTIVE, "Account is inactive");
		r.hasUserId = true;
		r.userId = a.id;
		r.hasAccountDeleteDate = true;
		r.accountDeleteDate = a.deleteDate;
		r.hasRestoreToken = true;
		r.restoreToken = a.restoreToken;
	}

	private static void fail(AuthResponseBase r, AuthStatus status, String message) {
		r.hasResult = true;
		r.result = status;
		r.hasErrorMessage = true;
		r.errorMessage = message;
	}
}
