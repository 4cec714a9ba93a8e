// Stand-in server, service 6 (application update): answers the check with the update World announces (none by default).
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
			World world = session.server.world;
			ApplicationUpdateResult result = Msg.set(new ApplicationUpdateResult(), "updateType", world.update);
			if (world.update != AppUpdateType.APPLICATION_UPDATE_NONE) {
				Msg.set(result, "version", world.updateVersion);
				Msg.set(result, "description", world.updateDescription);
			}
			reply.response = result;
			session.send(6, reply);
		}
	}
}
