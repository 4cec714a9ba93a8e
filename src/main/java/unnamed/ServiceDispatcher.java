/*
 * Routes traffic between the socket connection and the registered service clients, each stored by
 * id. Incoming frames are unwrapped and handed to the matching service. Outgoing data is wrapped
 * with the sender's id and written to the current transport. It also relays availability events
 * from ConnectionService and lifecycle events to each service, catching per-service exceptions so
 * one failure does not stop the rest. Those lifecycle events are kick, connection loss, destroy
 * and low memory.
 */
package unnamed;

import android.util.Log;
import android.util.SparseArray;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import com.renlano.client.android.app.AppService;

import java.util.List;

public class ServiceDispatcher implements ServiceCallbacks {
    /**
     * Keyed by service id; registering a second service with the same id replaces the first.
     */
    public SparseArray<JagService> servicesById;
    public AppService service;

    public void notifyAvailable(int serviceId) {
        JagService client = servicesById.get(serviceId);
        // Ids with no registered service are ignored.
        if (client != null) {
            try {
                client.onServiceAvailable();
            }
            catch (Exception e) {
                Log.e(AppService.TAG, "dispatch onServiceAvailable() to " + client, e);
            }
        }
    }

    public void notifyUnavailable(int serviceId) {
        JagService client = servicesById.get(serviceId);
        if (client != null) {
            try {
                client.onServiceUnavailable();
            }
            catch (Exception e) {
                Log.e(AppService.TAG, "dispatch onServiceUnavailable() to " + client, e);
            }
        }
    }

    /**
     * Called by ConnectionService.refreshServices with the full list; each entry is handled on its
     * own, so a duplicate id notifies its service twice.
     */
    public void notifyAllAvailable(List<Integer> serviceIds) {
        for (Integer serviceId : serviceIds) {
            notifyAvailable(serviceId);
        }
    }

    public ServiceDispatcher(AppService service) {
        this.service = service;
        servicesById = new SparseArray<JagService>();
    }

    @Override
    public void addListener(JagService service) {
        // Id 1 is the ConnectionService, also stored as a regular service. Joining its listeners
        // is what routes availability events back here, and the contains check prevents double
        // delivery if it is registered again.
        if (service.getServiceId() == 1) {
            ConnectionService connectionService = (ConnectionService) service;
            if (!connectionService.listeners.contains(this)) {
                connectionService.listeners.add(this);
            }
        }
        servicesById.put(service.getServiceId(), service);
    }

    @Override
    public JagService getListener(int serviceId) {
        return servicesById.get(serviceId);
    }

    @Override
    public void parse(byte[] bytes) throws ProtocolException {
        try {
            // In a frame, value is the target service id and payload the service's bytes. An unknown id is
            // logged and dropped. A malformed frame is logged and rethrown.
            TypedValueMessage msg = new TypedValueMessage();
            try {
                msg.mergeFrom(bytes);
            } catch (InvalidProtocolBufferMicroException e) {
                throw new ProtocolException("invalid envelope", e);
            }
            // The value field is narrowed to int for the lookup.
            JagService service = servicesById.get((int) msg.value); // value is serviceId
            if (service != null) {
                service.handleMessage(CallParams.wrap(((ByteStringMicro) msg.payload).toByteArray()));
            }
            else {
                Log.w(AppService.TAG,
                        "message for unknown service with id " + msg.value + " is received");
            }

        }
        catch (ProtocolException e) {
            Log.e(AppService.TAG, "Invalid Protocol Message received", e);
            throw e;
        }
    }

    @Override
    public boolean dispatch(JagService service, byte[] data) {
        // True only when the transport's send returned without throwing. A missing connection
        // manager, connection or transport, or any exception from send, gives false.
        boolean sent;
        TypedValueMessage typedValueMessage = new TypedValueMessage();
        typedValueMessage.hasValue = true;
        typedValueMessage.value = service.getServiceId();
        typedValueMessage.hasPayload = true;
        // Wrapped with CallParams.wrap, the same helper the receive path uses for payloads.
        typedValueMessage.payload = CallParams.wrap(data);

        ConnectionManager connectionManager = ((ConnectionManager) this.service.connectionManager);
        if (connectionManager != null) {
            SocketConnection connection = connectionManager.connection;
            if (connection != null) {
                Transport transport = connection.transport;
                if (transport != null) {
                    try {
                        transport.send(typedValueMessage.toByteArray());
                        sent = true;
                    }
                    catch (IllegalStateException e) {
                        // For IllegalStateException only its cause is logged, not the exception
                        // itself.
                        sent = false;
                        Log.d(AppService.TAG, "Can't send message to server", e.getCause());
                    }
                    catch (Exception e) {
                        sent = false;
                        Log.d(AppService.TAG, "Can't send message to server", e);
                    }
                }
                else {
                    sent = false;
                }
            }
            else {
                sent = false;
            }
        }
        else {
            sent = false;
        }
        return sent;
    }

    @Override
    public void init() {
        // Called on a kick; services are marked unavailable but not destroyed.
        Log.d(AppService.TAG, "kicked from server - sending unavailable event to all JAG services");
        for (int i = 0; i < servicesById.size(); i++) {
            JagService service = servicesById.valueAt(i);
            try {
                service.onServiceUnavailable();
            }
            catch (Exception e) {
                Log.e(AppService.TAG, "dispatch onKick() to " + service, e);
            }
        }
    }

    @Override
    public void pause() {
        // Same notification as a kick, followed by a reconnect request with reconnect2(false).
        Log.d(AppService.TAG, "connection is lost - sending unavailable event to all JAG services");
        for (int i = 0; i < servicesById.size(); i++) {
            JagService client = servicesById.valueAt(i);
            try {
                client.onServiceUnavailable();
            }
            catch (Exception e) {
                Log.e(AppService.TAG,
                        "dispatch onConnectionClosed() to " + client,
                        e);
            }
        }
        ((ConnectionManager) service.connectionManager).reconnect2(false);
    }

    @Override
    public void release() {
        // Calls onDestroy on each registered service; the map itself is left unchanged.
        for (int i = 0; i < servicesById.size(); i++) {
            JagService client = servicesById.valueAt(i);
            try {
                client.onDestroy();
            }
            catch (Exception e) {
                Log.e(AppService.TAG, "dispatch onDestroy() to " + client, e);
            }
        }
    }

    @Override
    public void reset() {
        // Only relays onLowMemory to each service; no dispatcher state is cleared.
        for (int i = 0; i < servicesById.size(); i++) {
            JagService service = servicesById.valueAt(i);
            try {
                service.onLowMemory();
            }
            catch (Exception e) {
                Log.e(AppService.TAG, "dispatch onLowMemory() to " + service, e);
            }
        }
    }
}
