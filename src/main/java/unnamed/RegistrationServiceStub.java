/*
 * Binder-side implementation of the registration service. onTransact reads each call's arguments
 * from a Parcel, runs the matching request and writes the result to the reply. Each request first
 * calls isServiceReady, which reuses a connected client or tries one connection with a
 * configuration loaded from the host's context. The request copies its values into a typed
 * sub-message, mostly skipping those StringUtils.isEmpty rejects, wraps that in a ServiceRequest3
 * and passes it to the host's sendRequest. A missing host or client, a failed connection, a busy
 * channel or a null response all leave the result null, and that null is still written to the
 * reply.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.client.android.services.registration.ICaptchaResponse;
import com.renlano.client.android.services.registration.IGenerateNicknameResponse;
import com.renlano.client.android.services.registration.IOperationResult;

/**
 * IRegistrationService stub implementation
 */
public abstract class RegistrationServiceStub extends Binder implements IRegistrationService, NotificationService {

    /**
     * Log tag for the warnings written when a request cannot be sent over a busy channel.
     */
    private static final String TAG = "e64";
    public static final int VERSION = 0;

    /**
     * Host that supplies the connection, the context and the device id. It is null when the
     * no-argument constructor is used, and then isServiceReady returns false.
     */
    public final ConnectionHost service;

    /** A stub without a host: the subclass answers the calls itself. */
    protected RegistrationServiceStub() {
        this(null);
    }

    public RegistrationServiceStub(ConnectionHost service) {
        this.service = service;
        // Registers this object under the interface descriptor, so queryLocalInterface in the same
        // process returns it directly instead of a proxy.
        attachInterface(this, "com.renlano.client.android.services.registration.aidl.IRegistrationService");
    }

