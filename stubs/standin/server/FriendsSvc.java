// Stand-in server, service 15 (friends): the asker's friends (World's friend ids) with their chips, most chips
// first, and the same friends as recently played (no party history is kept).
// Requests and replies travel in FriendsMessage.
package standin.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import standin.server.GameServer.Session;
import unnamed.FriendRecordData;
import unnamed.FriendsMessage;
import unnamed.ResultBatch;
import unnamed.StatusCode;
import unnamed.StatusResult;
import unnamed.SubmissionBatch;

public final class FriendsSvc implements GameServer.Service {

	@Override
	public int id() {
		return 15;
	}

	@Override
	public void handle(Session session, byte[] payload) {
		FriendsMessage request = FriendsMessage.parseMessage(payload);
		World.Account me = session.account;
		if (me == null) return;
		List<World.Account> friends = new ArrayList<>();
		for (long id : new ArrayList<>(me.friends)) {
			World.Account a = session.server.world.account(id);
			if (a != null) friends.add(a);
		}
		friends.sort(Comparator.comparingLong((World.Account a) -> a.chips).reversed());
		List<FriendRecordData> records = new ArrayList<>();
		for (World.Account a : friends) {
			records.add(Msg.set(Msg.set(Msg.set(new FriendRecordData(), "startTime", a.id), "title", a.nick), "score", a.chips));
		}
		StatusResult ok = Msg.set(new StatusResult(), "result", StatusCode.SUCCESS);
		FriendsMessage reply = new FriendsMessage();
		if (Msg.opt(request, "firstPart") != null) {
			SubmissionBatch response = Msg.set(new SubmissionBatch(), "header", ok);
			response.items = records;
			reply.hasRecentlyPlayed = true;
			reply.recentlyPlayed = response;
		} else if (Msg.opt(request, "thirdPart") != null) {
			ResultBatch response = Msg.set(new ResultBatch(), "header", ok);
			response.items = records;
			reply.hasMostChips = true;
			reply.mostChips = response;
		} else {
			return;
		}
		session.send(15, reply);
	}
}
