// Stand-in server, service 7 (registration): e-mail registration behind a captcha, password reminder and
// nickname generation. The captcha is a PNG of digits drawn here (plain Java, no imaging library).
package standin.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import com.google.protobuf.micro.ByteStringMicro;

import standin.server.GameServer.Session;
import unnamed.ContactInfo;
import unnamed.RecordMessage;
import unnamed.ItemAndTextMessage;
import unnamed.NestedItemCarrier;
import unnamed.NestedItemWrapper;
import unnamed.RegistrationResult;
import unnamed.RegistrationStatusMessage;
import unnamed.RootEnvelope;

public final class RegistrationSvc implements GameServer.Service {

	/** The captcha last shown on each connection; registration must repeat it. */
	public final Map<Session, String> captchas = new ConcurrentHashMap<>();

	@Override
	public int id() {
		return 7;
	}

	@Override
	public void closed(Session session) {
		captchas.remove(session);
	}

	@Override
	public void handle(Session session, byte[] payload) throws IOException {
		RootEnvelope request = RootEnvelope.parseFrom(payload);
		World world = session.server.world;
		RootEnvelope reply = new RootEnvelope();
		RecordMessage register = (RecordMessage) Msg.opt(request, "section1");
		Object remind = Msg.opt(request, "section7");
		Object nickname = Msg.opt(request, "section9");
		if (register != null) {
			reply.hasSection2 = true;
			reply.section2 = Msg.set(new NestedItemWrapper(), "item", register(session, world, register));
		} else if (remind != null) {
			String email = (String) Msg.get(remind, "first");
			World.Account a = world.byLogin(email.trim());
			reply.hasSection8 = true;
			reply.section8 = Msg.set(new NestedItemCarrier(), "item", a != null && a.email != null
					? status(RegistrationResult.OK, "The password was sent to " + a.email)
					: status(RegistrationResult.USER_NOT_FOUND, "No account with this e-mail"));
		} else if (nickname != null) {
			StringBuilder wish = new StringBuilder();
			for (String part : new String[] {(String) Msg.get(nickname, "second"), (String) Msg.get(nickname, "third")}) {
				wish.append(part.contains("@") ? part.substring(0, part.indexOf('@')) : part);
			}
			ItemAndTextMessage result = Msg.set(new ItemAndTextMessage(), "item", status(RegistrationResult.OK, ""));
			reply.hasSection10 = true;
			reply.section10 = Msg.set(result, "text", world.uniqueNick(wish.toString()));
		} else if (Msg.opt(request, "section11") != null) {
			StringBuilder code = new StringBuilder();
			for (int i = 0; i < 5; i++) code.append(world.nextInt(10));
			captchas.put(session, code.toString());
			ContactInfo captcha = new ContactInfo();
			captcha.hasImage = true;
			captcha.image = ByteStringMicro.copyFrom(png(code.toString(), world));
			reply.hasSection12 = true;
			reply.section12 = captcha;
		} else {
			return;
		}
		session.send(7, reply);
	}

	private RegistrationStatusMessage register(Session session, World world, RecordMessage r) {
		String captcha = captchas.remove(session);
		if (captcha == null || r.fifth.isEmpty()) return status(RegistrationResult.CAPTCHA_REQUIRED, "Enter the code from the picture");
		if (!captcha.equals(r.fifth.trim())) return status(RegistrationResult.CAPTCHA_INVALID, "Wrong code");
		String email = r.first.trim();
		if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return status(RegistrationResult.EMAIL_INVALID, "Invalid e-mail");
		synchronized (world) {
			if (world.byLogin(email) != null) return status(RegistrationResult.USER_ALREADY_EXISTS, "This e-mail is already registered");
			String nick = r.third.trim();
			if (nick.isEmpty()) {
				nick = world.uniqueNick(email.substring(0, email.indexOf('@')));
			} else if (!nick.matches("[\\p{L}\\p{Nd}_]{3,14}")) {
				return status(RegistrationResult.INVALID_NICKNAME, "Invalid nickname");
			} else if (world.nickTaken(nick)) {
				return status(RegistrationResult.NICKNAME_ALREADY_EXISTS, "This nickname is taken");
			}
			world.register(email, nick, r.fourth);
		}
		return status(RegistrationResult.REGISTRATION_SUCCESSFUL, "");
	}

	private static RegistrationStatusMessage status(RegistrationResult result, String message) {
		return Msg.set(Msg.set(new RegistrationStatusMessage(), "status", result), "message", message);
	}

	/** Digits 0-9 in a 3x5 font, rows top down. */
	private static final String[] FONT = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
			"101101111001001", "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

	/** A grey-scale PNG of the code: dark jittered digits on a light, speckled ground. */
	static byte[] png(String code, World world) throws IOException {
		int scale = 6, w = (code.length() * 4 + 1) * scale, h = 8 * scale;
		byte[] raw = new byte[h * (w + 1)];
		for (int y = 0; y < h; y++) {
			for (int x = 1; x <= w; x++) raw[y * (w + 1) + x] = (byte) (world.nextInt(12) == 0 ? 150 : 235);
		}
		for (int i = 0; i < code.length(); i++) {
			String glyph = FONT[code.charAt(i) - '0'];
			int x0 = (1 + i * 4) * scale, y0 = scale / 2 + world.nextInt(2 * scale);
			for (int p = 0; p < 15; p++) {
				if (glyph.charAt(p) != '1') continue;
				for (int dy = 0; dy < scale; dy++) {
					for (int dx = 0; dx < scale; dx++) raw[(y0 + p / 3 * scale + dy) * (w + 1) + 1 + x0 + p % 3 * scale + dx] = 40;
				}
			}
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
		ByteArrayOutputStream header = new ByteArrayOutputStream();
		new DataOutputStream(header).writeInt(w);
		new DataOutputStream(header).writeInt(h);
		header.write(new byte[] {8, 0, 0, 0, 0});
		chunk(out, "IHDR", header.toByteArray());
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		try (DeflaterOutputStream z = new DeflaterOutputStream(data)) {
			z.write(raw);
		}
		chunk(out, "IDAT", data.toByteArray());
		chunk(out, "IEND", new byte[0]);
		return bytes.toByteArray();
	}

	private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
		CRC32 crc = new CRC32();
		crc.update(type.getBytes("US-ASCII"));
		crc.update(data);
		out.writeInt(data.length);
		out.writeBytes(type);
		out.write(data);
		out.writeInt((int) crc.getValue());
	}
}
