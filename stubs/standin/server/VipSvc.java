// Stand-in server, service 9 (VIP): each player's VIP points, the level table they are measured against, and the
// statuses the client asks for. A test may raise a player's points (addPoints), which pushes the VIP card notice.
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.server.GameServer.Session;
import unnamed.AuthResponse2;
import unnamed.ResultCode6;
import unnamed.VipCardNotification;
import unnamed.VipLevelInfo;
import unnamed.VipLevelsResponse;
import unnamed.VipMessage;
import unnamed.VipPrivilegesResponse;
import unnamed.VipStatisticsResponse;
import unnamed.VipStatusBuilder;
import unnamed.VipStatusResponse;

public final class VipSvc implements GameServer.Service {

	/** Points a level needs: level i + 1 from POINTS[i]. */
	public static final int[] POINTS = {0, 100, 500, 2000, 10000};

	/** Each player's VIP points. */
	public final Map<Long, Integer> points = new ConcurrentHashMap<>();

	@Override
	public int id() {
		return 9;
	}

	public static int level(int points) {
		int level = 0;
		for (int i = 0; i < POINTS.length; i++) {
			if (points >= POINTS[i]) level = i + 1;
		}
		return level;
	}

	private static AuthResponse2 ok() {
		AuthResponse2 header = new AuthResponse2();
		header.hasResult = true;
		header.result = ResultCode6.OK;
		return header;
	}

	private VipStatusBuilder status(long userId) {
		int p = points.getOrDefault(userId, 0);
		return new VipStatusBuilder().setVipPoints(p).setVipLevel(level(p)).setRenewalLevel(level(p));
	}

	@Override
	public void handle(Session session, byte[] payload) {
		if (session.account == null) return;
		VipMessage request = VipMessage.parseFrom(payload);
		VipMessage reply = new VipMessage();
		if (request.hasStatusRequest) {
			long userId = (Long) Msg.get(request.statusRequest, "userId");
			VipStatusResponse status = new VipStatusResponse();
			status.hasHeader = true;
			status.header = ok();
			status.hasUserId = true;
			status.userId = userId;
			status.hasStatus = true;
			status.statusBuilder = status(userId);
			reply.hasStatus = true;
			reply.statusResponse = status;
		} else if (request.hasLevelsRequest) {
			VipLevelsResponse levels = new VipLevelsResponse();
			Msg.set(levels, "header", ok());
			List<VipLevelInfo> list = new ArrayList<>();
			for (int i = 0; i < POINTS.length; i++) {
				VipLevelInfo level = new VipLevelInfo();
				Msg.set(level, "level", i + 1);
				Msg.set(level, "pointsRequired", POINTS[i]);
				list.add(level);
			}
			levels.levels = list;
			reply.hasLevelsResponse = true;
			reply.levelsResponse = levels;
		} else if (request.hasStatisticsRequest) {
			VipStatisticsResponse statistics = new VipStatisticsResponse();
			Msg.set(statistics, "header", ok());
			reply.hasStatisticsResponse = true;
			reply.statisticsResponse = statistics;
		} else if (request.hasPrivilegesRequest) {
			VipPrivilegesResponse privileges = new VipPrivilegesResponse();
			Msg.set(privileges, "header", ok());
			reply.hasPrivilegesResponse = true;
			reply.privilegesResponse = privileges;
		} else {
			return;
		}
		session.send(9, reply);
	}

	/** Adds VIP points to the account; its sessions get the VIP card notice with the new status. */
	public void addPoints(GameServer server, World.Account a, int added) {
		points.merge(a.id, added, Integer::sum);
		VipCardNotification card = new VipCardNotification();
		card.hasStatusInfo = true;
		card.statusInfo = status(a.id);
		VipMessage push = new VipMessage();
		push.hasCardNotification = true;
		push.cardNotification = card;
		for (Session s : server.sessions) {
			if (s.account == a) s.send(9, push);
		}
	}
}
