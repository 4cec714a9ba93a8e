package unnamed;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.JagServiceBase;

/**
 * The service a RegistrationServiceStub sends its requests for: the bound client connection, its
 * context, the device and the request channel.
 */
public abstract class ConnectionHost {
    /** The binding to the client connection; its client is null until the connection is bound. */
    public final Binding connection = new Binding();

    public abstract BaseApplication getContext();

    public abstract Device getDevice();

    /** Sends the request and waits for the reply of responseClass; null when none came. */
    public abstract MessageMicro sendRequest(MessageMicro request, Class responseClass) throws JagServiceBase.ChannelBusyException;

    public static final class Binding {
        public ServiceClient client;
    }

    public interface Device {
        String getId();
    }
}
