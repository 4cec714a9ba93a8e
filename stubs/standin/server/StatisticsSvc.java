// Stand-in server, service 18 (player statistics): each account's parties and rating from World, the tops
// (JM, weekly player, rating, earners) made from World's accounts in order, the asker's place in a top, each account's
// achievements (given by the tests); no awards are held.
// Requests and replies travel in ApiResponse.
package standin.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.ToLongFunction;

import standin.server.GameServer.Session;
import unnamed.AchievementInfo;
import unnamed.ApiResponse;
import unnamed.BatchRequest2;
import unnamed.DeviceSettings;
import unnamed.MetricsRecord;
import unnamed.QueryRequest;
import unnamed.RankingResponse;
import unnamed.RankingSummary;
import unnamed.ReportEnvelope;
import unnamed.StatusCode3;
import unnamed.StatusMessage2;
import unnamed.TopType;
import unnamed.UploadEnvelope;
import unnamed.UserAchievementsMessage;

public final class StatisticsSvc implements GameServer.Service {

	/** The achievements of each account, by account id. */
	public final Map<Long, List<AchievementInfo>> achievements = new ConcurrentHashMap<>();

	@Override
	public int id() {
		return 18;
	}

	@Override
	public void handle(Session session, byte[] payload) {
		ApiResponse request = ApiResponse.parseFrom(payload);
		World world = session.server.world;
		ApiResponse reply = new ApiResponse();
		Object statistics = Msg.opt(request, "profile");
		Object rating = Msg.opt(request, "sensors");
		Object top = Msg.opt(request, "settings");
		Object place = Msg.opt(request, "ratings");
		if (statistics != null) {
			World.Account a = world.account((Long) Msg.get(statistics, "timeMs"));
			ReportEnvelope response = new ReportEnvelope();
			Msg.set(response, "details", status(a != null));
			if (a != null) {
				DeviceSettings games = Msg.set(Msg.set(Msg.set(new DeviceSettings(), "gamesPlayed", a.played), "gamesWon", a.won), "gamesLost", a.lost);
				Msg.set(response, "settings", games);
			}
			Msg.set(reply, "account", response);
		} else if (rating != null) {
			World.Account a = world.account((Long) Msg.get(rating, "value"));
			UploadEnvelope response = new UploadEnvelope();
			Msg.set(response, "header", status(a != null));
			if (a != null) Msg.set(response, "metrics", Msg.set(new MetricsRecord(), "ratio", a.rating));
			Msg.set(reply, "appInfo", response);
		} else if (top != null) {
			TopType type = (TopType) Msg.get(top, "status");
			int count = (Integer) Msg.get(top, "count"); // the first count places (all when unset)
			List<World.Account> order = top(world, type);
			BatchRequest2 response = new BatchRequest2();
			Msg.set(response, "header", status(true));
			response.items = new ArrayList<>();
			for (int i = 0; i < (count > 0 ? Math.min(count, order.size()) : order.size()); i++) {
				World.Account a = order.get(i);
				QueryRequest row = Msg.set(Msg.set(Msg.set(new QueryRequest(), "id", a.id), "title", a.nick), "timestamp", value(type).applyAsLong(a));
				row.ids = new ArrayList<>(List.of((long) i + 1));
				response.items.add(row);
			}
			Msg.set(reply, "session", response);
		} else if (place != null && session.account != null) {
			TopType type = (TopType) Msg.get(place, "topType");
			List<World.Account> order = top(world, type);
			RankingSummary response = new RankingSummary();
			Msg.set(response, "header", status(true));
			Msg.set(response, "count", order.indexOf(world.account(session.account.id)) + 1);
			Msg.set(response, "total", value(type).applyAsLong(session.account));
			Msg.set(reply, "events", response);
		} else if (Msg.opt(request, "payments") != null) {
			RankingResponse response = new RankingResponse();
			Msg.set(response, "header", status(true));
			response.entries = new ArrayList<>();
			Msg.set(reply, "extras", response);
		} else if (Msg.opt(request, "achievementsArgs") != null) {
			Object userId = Msg.opt(Msg.opt(request, "achievementsArgs"), "userId");
			UserAchievementsMessage response = new UserAchievementsMessage();
			Msg.set(response, "header", status(true));
			response.entries.addAll(achievements.getOrDefault(userId != null ? (Long) userId : session.account.id, List.of()));
			Msg.set(reply, "achievements", response);
		} else {
			return; // top list subscriptions: the tops change only when asked again
		}
		session.send(18, reply);
	}

	/** What a top ranks by: JM, parties won in the weekly player top, the rating, else (the earners' tops) chips. */
	static ToLongFunction<World.Account> value(TopType type) {
		if (type == TopType.JM_TOP) return a -> a.jm;
		if (type == TopType.WEEKLY_PLAYER) return a -> a.won;
		if (type == TopType.GAME_RATING_TOP) return a -> (long) a.rating;
		return a -> a.chips;
	}

	/** The accounts in the top's order, highest first (the first made first among equals). */
	static List<World.Account> top(World world, TopType type) {
		List<World.Account> order = world.accounts();
		order.sort(Comparator.comparingLong(value(type)).reversed());
		return order;
	}

	private static StatusMessage2 status(boolean ok) {
		return Msg.set(new StatusMessage2(), "status", ok ? StatusCode3.OK : StatusCode3.USER_NOT_FOUND);
	}
}
