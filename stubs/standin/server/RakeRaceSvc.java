// Stand-in server, service 22 (rake race): each account's rake race points in memory; the top a client
// asks for ranks the accounts by their points.
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.server.GameServer.Session;
import unnamed.LeaderboardPage;
import unnamed.RankEntry;
import unnamed.ResponseWrapper3;

public final class RakeRaceSvc implements GameServer.Service {

	/** Rake race points by account id. */
	public final Map<Long, Long> points = new ConcurrentHashMap<>();

	@Override
	public int id() {
		return 22;
	}

	@Override
	public void handle(Session session, byte[] payload) {
		ResponseWrapper3 request = ResponseWrapper3.parseFrom(payload);
		if (!(Boolean) Msg.get(request, "hasRoot")) return;
		List<World.Account> ranked = new ArrayList<>();
		for (World.Account a : session.server.world.accounts()) {
			if (points.containsKey(a.id)) ranked.add(a);
		}
		ranked.sort((x, y) -> Long.compare(points.get(y.id), points.get(x.id)));
		List<RankEntry> entries = new ArrayList<>();
		long total = 0;
		for (World.Account a : ranked) {
			RankEntry entry = new RankEntry();
			Msg.set(entry, "rank", (long) entries.size() + 1);
			Msg.set(entry, "label", a.nick);
			Msg.set(entry, "score", points.get(a.id));
			entries.add(entry);
			total += points.get(a.id);
		}
		LeaderboardPage top = new LeaderboardPage();
		Msg.set(top, "count", entries.size());
		Msg.set(top, "entries", entries);
		Msg.set(top, "total", total);
		ResponseWrapper3 reply = new ResponseWrapper3();
		reply.hasResult = true;
		reply.result = top;
		session.send(22, reply);
	}
}
