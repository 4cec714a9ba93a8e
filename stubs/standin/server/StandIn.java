// Stand-in game server assembly: GameServer with one class per service id the client uses.
package standin.server;

import java.io.IOException;

public final class StandIn {

	private StandIn() {
	}

	/** Starts the server on 127.0.0.1:port (0 = a free port; see GameServer.port()). */
	public static GameServer create(int port) throws IOException {
		return new GameServer(port)
				.add(new ConnectionSvc())
				.add(new AuthSvc())
				.add(new ProfileSvc())
				.add(new UpdateSvc())
				.add(new RegistrationSvc())
				.add(new MoneySvc())
				.add(new AdsSvc())
				.add(new TournamentSvc())
				.add(DurakParty.playedAt(new GameSvc()))
				.add(new MessagingSvc())
				.add(new StatisticsSvc())
				.add(new FriendsSvc())
				.add(new PaymentSvc())
				.add(new ActionSvc())
				.add(new StoreSvc())
				.add(new ClubsSvc())
				.add(new RakeRaceSvc())
				.add(new GeoCareerSvc())
				.add(new VipSvc())
				.add(new PhotoSvc());
	}
}
