package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * The byte streams a Transport reads frames from and writes frames to.
 */
public interface TransportConnection {
    InputStream getInputStream();

    OutputStream getOutputStream();

    boolean isConnected();

    void close();
}
