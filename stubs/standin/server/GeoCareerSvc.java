// Stand-in server, service 24 (geo career): each account's location (longitude / latitude) in memory;
// the career info a client asks for carries it, and a location the client sends replaces it.
package standin.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.server.GameServer.Session;
import unnamed.Reading;
import unnamed.Request2;
import unnamed.Session2;
import unnamed.Status;
import unnamed.StatusCode2;

public final class GeoCareerSvc implements GameServer.Service {

	/** Longitude and latitude by account id (none: the location is not defined on the server). */
	public final Map<Long, double[]> locations = new ConcurrentHashMap<>();

	@Override
	public int id() {
		return 24;
	}

	@Override
	public void handle(Session session, byte[] payload) {
		Request2 request = Request2.parseFrom(payload);
		World.Account a = session.account;
		Session2 info = new Session2();
		Status status = new Status();
		Msg.set(status, "status", a != null ? StatusCode2.OK : StatusCode2.USER_NOT_AUTHENTICATED);
		Msg.set(info, "status", status);
		if ((Boolean) Msg.get(request, "hasLocation") && a != null) {
			// the client sends the longitude as the location's latitude field and the latitude as its longitude
			Object location = Msg.get(request, "location");
			locations.put(a.id, new double[] {(Double) Msg.get(location, "latitude"), (Double) Msg.get(location, "longitude")});
		} else if ((Boolean) Msg.get(request, "hasHeader") && a != null) {
			// the reading carries the longitude and the latitude (empty: not defined)
			double[] at = locations.get(a.id);
			Reading reading = new Reading();
			if (at != null) {
				Msg.set(reading, "longitude", at[0]);
				Msg.set(reading, "latitude", at[1]);
			}
			Msg.set(info, "reading", reading);
		} else if (!(Boolean) Msg.get(request, "hasHeader")) {
			return;
		}
		Request2 reply = new Request2();
		reply.hasSession = true;
		reply.session = info;
		session.send(24, reply);
	}
}
