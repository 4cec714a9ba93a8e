package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import com.google.protobuf.micro.ByteStringMicro;

import java.net.ServerSocket;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.GameServer;
import standin.server.MoneySvc;
import standin.server.World;
import unnamed.StringUtils;
import unnamed.TypedValueMessage;

/** The connection under the login: the server list's order (SocketConnection) and frames the client cannot use
 * (ServiceDispatcher, Transport): dropped, and the connection stays. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionRulesTest {

	private final Device device = new Device();

	@After
	public void tearDown() {
		device.stop();
	}

	@Test
	public void unreachableFirstServerIsSkippedForTheNext() throws Exception {
		int dead;
		try (ServerSocket s = new ServerSocket(0)) {
			dead = s.getLocalPort();
		}
		device.start();
		assertTrue(device.server.sessions.isEmpty());
		IConnectionConfiguration.load((BaseApplication) device.app).setServers(
				List.of("ssg://127.0.0.1:" + dead, "ssg://127.0.0.1:" + device.server.port()));
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		assertEquals(1, device.server.sessions.size());
	}

	@Test
	public void unknownServiceAndUndecodableEnvelopeAreDroppedOnTheSameConnection() throws Exception {
		device.start();
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		GameServer server = device.server;
		GameServer.Session session = server.sessions.get(0);
		World.Account account = session.account;

		// an envelope for service 99, which the client has no container for
		TypedValueMessage unknown = new TypedValueMessage();
		unknown.hasValue = true;
		unknown.value = 99;
		unknown.hasPayload = true;
		unknown.payload = ByteStringMicro.copyFrom(new byte[] {8, 1});
		session.write(unknown.toByteArray());
		// no envelope at all: field 2 claims 5 bytes, 1 follows
		session.write(new byte[] {18, 5, 1});

		// the next frame on the same connection still reaches the lobby
		account.chips = 4321;
		((MoneySvc) server.service(8)).balanceChanged(server, account);
		assertTrue(device.until(() -> StringUtils.decimalFormat.format(4321)
				.equals(((TextView) device.view("cashChips")).getText().toString()), 30000));
		assertEquals(List.of(session), server.sessions);
	}
}
