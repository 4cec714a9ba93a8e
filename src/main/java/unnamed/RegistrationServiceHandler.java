/*
 * Implements the registration Binder calls by turning each one into a server request through
 * RatingModule. Every method first makes sure a connection exists via isConnected. It then fills a
 * request message with the non-empty arguments plus the device id and wraps it with
 * RatingModule.createRequest in its own section. Finally it sends the request and wraps the typed
 * reply in a parcelable result. A RequestFailedException is logged and turns into a null result,
 * as does a missing connection or a null reply.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.client.android.services.registration.ICaptchaResponse;
import com.renlano.client.android.services.registration.IGenerateNicknameResponse;
import com.renlano.client.android.services.registration.IOperationResult;

final class RegistrationServiceHandler extends RegistrationServiceStub {

    /**
     * Owning module; it provides sendRequest, the app service, the connection binding and event
     * logging.
     */
    private RatingModule service;

    public RegistrationServiceHandler(RatingModule service) {
        this.service = service;
    }

    public final IOperationResult registerByEmail(String email, String nickName, String password, String captcha) {
        IOperationResult response = null;
        // Without a connection nothing is sent and null is returned.
        if (isConnected()) {
            try {
                RecordMessage request = new RecordMessage();
                // Arguments that StringUtils.isEmpty rejects are left unset rather than sent.
                if (!StringUtils.isEmpty(email)) {
                    request.setFirst(email);
                }
                final String deviceId = getDeviceId();
                if (!StringUtils.isEmpty(deviceId)) {
                    request.setSecond(deviceId);
                }
                if (!StringUtils.isEmpty(nickName)) {
                    request.setThird(nickName);
                }
                if (!StringUtils.isEmpty(password)) {
                    request.setFourth(password);
                }
                if (!StringUtils.isEmpty(captcha)) {
                    request.setFifth(captcha);
                }

                // Install information built from the application context is always attached.
                request.setRecord(AppUtils.buildInstallInfo(service.service.getApplicationContext()));

                // The inviter id goes into the timestamp field only when AppUtils finds one.
                final Long inviterId = AppUtils.getInviterUserId(service.getBaseApplication());
                if (inviterId != null) {
                    request.setTimestamp(inviterId);
                }

                NestedItemWrapper result = (NestedItemWrapper) service.sendRequest(
                        RatingModule.createRequest().setSection1(request), NestedItemWrapper.class);

                // A null reply gives a null status, which String.valueOf logs as "null" with value
                // 0. A REGISTRATION_SUCCESSFUL status logs value 1.
                RegistrationResult status = result != null ? result.item.status : null;
                boolean success = status == RegistrationResult.REGISTRATION_SUCCESSFUL;
                service.trackEvent("registration", "Email", String.valueOf(status), success ? 1l : 0l);

                // The event is logged before the result is built, so even a null reply is
                // recorded.
                response = result != null ? new IOperationResult(result.item) : null;
            } catch (RequestFailedException e) {
                Log.w(RatingModule.TAG, "Can't request the email registration on server");
            }
        }
        return response;
    }

    public final IOperationResult confirmRegistration(String email, String key) {
        IOperationResult confirmRegistrationResult = null;
        if (isConnected()) {
            try {
                StringFieldsMessage request = new StringFieldsMessage();
                if (!StringUtils.isEmpty(email)) {
                    request.setFirst(email);
                }
                if (!StringUtils.isEmpty(key)) {
                    request.setSecond(key);
                }
                final String deviceId = getDeviceId();
                if (!StringUtils.isEmpty(deviceId)) {
                    request.setThird(deviceId);
                }
                // The request goes in section 3 and the reply is expected as NestedItemHolder; the
                // cast relies on sendRequest returning that class.
                NestedItemHolder reply = (NestedItemHolder) service.sendRequest(
                        RatingModule.createRequest().setSection3(request), NestedItemHolder.class);
                confirmRegistrationResult = reply != null ? new IOperationResult(reply.item) : null;
            } catch (RequestFailedException e) {
                Log.w(RatingModule.TAG, "Can't request the confirmation of user's registration");
            }
        }
        return confirmRegistrationResult;
    }

    public final IOperationResult checkRegistration(String email, String password) {
        IOperationResult checkRegistrationResult = null;
        if (isConnected()) {
            try {
                SettingsInfo request = new SettingsInfo();
                if (!StringUtils.isEmpty(email)) {
                    request.setFirst(email);
                }
                final String deviceId = getDeviceId();
                if (!StringUtils.isEmpty(deviceId)) {
                    request.setSecond(deviceId);
                }
                if (!StringUtils.isEmpty(password)) {
                    request.setThird(password);
                }
                // Email, device id and password travel in section 5, and the reply's info field
                // becomes the operation result.
                ProfileInfo reply = (ProfileInfo) service.sendRequest(
                        RatingModule.createRequest().setSection5(request), ProfileInfo.class);
                checkRegistrationResult = reply != null ? new IOperationResult(reply.info) : null;
            } catch (RequestFailedException e) {
                Log.w(RatingModule.TAG, "Can't check user's registration on server");
            }
        }
        return checkRegistrationResult;
    }

    public final ICaptchaResponse requestCaptcha(int height) {
        ICaptchaResponse captchaResponse = null;
        if (isConnected()) {
            try {
                ExtraInfo request = new ExtraInfo();
                final String deviceId = getDeviceId();
                if (!StringUtils.isEmpty(deviceId)) {
                    request.setDeviceId(deviceId);
                }
                // Only a positive height is sent, through setType; 0 or less leaves it unset.
                if (height > 0) {
                    request.setType(height);
                }

                // Section 11 request; the ContactInfo reply becomes the ICaptchaResponse.
                ContactInfo reply = (ContactInfo) service.sendRequest(
                        RatingModule.createRequest().setSection11(request), ContactInfo.class);
                captchaResponse = reply != null ? new ICaptchaResponse(reply) : null;
            } catch (RequestFailedException e) {
                Log.w(RatingModule.TAG, "Can't request CAPTCHA");
            }
        }
        return captchaResponse;
    }

    public final IGenerateNicknameResponse generateNickname(String match, String description) {
        IGenerateNicknameResponse response = null;
        if (isConnected()) {
            try {
                TripleStringMessage request = new TripleStringMessage();

                if (!StringUtils.isEmpty(match)) {
                    request.setSecond(match);
                }
                if (!StringUtils.isEmpty(description)) {
                    request.setThird(description);
                }
                // Unlike the other fields, the device id is set unconditionally here, whether
                // empty or not.
                request.setFirst(getDeviceId());

                // Section 9 carries the nickname request, and the ItemAndTextMessage reply is
                // wrapped whole as IGenerateNicknameResponse.
                ItemAndTextMessage reply = (ItemAndTextMessage) service.sendRequest(
                        RatingModule.createRequest().setSection9(request), ItemAndTextMessage.class);
                response = reply != null ? new IGenerateNicknameResponse(reply) : null;
            } catch (RequestFailedException e) {
                Log.w(RatingModule.TAG, "Can't request generating of nickname");
            }
        }
        return response;
    }

    public final IOperationResult remindPassword(String sessionId) {
        IOperationResult remindPasswordResult = null;
        if (isConnected()) {
            try {
                PairStringMessage request = new PairStringMessage();
                if (!StringUtils.isEmpty(sessionId)) {
                    request.setFirst(sessionId);
                }
                // The device id is always set here too, while sessionId is skipped when empty.
                request.setSecond(getDeviceId());
                NestedItemCarrier reply = (NestedItemCarrier) service.sendRequest(
                        RatingModule.createRequest().setSection7(request), NestedItemCarrier.class);
                remindPasswordResult = reply != null ? new IOperationResult(reply.item) : null;
            } catch (RequestFailedException e) {
                Log.w(RatingModule.TAG, "Can't request password remind operation");
            }
        }
        return remindPasswordResult;
    }

    private boolean isConnected() {
        boolean connected = false;
        // The connection manager comes from the module's binding and may not be bound yet. In that
        // case the call reports not connected.
        final ConnectionManager connectionManager = (ConnectionManager) service.service.connectionManager;
        if (connectionManager != null) {
            final SocketConnection conn = connectionManager.connection;
            // An open socket is reused. Otherwise connect is tried once with the configuration
            // loaded from the app service, and its result decides.
            if (conn != null && conn.connected) {
                connected = true;
            } else {
                try {
                    // A RemoteException leaves connected false, so the caller returns null.
                    connected = connectionManager.connect(IConnectionConfiguration.load(service.getBaseApplication()));
                } catch (RemoteException e) {}
            }
        }
        return connected;
    }

    private String getDeviceId() {
        // Read on each call from the app service's intent.
        return AppUtils.getDeviceId(service.service);
    }
}
