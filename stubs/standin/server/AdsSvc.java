// Stand-in server, service 12 (ads): there are no other games to promote and no home banners ("no fill"): the
// "more games" request is answered with an empty list.
package standin.server;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.server.GameServer.Session;
import unnamed.AdsList;
import unnamed.AdsServiceMessage;
import unnamed.ResultCode;

public final class AdsSvc implements GameServer.Service {

	/** The app ids the "more games" requests came with, in order. */
	public final List<String> moreGamesAsked = new CopyOnWriteArrayList<>();

	@Override
	public int id() {
		return 12;
	}

	@Override
	public void handle(Session session, byte[] payload) {
		AdsServiceMessage request = new AdsServiceMessage();
		request.mergeFrom(payload);
		if (request.hasCountedRequest) {
			moreGamesAsked.add(request.countedRequest.appId);
			AdsServiceMessage reply = new AdsServiceMessage();
			reply.hasGameAds = true;
			reply.gameAds = new AdsList();
			reply.gameAds.hasStatus = true;
			reply.gameAds.status = ResultCode.OK;
			session.send(12, reply);
		}
	}
}
