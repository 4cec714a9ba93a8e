// Stand-in server, service 13 (photos): keeps each account's uploaded avatar image; the images of avatars are
// not served back (the client shows its placeholder).
// Requests and replies travel in UserProfile.
package standin.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.server.GameServer.Session;
import unnamed.CallParams;
import unnamed.ResultHolder3;
import unnamed.UploadResult;
import unnamed.UploadStatus;
import unnamed.UserProfile;

public final class PhotoSvc implements GameServer.Service {

	/** The avatar image each account uploaded last. */
	public final Map<Long, byte[]> avatars = new ConcurrentHashMap<>();

	@Override
	public int id() {
		return 13;
	}

	@Override
	public void handle(Session session, byte[] payload) {
		UserProfile request = UserProfile.parseFrom(payload);
		Object caption = Msg.opt(request, "caption");
		if (caption == null || session.account == null) return;
		byte[] image = ((CallParams) Msg.get(caption, "data")).getBytes();
		boolean ok = image.length > 0;
		if (ok) avatars.put(session.account.id, image);
		UserProfile reply = new UserProfile();
		reply.hasAvatar = true;
		reply.avatar = Msg.set(new ResultHolder3(), "result",
				Msg.set(new UploadResult(), "status", ok ? UploadStatus.AVATAR_UPLOAD_SUCCESS : UploadStatus.AVATAR_UPLOAD_FAILED));
		session.send(13, reply);
	}
}
