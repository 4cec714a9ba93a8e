// Stand-in server, service 19 (clubs): clubs with a join code, their members and news threads, kept in
// memory; joining and leaving a club, posting news (pushed to the club's news subscribers) and the news
// list a subscription starts with.
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import standin.server.GameServer.Session;
import unnamed.ClubEvent;
import unnamed.ClubEventType;
import unnamed.ClubMessage;
import unnamed.ItemHolderSix;
import unnamed.LeaveClubResponse;
import unnamed.Metadata;
import unnamed.NewsEvent;
import unnamed.NewsThreadData;
import unnamed.PostNewsResponse;
import unnamed.ResultCode8;

public final class ClubsSvc implements GameServer.Service {

	/** A club: its join code, the ids of its members and its news threads, newest last. */
	public static final class Club {
		public final long id;
		public final String name;
		public final String joinCode;
		public final Set<Long> members = new LinkedHashSet<>();
		public final List<NewsThreadData> news = new ArrayList<>();

		Club(long id, String name, String joinCode) {
			this.id = id;
			this.name = name;
			this.joinCode = joinCode;
		}
	}

	public final Map<Long, Club> clubs = new ConcurrentHashMap<>();
	/** Connections subscribed to a club's news (the club ids). */
	private final Map<Session, Set<Long>> newsWatchers = new ConcurrentHashMap<>();
	private long nextThreadId = 1;

	public ClubsSvc() {
		clubs.put(7L, new Club(7, "Card sharks", "ace"));
	}

	@Override
	public int id() {
		return 19;
	}

	@Override
	public void closed(Session session) {
		newsWatchers.remove(session);
	}

	@Override
	public void handle(Session session, byte[] payload) {
		ClubMessage request = ClubMessage.parse(payload);
		ClubMessage reply = new ClubMessage();
		World.Account a = session.account;
		if ((Boolean) Msg.get(request, "hasLongAndStringValue")) {
			Object join = Msg.get(request, "longAndStringValue");
			Club club = clubs.get((Long) Msg.get(join, "timestamp"));
			ResultCode8 code = club == null ? ResultCode8.CLUB_NOT_FOUND
					: !club.joinCode.equals(Msg.get(join, "label")) ? ResultCode8.JOIN_CODE_DISABLED_OR_WRONG
					: a == null || !club.members.add(a.id) ? ResultCode8.USER_ALREADY_IN_CLUB : ResultCode8.OK;
			ItemHolderSix joined = new ItemHolderSix();
			Msg.set(joined, "header", result(code));
			reply.hasResponse5 = true;
			reply.response5 = joined;
		} else if ((Boolean) Msg.get(request, "hasLeaveClubRequest")) {
			Club club = clubs.get(request.leaveClubRequest.clubId);
			LeaveClubResponse left = new LeaveClubResponse();
			left.hasResult = true;
			left.result = result(club == null ? ResultCode8.CLUB_NOT_FOUND
					: a == null || !club.members.remove(a.id) ? ResultCode8.USER_ALREADY_LEFT_CLUB : ResultCode8.OK);
			reply.hasResponse6 = true;
			reply.response6 = left;
		} else if ((Boolean) Msg.get(request, "hasPostNewsRequest")) {
			Club club = clubs.get(request.postNewsRequest.clubId);
			NewsThreadData thread = null;
			if (club != null && a != null && club.members.contains(a.id)) {
				thread = new NewsThreadData();
				Msg.set(thread, "id", nextThreadId++);
				Msg.set(thread, "clubId", club.id);
				Msg.set(thread, "title", request.postNewsRequest.title);
				Msg.set(thread, "text", request.postNewsRequest.text);
				Msg.set(thread, "authorId", a.id);
				Msg.set(thread, "authorName", a.nick);
				Msg.set(thread, "time", System.currentTimeMillis());
				club.news.add(thread);
			}
			PostNewsResponse posted = new PostNewsResponse();
			posted.hasResult = true;
			posted.result = result(club == null ? ResultCode8.CLUB_NOT_FOUND : thread == null ? ResultCode8.USER_NOT_FOUND : ResultCode8.OK);
			reply.hasResponse10 = true;
			reply.response10 = posted;
			session.send(19, reply);
			if (thread != null) pushThread(session.server, club.id, thread);
			return;
		} else if ((Boolean) Msg.get(request, "hasSubscribeNewsRequest")) {
			Club club = clubs.get(request.subscribeNewsRequest.clubId);
			NewsEvent news = new NewsEvent();
			news.hasHeader = true;
			news.header = result(club == null ? ResultCode8.CLUB_NOT_FOUND : ResultCode8.OK);
			if (club != null) {
				news.items.addAll(club.news);
				newsWatchers.computeIfAbsent(session, s -> ConcurrentHashMap.newKeySet()).add(club.id);
			}
			reply.hasResponse19 = true;
			reply.response19 = news;
		} else {
			return;
		}
		session.send(19, reply);
	}

	private void pushThread(GameServer server, long clubId, NewsThreadData thread) {
		ClubEvent event = new ClubEvent().setType(ClubEventType.FORUM_THREAD_ADDED);
		Msg.set(event, "clubId", clubId);
		Msg.set(event, "newsThread", thread);
		ClubMessage push = new ClubMessage();
		push.hasClubEvent = true;
		push.clubEvent = event;
		for (Session s : server.sessions) {
			Set<Long> ids = newsWatchers.get(s);
			if (ids != null && ids.contains(clubId)) s.send(19, push);
		}
	}

	private static Metadata result(ResultCode8 code) {
		Metadata m = new Metadata();
		m.hasResultCode = true;
		m.resultCode = code;
		return m;
	}
}
