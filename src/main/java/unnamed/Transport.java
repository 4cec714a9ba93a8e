package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Frames envelopes on a connection: a frame is a 4-byte big-endian length and that many bytes; an
 * empty frame is a ping. A reader thread hands every non-empty frame to callbacks.send. A timer
 * thread sends a ping after pingTimeout ms without sending and reports the transport idle after
 * idleTimeout ms without receiving anything (0 turns either off).
 */
public class Transport {
    private static final int MAX_FRAME = 16 * 1024 * 1024;

    public volatile int pingTimeout;
    public volatile int idleTimeout;
    private final TransportConnection connection;
    private final TransportCallbacks callbacks;
    private final Object writeLock = new Object();
    private volatile boolean stopped;
    private volatile long lastSent = System.currentTimeMillis();
    private volatile long lastReceived = lastSent;
    private final Thread reader;
    private final Thread timer;

    public Transport(TransportConnection connection, TransportCallbacks callbacks) {
        this.connection = connection;
        this.callbacks = callbacks;
        reader = new Thread(new Runnable() {
            public void run() {
                read();
            }
        }, "Transport-reader");
        timer = new Thread(new Runnable() {
            public void run() {
                watch();
            }
        }, "Transport-timer");
        reader.setDaemon(true);
        timer.setDaemon(true);
        reader.start();
        timer.start();
    }

    private void read() {
        try {
            DataInputStream in = new DataInputStream(connection.getInputStream());
            while (!stopped) {
                int length = in.readInt();
                lastReceived = System.currentTimeMillis();
                if (length < 0 || length > MAX_FRAME) {
                    throw new IOException("bad frame length " + length);
                }
                if (length == 0) {
                    continue; // ping
                }
                byte[] frame = new byte[length];
                in.readFully(frame);
                lastReceived = System.currentTimeMillis();
                try {
                    callbacks.send(frame);
                } catch (Exception e) {
                    callbacks.onException(e);
                }
            }
        } catch (Exception e) {
            if (!stopped) {
                callbacks.onException(e);
            }
        }
    }

    private void watch() {
        while (!stopped) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
            long now = System.currentTimeMillis();
            if (idleTimeout > 0 && now - lastReceived >= idleTimeout) {
                callbacks.onTransportIdle(this);
                return;
            }
            if (pingTimeout > 0 && now - lastSent >= pingTimeout) {
                try {
                    send(new byte[0]);
                } catch (Exception e) {
                    callbacks.onException(e);
                }
            }
        }
    }

    /**
     * Writes one frame; an empty array is a ping. Throws IllegalStateException when stopped or
     * when writing fails (the cause is the IOException).
     */
    public void send(byte[] data) {
        synchronized (writeLock) {
            if (stopped) {
                throw new IllegalStateException("transport is stopped");
            }
            try {
                DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                out.writeInt(data.length);
                out.write(data);
                out.flush();
                lastSent = System.currentTimeMillis();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Stops both threads and closes the connection; later calls do nothing.
     */
    public void stop() {
        if (stopped) {
            return;
        }
        stopped = true;
        callbacks.onLog("transport stopped");
        timer.interrupt();
        connection.close();
    }
}
