package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.micro.ByteStringMicro;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The login's messages on the wire: the field numbers the message classes give, repeated values, defaults, unknown numbers. */
public class LoginMessagesTest {

	@Test
	public void envelopeAndServiceListKeepTheirFieldNumbersAndEveryRepeatedValue() throws Exception {
		Packet list = new Packet();
		list.hasIds = true;
		list.ids = new IntListMessage();
		list.ids.values = new ArrayList<>(List.of(1, 3, 300));
		TypedValueMessage envelope = new TypedValueMessage();
		envelope.hasValue = true;
		envelope.value = 1;
		envelope.hasPayload = true;
		envelope.payload = CallParams.wrap(list.toByteArray());
		// {1: service id, 2: payload}; the service list is Packet field 8, IntListMessage field 1 once per id
		byte[] wire = envelope.toByteArray();
		assertArrayEquals(new byte[] {8, 1, 18, 9, 66, 7, 8, 1, 8, 3, 8, (byte) 0xac, 2}, wire);

		TypedValueMessage back = new TypedValueMessage();
		back.mergeFrom(wire);
		assertEquals(1, back.value);
		assertEquals(List.of(1, 3, 300), Packet.parseFrom(((ByteStringMicro) back.payload).toByteArray()).ids.values);

		// an envelope without field 2 (an empty container) still hands on empty bytes
		TypedValueMessage bare = new TypedValueMessage();
		bare.mergeFrom(new byte[] {8, 3});
		assertEquals(3, bare.value);
		assertEquals(0, ((ByteStringMicro) bare.payload).toByteArray().length);
	}

	@Test
	public void loginReplyKeepsEveryFieldAndAnUnknownResultNumberIsNoResult() throws Exception {
		GuestAuthResponse reply = new GuestAuthResponse();
		reply.hasResult = true;
		reply.result = AuthStatus.ACCOUNT_INACTIVE;
		reply.hasNick = true;
		reply.nick = "anna";
		reply.hasUserId = true;
		reply.userId = 1L << 40;
		reply.hasSessionToken = true;
		reply.sessionToken = ByteStringMicro.copyFrom(new byte[] {1, 2, 3});
		reply.hasErrorMessage = true;
		reply.errorMessage = "gone";
		reply.hasAccountDeleteDate = true;
		reply.accountDeleteDate = 1700000000000L;
		reply.hasRestoreToken = true;
		reply.restoreToken = "rt";
		AuthRequest container = new AuthRequest();
		container.hasGuestAuthResponse = true;
		container.guestAuthResponse = reply;

		AuthRequest back = (AuthRequest) new AuthRequest().mergeFrom(container.toByteArray());
		assertTrue(back.hasGuestAuthResponse);
		assertFalse(back.hasPlainAuthResponse || back.hasSocialAuthResponse || back.hasSessionAuthResponse);
		GuestAuthResponse r = back.guestAuthResponse;
		assertSame(AuthStatus.ACCOUNT_INACTIVE, r.result);
		assertEquals("anna", r.nick);
		assertEquals(1L << 40, r.userId);
		assertArrayEquals(new byte[] {1, 2, 3}, r.sessionToken.toByteArray());
		assertEquals("gone", r.errorMessage);
		assertEquals(1700000000000L, r.accountDeleteDate);
		assertEquals("rt", r.restoreToken);

		for (AuthStatus s : AuthStatus.values()) {
			assertSame(s, AuthStatus.forNumber(s.getNumber()));
		}
		GuestAuthResponse unknown = new GuestAuthResponse();
		unknown.mergeFrom(new byte[] {8, 99, 18, 1, 'x'});
		assertFalse(unknown.hasResult);
		assertNull(unknown.result);
		assertEquals("x", unknown.nick);

		// the session login's reply, {1 result, 2 text}
		TypedStringMessage session = new TypedStringMessage();
		session.mergeFrom(new byte[] {8, 13, 18, 1, 'x'});
		assertSame(AuthStatus.AUTHENTICATION_FAILED, session.type);
		assertEquals("x", session.name);
	}
}
