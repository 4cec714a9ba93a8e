// Stand-in for the game's server (which is not rebuilt): a plain in-memory server on 127.0.0.1 that lets
// the client's own code run its jobs. Same framing as unnamed.Transport (4-byte big-endian length + one
// TypedValueMessage envelope {1 service id, 2 payload}; an empty frame is a ping); one class per service
// id, each answering from the state in World. Launch and the tests start it in-process; main() runs it alone.
package standin.server;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.TypedValueMessage;

public class GameServer {

	/** One service of the server: handles the payload of a frame sent to its id. */
	public interface Service {
		int id();

		void handle(Session session, byte[] payload) throws IOException;

		default void closed(Session session) {
		}
	}

	public final World world = new World();
	public final List<Session> sessions = new CopyOnWriteArrayList<>();
	private final Map<Integer, Service> services = new ConcurrentHashMap<>();
	private final ServerSocket socket;

	public GameServer(int port) throws IOException {
		socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread accept = new Thread(this::accept, "standin-accept");
		accept.setDaemon(true);
		accept.start();
		Thread keepalive = new Thread(this::keepalive, "standin-keepalive");
		keepalive.setDaemon(true);
		keepalive.start();
	}

	public GameServer add(Service service) {
		services.put(service.id(), service);
		return this;
	}

	public int port() {
		return socket.getLocalPort();
	}

	/** The service with this id (tests reach e.g. RegistrationSvc.captchas or MoneySvc.balanceChanged through it). */
	public Service service(int id) {
		return services.get(id);
	}

	public Iterable<Integer> serviceIds() {
		return services.keySet();
	}

	/** Drops every client connection (the clients see the connection lost). */
	public void dropAll() {
		for (Session s : sessions) s.close();
	}

	public void stop() {
		try {
			socket.close();
		} catch (IOException ignored) {
		}
		dropAll();
	}

	private void accept() {
		while (!socket.isClosed()) {
			try {
				Session s = new Session(this, socket.accept());
				sessions.add(s);
				Thread t = new Thread(s::read, "standin-session");
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				return;
			}
		}
	}

	/** The client drops a connection after 60 s without receiving: ping every session idle for 20 s. */
	private void keepalive() {
		while (!socket.isClosed()) {
			try {
				Thread.sleep(5000);
			} catch (InterruptedException e) {
				return;
			}
			for (Session s : sessions) {
				if (System.currentTimeMillis() - s.lastWrite >= 20000) {
					try {
						s.write(new byte[0]);
					} catch (IOException e) {
						s.close();
					}
				}
			}
		}
	}

	/** One client connection and who is logged in on it. */
	public static class Session {
		public final GameServer server;
		private final Socket socket;
		private final DataOutputStream out;
		public World.Account account;
		private volatile long lastWrite = System.currentTimeMillis();

		Session(GameServer server, Socket socket) throws IOException {
			this.server = server;
			this.socket = socket;
			out = new DataOutputStream(socket.getOutputStream());
		}

		void read() {
			try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
				while (true) {
					int length = in.readInt();
					if (length < 0 || length > 16 << 20) break;
					byte[] frame = new byte[length];
					in.readFully(frame);
					if (length == 0) {
						write(frame);
						continue;
					}
					TypedValueMessage envelope = new TypedValueMessage();
					envelope.mergeFrom(frame);
					Service service = server.services.get((int) envelope.value);
					if (service != null) {
						try {
							service.handle(this, ((ByteStringMicro) envelope.payload).toByteArray());
						} catch (RuntimeException | IOException e) {
							e.printStackTrace();
						}
					}
				}
			} catch (IOException e) {
				// connection lost
			}
			close();
		}

		/** Sends a service's container message to this client. */
		public void send(int serviceId, MessageMicro container) {
			TypedValueMessage envelope = new TypedValueMessage();
			envelope.value = serviceId;
			envelope.hasValue = true;
			envelope.payload = ByteStringMicro.copyFrom(container.toByteArray());
			envelope.hasPayload = true;
			try {
				write(envelope.toByteArray());
			} catch (IOException e) {
				close();
			}
		}

		/** Writes one raw frame (tests send bytes the client must cope with). */
		public synchronized void write(byte[] frame) throws IOException {
			out.writeInt(frame.length);
			out.write(frame);
			out.flush();
			lastWrite = System.currentTimeMillis();
		}

		public void close() {
			if (!server.sessions.remove(this)) return;
			try {
				socket.close();
			} catch (IOException ignored) {
			}
			for (Service s : server.services.values()) s.closed(this);
		}
	}

	public static void main(String[] args) throws Exception {
		GameServer server = StandIn.create(args.length > 0 ? Integer.parseInt(args[0]) : 7777);
		System.out.println("stand-in game server on 127.0.0.1:" + server.port());
		Thread.currentThread().join();
	}
}
