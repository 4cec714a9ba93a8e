package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;

/** The app's framing: 4-byte big-endian length + bytes, the empty frame a ping, and the ping/idle timers. */
public class TransportTest {

	private final PipedOutputStream peer = new PipedOutputStream();
	private final ByteArrayOutputStream written = new ByteArrayOutputStream();
	private final List<Object> got = new CopyOnWriteArrayList<>();
	private volatile boolean closed, failWrites;
	private Transport transport;

	private final TransportConnection connection = new TransportConnection() {
		final InputStream in;
		{
			try {
				// the socket hands over at most 3 bytes per read: frames arrive split across reads
				in = new PipedInputStream(peer, 64) {
					@Override
					public synchronized int read(byte[] b, int off, int len) throws IOException {
						return super.read(b, off, Math.min(len, 3));
					}
				};
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		public InputStream getInputStream() { return in; }
		public OutputStream getOutputStream() {
			return new OutputStream() {
				public void write(int b) throws IOException {
					if (failWrites) throw new IOException("broken pipe");
					written.write(b);
				}
			};
		}
		public boolean isConnected() { return !closed; }
		public void close() { closed = true; got.add("closed"); }
	};

	private final TransportCallbacks callbacks = new TransportCallbacks() {
		public void send(byte[] frame) {
			if (frame[0] == 'X') throw new ProtocolException("invalid envelope", null);
			got.add(new String(frame));
		}
		public void onException(Exception e) { got.add(e.getClass().getSimpleName()); }
		public void onTransportIdle(Transport t) { got.add("idle"); }
		public void onLog(String message) { }
	};

	@After
	public void tearDown() throws IOException {
		if (transport != null) transport.stop();
		peer.close();
	}

	private static byte[] lengthPrefix(String s) {
		byte[] b = s.getBytes();
		return new byte[] {0, 0, (byte) (b.length >> 8), (byte) b.length};
	}

	private void feed(String... frames) throws IOException {
		ByteArrayOutputStream all = new ByteArrayOutputStream();
		for (String s : frames) {
			all.write(lengthPrefix(s));
			all.write(s.getBytes());
		}
		// several frames in one write: one read may hold the end of one and the start of the next
		peer.write(all.toByteArray());
		peer.flush();
	}

	private boolean until(int size, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (got.size() < size && System.currentTimeMillis() < end) Thread.sleep(10);
		return got.size() >= size;
	}

	@Test
	public void framesArriveWholeAcrossSplitAndJoinedReadsPingsSkipped() throws Exception {
		transport = new Transport(connection, callbacks);
		StringBuilder big = new StringBuilder();
		for (int i = 0; i < 300; i++) big.append((char) ('a' + i % 26));
		feed("one", "", "two", big.toString(), "");
		feed("three");
		assertTrue(until(4, 30000));
		Thread.sleep(100);
		assertEquals(List.of("one", "two", big.toString(), "three"), got);
	}

	@Test
	public void undecodableFrameIsReportedAndReadingGoesOnButBadLengthEndsIt() throws Exception {
		transport = new Transport(connection, callbacks);
		feed("X-garbage", "after");
		assertTrue(until(2, 30000));
		// a negative length, then a good frame in the same read
		peer.write(new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xfe, 0, 0, 0, 5, 'n', 'e', 'v', 'e', 'r'});
		assertTrue(until(3, 30000));
		Thread.sleep(200);
		assertEquals(List.of("ProtocolException", "after", "IOException"), got);
	}

	@Test
	public void sendWritesLengthPrefixedFramesAndFailsOnceStoppedOrBroken() throws Exception {
		transport = new Transport(connection, callbacks);
		transport.send("abc".getBytes());
		transport.send(new byte[0]);
		assertArrayEquals(new byte[] {0, 0, 0, 3, 'a', 'b', 'c', 0, 0, 0, 0}, written.toByteArray());

		failWrites = true;
		try {
			transport.send("x".getBytes());
			fail();
		} catch (IllegalStateException e) {
			assertTrue(e.getCause() instanceof IOException);
		}
		failWrites = false;
		transport.stop();
		transport.stop();
		assertEquals(List.of("closed"), got);
		try {
			transport.send("late".getBytes());
			fail();
		} catch (IllegalStateException e) {
			assertEquals(11, written.size());
		}
	}

	@Test
	public void pingsWhenQuietAndReportsIdleOnlyAfterSilence() throws Exception {
		transport = new Transport(connection, callbacks);
		transport.pingTimeout = 300;
		transport.idleTimeout = 1500;
		// the server's pings count as traffic: no idle while they come
		for (int i = 0; i < 8; i++) {
			feed("");
			Thread.sleep(300);
		}
		assertEquals(List.of(), got);
		byte[] out = written.toByteArray();
		assertTrue(out.length >= 8);
		assertArrayEquals(new byte[out.length], out);
		assertTrue(until(1, 30000));
		assertEquals(List.of("idle"), got);
	}
}
