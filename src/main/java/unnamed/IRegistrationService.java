package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.registration.ICaptchaResponse;
import com.renlano.client.android.services.registration.IGenerateNicknameResponse;
import com.renlano.client.android.services.registration.IOperationResult;

/**
 * The registration requests RegistrationServiceStub sends for its host: e-mail registration,
 * nickname generation, password remind and captcha. Each answers null when no reply came.
 */
public interface IRegistrationService extends IInterface {
    IOperationResult requestEmailRegistration(String email, String firstName, String lastName, String phone) throws RemoteException;

    IGenerateNicknameResponse requestNicknameGeneration(String firstName, String lastName) throws RemoteException;

    IOperationResult requestPasswordRemind(String email) throws RemoteException;

    ICaptchaResponse requestCaptcha(int seed) throws RemoteException;
}
