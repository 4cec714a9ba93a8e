package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IFindUsersByNickResponse;
import com.renlano.client.android.services.userprofile.IFindUsersBySocialIdResponse;
import com.renlano.client.android.services.userprofile.IOperationResult;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserProfile;

import java.util.List;

/**
 * Interface to users profile service
 */
public interface UserProfileService2 extends IInterface {
	/**
	 * Getting UserProfile by id
	 * @param userId - user identifier
	 * @return IUserProfile object
	 */
	public IUserProfile getUserProfile(long userId) throws RemoteException;

	/**
	 * Find users by nickname
	 * @param nickname - nickname
	 * @param offset - offset in the result list, ignored unless positive
	 * @param count - maximum count of users, ignored unless positive
	 * @return search response
	 */
	public IFindUsersByNickResponse findUsersByNick(String nickname, int offset, int count) throws RemoteException;

	/**
	 * Find users by social network ids
	 * @param socialIds social ids
	 * @param socialNetworkType social network type
	 * @return search response
	 */
	public IFindUsersBySocialIdResponse findUsersBySocialIds(List<String> socialIds, int socialNetworkType) throws RemoteException;

	/**
	 * Change current user locale
	 * @param locale user locale
	 * @return operation result
	 */
	public IOperationResult changeLocale(String locale) throws RemoteException;

	/**
	 * Change current user nickname
	 * @param nick user new nickname
	 * @return operation result
	 */
	public IOperationResult changeNickname(String nick) throws RemoteException;

	/**
	 * Change current user time zone
	 * @param timeZone time zone
	 * @return operation result
	 */
	public IOperationResult changeTimeZone(int timeZone) throws RemoteException;

	/**
	 * Change current user slogan
	 * @param slogan user new slogan
	 * @return operation result
	 */
	public IOperationResult changeSlogan(String slogan) throws RemoteException;

	/**
	 * Change current user gender
	 * @param gender user new gender
	 * @return operation result
	 */
	public IOperationResult changeGender(int gender) throws RemoteException;

	/**
	 * Change current user birthday
	 * @param birthday new birthday, ignored unless positive
	 * @return operation result
	 */
	public IOperationResult changeBirthday(long birthday) throws RemoteException;

	/**
	 * Change current user locality
	 * @param locality new locality
	 * @return operation result
	 */
	public IOperationResult changeLocality(String locality) throws RemoteException;

	/**
	 * @param rating application rating
	 * @param text user comment/review
	 */
	public IOperationResult sendAppReview(int rating, String text) throws RemoteException;

	/**
	 * Sends only the options that differ from the current user's known properties. Returns null
	 * when those properties are unknown, nothing changed, or the request failed.
	 */
	public IOperationResult updatePrivacyProperties(IUserPrivacyProperties userPrivacyProperties) throws RemoteException;

	/**
	 * For the current user, returns the cached value when set, otherwise the value from the
	 * privacy properties cache. May return null.
	 */
	public IUserPrivacyProperties getPrivacyProperties(long userId) throws RemoteException;
	/**
	 * Replaces the current user's cached properties and refreshes push enablement from
	 * PUSH_MESSAGES.
	 */
	public void setPrivacyProperties(IUserPrivacyProperties privacyProperties) throws RemoteException;
	/**
	 * Registers the push token with the server. Returns true only on a successful reply.
	 */
	public boolean sendPushNotificationToken(String token) throws RemoteException;

	/**
     * Subscribe on {@link FriendsFeedListener}
     *
     * @param listener {@link FriendsFeedListener}
     * @return true if successfully subscribed, false otherwise
     */
	public boolean subscribeFriendsFeed(FriendsFeedListener listener) throws RemoteException;

	/**
     * Unsubscribe from {@link FriendsFeedListener}
     *
     * @param listener {@link FriendsFeedListener}
     */
	public void unsubscribeFriendsFeed(FriendsFeedListener listener) throws RemoteException;

	/**
     * Mark friends feed record as read.
     *
     * @param timestamp feed element timestamp
     */
	public void markFriendsFeedRecordRead(long timestamp) throws RemoteException;

	/**
     * Read application notification with provided id.
     *
     * @param timestamp notification id
     * @return operation result
     */
	public IOperationResult readInfocenterNotification(long timestamp) throws RemoteException;
}
