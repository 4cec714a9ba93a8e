// Stand-in server, service 13 (photos): keeps each account's uploaded avatar in memory. Every request is answered
// at once, the reads too: the client's image loaders wait for each reply while they hold their queue, so a read
// left unanswered would keep every other avatar and image (and the screen asking for them) waiting.
// - caption (an uploaded image) -> avatar: ResultHolder3 with the upload status (a caption naming a URL fails: the
//   stand-in fetches nothing from other addresses);
// - location (user id, size) -> profile: AvatarDetails with the stored image, or without one the avatar type;
// - selection (avatar type, size) -> extra: ImageReference, stamps (image id, width, height) -> image: ImageBlock;
//   the stand-in holds no default avatars or other images, so both come back empty (the client draws its own).
// Requests and replies travel in UserProfile.
package standin.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.server.GameServer.Session;
import unnamed.AvatarDetails;
import unnamed.AvatarType;
import unnamed.CallParams;
import unnamed.ImageBlock;
import unnamed.ImageReference;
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
		UserProfile reply = new UserProfile();
		Object caption = Msg.opt(request, "caption");
		Object location = Msg.opt(request, "location");
		if (caption != null) {
			byte[] image = ((CallParams) Msg.get(caption, "data")).getBytes();
			boolean ok = session.account != null && image.length > 0;
			if (ok) avatars.put(session.account.id, image);
			reply.hasAvatar = true;
			reply.avatar = Msg.set(new ResultHolder3(), "result",
					Msg.set(new UploadResult(), "status", ok ? UploadStatus.AVATAR_UPLOAD_SUCCESS : UploadStatus.AVATAR_UPLOAD_FAILED));
		} else if (location != null) {
			byte[] image = avatars.get((Long) Msg.get(location, "timestamp"));
			reply.hasProfile = true;
			reply.profile = image != null ? Msg.set(new AvatarDetails(), "data", CallParams.fromBytes(image))
					: Msg.set(new AvatarDetails(), "type", AvatarType.AVATAR);
		} else if (Msg.opt(request, "selection") != null) {
			reply.hasExtra = true;
			reply.extra = new ImageReference();
		} else if (Msg.opt(request, "stamps") != null) {
			reply.hasImage = true;
			reply.image = new ImageBlock();
		} else {
			return;
		}
		session.send(13, reply);
	}
}
