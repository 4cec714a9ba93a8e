/*
 * Contract for account registration over Binder: register by email, confirm with a key, check
 * credentials, fetch a CAPTCHA, generate a nickname and remind a password.
 * RegistrationServiceHandler implements it on the receiving side. Each call may return null when
 * the request could not be made or answered.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.registration.ICaptchaResponse;
import com.renlano.client.android.services.registration.IGenerateNicknameResponse;
import com.renlano.client.android.services.registration.IOperationResult;

/**
 * RegistrationServiceStub.asInterface returns either the local implementation or a
 * RegistrationServiceProxy around a remote binder.
 */
public interface NotificationService extends IInterface
{
    /**
     * Requests the registration of a new account by email.
     * @return operation result
     */
    IOperationResult registerByEmail(String email, String nickname, String password, String captcha) throws RemoteException;

    /**
     * Requests the confirmation of user's registration.
     * @return operation result
     */
    IOperationResult confirmRegistration(String email, String confirmation) throws RemoteException;

    /**
     * Checks user's registration on the server.
     * @return operation result
     */
    IOperationResult checkRegistration(String nicknameOrEmail, String password) throws RemoteException;

    /**
     * Requests a CAPTCHA.
     */
    ICaptchaResponse requestCaptcha(int signal) throws RemoteException;

    /**
     * Requests generating of a nickname.
     * @return generation result
     */
    IGenerateNicknameResponse generateNickname(String nameMatch, String nickMatch) throws RemoteException;

    /**
     * Requests the password remind operation.
     * @return operation result
     */
    IOperationResult remindPassword(String email) throws RemoteException;
}
