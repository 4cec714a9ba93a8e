// Stand-in server, service 1 (connection): the list of services the server offers, and the kick notice.
package standin.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.server.GameServer.Session;
import unnamed.IntListMessage;
import unnamed.KickNotice;
import unnamed.KickReason;
import unnamed.Packet;

public final class ConnectionSvc implements GameServer.Service {

	@Override
	public int id() {
		return 1;
	}

	@Override
	public void handle(Session session, byte[] payload) {
		Packet request = Packet.parseFrom(payload);
		if ((Boolean) Msg.get(request, "hasEmpty")) {
			List<Integer> ids = new ArrayList<>();
			for (int id : session.server.serviceIds()) ids.add(id);
			Collections.sort(ids);
			IntListMessage list = new IntListMessage();
			list.values = ids;
			Packet reply = new Packet();
			reply.hasIds = true;
			reply.ids = list;
			session.send(1, reply);
		}
	}

	/**
	 * Kicks the client: it disconnects, then reconnects after durationMs when durationMs >= 0 and the
	 * reason is not CHANGE_PASSWORD; otherwise it shows the message in the kick dialog.
	 */
	public static void kick(Session session, KickReason reason, String message, int durationMs) {
		KickNotice notice = new KickNotice();
		Msg.set(notice, "message", message);
		Msg.set(notice, "reason", reason);
		Msg.set(notice, "duration", durationMs);
		Packet packet = new Packet();
		packet.hasNotice = true;
		packet.notice = notice;
		session.send(1, packet);
	}
}
