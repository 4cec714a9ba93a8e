// Stand-in server, service 6 (application update): there is no newer version, so every check answers "none".
package standin.server;

import standin.server.GameServer.Session;
import unnamed.AppUpdateType;
import unnamed.ApplicationUpdateRequest;
import unnamed.ApplicationUpdateResult;

final class UpdateSvc implements GameServer.Service {

	@Override
	public int id() {
		return 6;
	}

	@Override
	public void handle(Session session, byte[] payload) {
		ApplicationUpdateRequest request = ApplicationUpdateRequest.parseFrom(payload);
		if (Msg.get(request, "hasHeader") == Boolean.TRUE) {
			ApplicationUpdateRequest reply = new ApplicationUpdateRequest();
			reply.hasResponse = true;
			reply.response = Msg.set(new ApplicationUpdateResult(), "updateType", AppUpdateType.APPLICATION_UPDATE_NONE);
			session.send(6, reply);
		}
	}
}