    public final boolean isServiceReady() {
        // Without a host or a client there is nothing to send through, and the method falls to the
        // final false.
        ServiceClient client = service != null ? service.connection.client : null;
        if (client != null) {
            ConnectionState state = client.state;
            // An already connected client is reused as is. Otherwise each call makes one new
            // connection attempt.
            if (state != null && state.connected) {
                return true;
            }
            // The connect result decides readiness, and a RemoteException during the attempt
            // counts as not ready.
            try {
                return client.connect(IConnectionConfiguration.load(service.getContext()));
            } catch (RemoteException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final IOperationResult requestEmailRegistration(String email, String firstName, String lastName, String phone) {
        IOperationResult result = null;
        if (isServiceReady()) {
            try {
                FacebookAuthRequest request = new FacebookAuthRequest(1);
                // Values StringUtils.isEmpty rejects are left unset, so their has flags stay
                // false and they are not sent.
                if (!StringUtils.isEmpty(email)) {
                    request.hasEmail = true;
                    request.email = email;
                }
                // The device id from the host goes through the same emptiness check as the
                // caller's values.
                String deviceId = service.getDevice().getId();
                if (!StringUtils.isEmpty(deviceId)) {
                    request.hasDeviceId = true;
                    request.deviceId = deviceId;
                }
                if (!StringUtils.isEmpty(firstName)) {
                    request.hasFirstName = true;
                    request.firstName = firstName;
                }
                if (!StringUtils.isEmpty(lastName)) {
                    request.hasLastName = true;
                    request.lastName = lastName;
                }
                if (!StringUtils.isEmpty(phone)) {
                    request.hasPhone = true;
                    request.phone = phone;
                }
                // Install info is always attached with its flag set, whatever the other fields
                // hold.
                DeviceInfo info = AppUtils.buildInstallInfo(service.getContext().getApplicationContext());
                request.hasDeviceInfo = true;
                request.deviceInfo = info;
                Long inviterId = AppUtils.getInviterUserId(service.getContext());
                // A null inviter id leaves the field unset. Otherwise the value is unboxed and
                // sent.
                if (inviterId != null) {
                    long value = inviterId;
                    request.hasInviterId = true;
                    request.inviterId = value;
                }
                ServiceRequest3 requestParent = new ServiceRequest3();
                requestParent.hasEmailRegistration = true;
                requestParent.emailRegistration = request;
                // sendRequest receives the expected response class, and only the response's result
                // field reaches the caller, wrapped in an IOperationResult.
                OperationResponse resp = (OperationResponse) service.sendRequest(requestParent, OperationResponse.class);
                if (resp != null) {
                    result = new IOperationResult(resp.result);
                }
            } catch (JagServiceBase.ChannelBusyException unused) {
                Log.w(TAG, "Can't request the email registration on server");
            }
        }
        return result;
    }

    @Override
    public final IGenerateNicknameResponse requestNicknameGeneration(String firstName, String lastName) {
        IGenerateNicknameResponse response = null;
        if (isServiceReady()) {
            try {
                RegistrationInfo request = new RegistrationInfo(3);
                if (!StringUtils.isEmpty(firstName)) {
                    request.hasSecondValue = true;
                    request.secondValue = firstName;
                }
                if (!StringUtils.isEmpty(lastName)) {
                    request.hasThirdValue = true;
                    request.thirdValue = lastName;
                }
                // Unlike the two names, the device id is flagged as present without an emptiness
                // check.
                String deviceId = service.getDevice().getId();
                request.hasFirstValue = true;
                request.firstValue = deviceId;
                ServiceRequest3 requestParent = new ServiceRequest3();
                requestParent.hasNicknameGeneration = true;
                requestParent.nicknameGeneration = request;
                // The whole ValueMessage, not a single field, is wrapped for the caller.
                ValueMessage value = (ValueMessage) service.sendRequest(requestParent, ValueMessage.class);
                if (value != null) {
                    response = new IGenerateNicknameResponse(value);
                }
            } catch (JagServiceBase.ChannelBusyException unused) {
                Log.w(TAG, "Can't request generating of nickname");
            }
        }
        return response;
    }

    @Override
    public final IOperationResult requestPasswordRemind(String email) {
        IOperationResult result = null;
        if (isServiceReady()) {
            try {
                PasswordRemindRequest request = new PasswordRemindRequest(4);
                if (!StringUtils.isEmpty(email)) {
                    request.hasEmail = true;
                    request.email = email;
                }
                // The device id is set unconditionally here too, while the e-mail is sent only
                // when it is non-empty.
                String deviceId = service.getDevice().getId();
                request.hasDeviceId = true;
                request.deviceId = deviceId;
                ServiceRequest3 requestParent = new ServiceRequest3();
                requestParent.hasPasswordRemind = true;
                requestParent.passwordRemind = request;
                PasswordRemindResponse resp = (PasswordRemindResponse) service.sendRequest(requestParent, PasswordRemindResponse.class);
                if (resp != null) {
                    result = new IOperationResult(resp.result);
                }
            } catch (JagServiceBase.ChannelBusyException unused) {
                Log.w(TAG, "Can't request password remind operation");
            }
        }
        return result;
    }

    @Override
    public ICaptchaResponse requestCaptcha(int seed) {
        ICaptchaResponse response = null;
        if (isServiceReady()) {
            try {
                CaptchaRequest request = new CaptchaRequest(4);
                String deviceId = service.getDevice().getId();
                if (!StringUtils.isEmpty(deviceId)) {
                    request.hasDeviceId = true;
                    request.deviceId = deviceId;
                }
                // Only a positive seed is sent. A seed of 0 or below leaves hasSeed false, so the
                // request goes out without one.
                if (seed > 0) {
                    request.hasSeed = true;
                    request.seed = seed;
                }
                ServiceRequest3 requestParent = new ServiceRequest3();
                requestParent.hasCaptcha = true;
                requestParent.captcha = request;
                CaptchaResponse resp = (CaptchaResponse) service.sendRequest(requestParent, CaptchaResponse.class);
                if (resp != null) {
                    response = new ICaptchaResponse(resp);
                }
            } catch (JagServiceBase.ChannelBusyException unused) {
                Log.w(TAG, "Can't request CAPTCHA");
            }
        }
        return response;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Calls in the user transaction range must carry this interface's descriptor.
        // enforceInterface throws a SecurityException otherwise, before any argument is read.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            parcel.enforceInterface("com.renlano.client.android.services.registration.aidl.IRegistrationService");
        }
        // INTERFACE_TRANSACTION is answered with the descriptor string so the caller can confirm
        // which interface it reached.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("com.renlano.client.android.services.registration.aidl.IRegistrationService");
            return true;
        }
        IOperationResult result;
        // Codes 1 to 6 map to e-mail registration, registration confirmation, registration check,
        // captcha, nickname generation and password remind. Within each case the arguments are
        // read back in the order they were written.
        switch (code) {
            case 1: {
                String email = parcel.readString();
                String firstName = parcel.readString();
                String lastName = parcel.readString();
                String phone = parcel.readString();
                result = requestEmailRegistration(email, firstName, lastName, phone);
                // writeNoException comes before the payload so that the reading side sees a normal
                // reply, even when the result is null.
                reply.writeNoException();
                ParcelUtils2.writeTypedObject(reply, result);
                return true;
            }
            case 2: {
                String email = parcel.readString();
                String authCode = parcel.readString();
                result = null;
                // Confirmation is handled inline rather than through its own method, with the same
                // readiness, emptiness and busy-channel rules.
                if (isServiceReady()) {
                    try {
                        // Confirmation puts the e-mail, the auth code and the device id in the
                        // first, second and third values, each only when non-empty.
                        RegistrationInfo request = new RegistrationInfo(2);
                        if (!StringUtils.isEmpty(email)) {
                            request.hasFirstValue = true;
                            request.firstValue = email;
                        }
                        if (!StringUtils.isEmpty(authCode)) {
                            request.hasSecondValue = true;
                            request.secondValue = authCode;
                        }
                        String deviceId = service.getDevice().getId();
                        if (!StringUtils.isEmpty(deviceId)) {
                            request.hasThirdValue = true;
                            request.thirdValue = deviceId;
                        }
                        ServiceRequest3 requestParent = new ServiceRequest3();
                        requestParent.hasRegistrationConfirmation = true;
                        requestParent.registrationConfirmation = request;
                        ConfirmationResponse resp = (ConfirmationResponse) service.sendRequest(requestParent, ConfirmationResponse.class);
                        if (resp != null) {
                            result = new IOperationResult(resp.result);
                        }
                    } catch (JagServiceBase.ChannelBusyException unused) {
                        Log.w(TAG, "Can't request the confirmation of user's registration");
                    }
                }
                reply.writeNoException();
                ParcelUtils2.writeTypedObject(reply, result);
                return true;
            }
            case 3: {
                String email = parcel.readString();
                String authCode = parcel.readString();
                result = null;
                if (isServiceReady()) {
                    try {
                        // The registration check orders the values differently: e-mail first,
                        // device id second and auth code third.
                        RegistrationInfo request = new RegistrationInfo(1);
                        if (!StringUtils.isEmpty(email)) {
                            request.hasFirstValue = true;
                            request.firstValue = email;
                        }
                        String deviceId = service.getDevice().getId();
                        if (!StringUtils.isEmpty(deviceId)) {
                            request.hasSecondValue = true;
                            request.secondValue = deviceId;
                        }
                        if (!StringUtils.isEmpty(authCode)) {
                            request.hasThirdValue = true;
                            request.thirdValue = authCode;
                        }
                        ServiceRequest3 requestParent = new ServiceRequest3();
                        requestParent.hasRegistrationCheck = true;
                        requestParent.registrationCheck = request;
                        RegistrationStatusResponse resp = (RegistrationStatusResponse) service.sendRequest(requestParent, RegistrationStatusResponse.class);
                        if (resp != null) {
                            result = new IOperationResult(resp.result);
                        }
                    } catch (JagServiceBase.ChannelBusyException unused) {
                        Log.w(TAG, "Can't check user's registration on server");
                    }
                }
                reply.writeNoException();
                ParcelUtils2.writeTypedObject(reply, result);
                return true;
            }
            case 4: {
                // The raw int goes straight to requestCaptcha, which drops any seed not above 0.
                int seed = parcel.readInt();
                ICaptchaResponse resp = requestCaptcha(seed);
                reply.writeNoException();
                ParcelUtils2.writeTypedObject(reply, resp);
                return true;
            }
            case 5: {
                String firstName = parcel.readString();
                String lastName = parcel.readString();
                IGenerateNicknameResponse resp = requestNicknameGeneration(firstName, lastName);
                reply.writeNoException();
                ParcelUtils2.writeTypedObject(reply, resp);
                return true;
            }
            case 6: {
                String email = parcel.readString();
                result = requestPasswordRemind(email);
                reply.writeNoException();
                ParcelUtils2.writeTypedObject(reply, result);
                return true;
            }
            default:
                // Codes outside 1 to 6 go to Binder's own handling, which serves the standard
                // system codes and returns false for the rest.
                return super.onTransact(code, parcel, reply, flags);
        }
    }
}
