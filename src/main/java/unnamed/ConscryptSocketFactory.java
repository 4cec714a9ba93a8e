/*
 * Creates a new ConscryptAdapter for each socket passed to create, without inspecting the socket.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class ConscryptSocketFactory implements SocketAdapterFactory {
    @Override
    public final TlsSocketAdapter create(SSLSocket sslSocket) {
        return new ConscryptAdapter();
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        boolean supported = ConscryptSupport.isSupported;
        return false;
    }
}
