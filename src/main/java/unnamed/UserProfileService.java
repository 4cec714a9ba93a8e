package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IComplaintStatusInfoResponse;
import com.renlano.client.android.services.userprofile.IConfirmPlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.ICreatePlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.IFindUsersByNickResponse;
import com.renlano.client.android.services.userprofile.IFindUsersBySocialIdResponse;
import com.renlano.client.android.services.userprofile.IOperationResult;
import com.renlano.client.android.services.userprofile.IPlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.IResetPlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.IUserAccountDeleteResponse;
import com.renlano.client.android.services.userprofile.IUserAccountRestoreResponse;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserProfile;

import java.util.ArrayList;

/**
 * Binder interface to the user profile service; each call may cross a process boundary, so every
 * method can throw RemoteException if the transaction fails or the remote process dies.
 * These methods are named after other requests than the ones they send (see
 * UserProfileServiceStub); UserProfileService2 is the same binder with the request names, and
 * this interface extends it so module 4's one binder serves both sets of callers.
 */
public interface UserProfileService extends UserProfileService2 {
   IUserAccountRestoreResponse restoreUserAccount(long userId, String code) throws RemoteException;

   IOperationResult followUser(long userId) throws RemoteException;

   IOperationResult removeFriend(long userId) throws RemoteException;

   IOperationResult blockUser(int id) throws RemoteException;

   IUserPrivacyProperties getUserPrivacyProperties(long userId) throws RemoteException;

   /**
    * Returns nothing, unlike updatePrivacyProperties, so callers get no result back from this
    * call.
    */
   void setPrivacyProperties(IUserPrivacyProperties properties) throws RemoteException;

   IUserAccountDeleteResponse startAccountDeletion() throws RemoteException;

   IOperationResult requestAccountDeletion(String reason) throws RemoteException;

   IUserProfile getUserProfile(long userId) throws RemoteException;

   boolean isNickTaken(String nick) throws RemoteException;

   IOperationResult reserveNick(String nick) throws RemoteException;

   IOperationResult changeNick(String nick) throws RemoteException;

   IPlatformAccountLinkResponse getPlatformAccountLink() throws RemoteException;

   /**
    * The platform is an int code, taken the same way by confirmPlatformAccountLink and
    * resetPlatformAccountLink.
    */
   ICreatePlatformAccountLinkResponse createPlatformAccountLink(int platform, String accountId, String token, String data) throws RemoteException;

   IConfirmPlatformAccountLinkResponse confirmPlatformAccountLink(int platform, String accountId, String token, String data) throws RemoteException;

   IResetPlatformAccountLinkResponse resetPlatformAccountLink(int platform) throws RemoteException;

   IOperationResult linkSocialAccount(long userId, String network, String token) throws RemoteException;

   IOperationResult sendComplaint(String text) throws RemoteException;

   IOperationResult removeComplaint(int complaintId) throws RemoteException;

   IComplaintStatusInfoResponse getComplaintStatus() throws RemoteException;

   IOperationResult rateUser(int rating, String comment) throws RemoteException;

   IOperationResult updatePrivacyProperties(IUserPrivacyProperties properties) throws RemoteException;

   /**
    * Offset and limit page through matches; offset 20 with limit 10 asks for up to ten results
    * after the first twenty.
    */
   IFindUsersByNickResponse findUsersByNick(int offset, int limit, String nick) throws RemoteException;

   /**
    * The list is a raw ArrayList, so this signature does not fix its element type. The network is
    * an int here but a String in linkSocialAccount.
    */
   IFindUsersBySocialIdResponse findUsersBySocialIds(int network, ArrayList socialIds) throws RemoteException;

   /** A missing result counts as failure. */
   static boolean isSuccess(StatusResponse2 result) {
      return result != null && result.status == ErrorCode.OK;
   }
}
