/*
 * Carries out an item's pending action through the activity's services. A friend request is
 * accepted with the contact name stored in its extras, and a notification is marked read by the id
 * in its extras. Remote failures are ignored, other group types do nothing, and every call returns
 * true.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.InfocenterActivity;
import com.renlano.client.android.services.userprofile.IOperationResult;

public final class NotificationActionHandler implements ItemHandler {
	private InfocenterActivity activity;

	public NotificationActionHandler(InfocenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handle(InfocenterItem item) {
		switch (item.groupType) {
			case GroupType.FRIEND_REQUEST:
				try {
					String contactName = item.extras.getString("contactName");
					activity.friendsService.acceptFriendRequest(item.userId, contactName);
				} catch (RemoteException e) {
				}
				break;

			case GroupType.NOTIFICATION:
				long notificationId = item.extras.getLong("notificationId");

				try {
					IOperationResult operationResult = activity.notificationService.readNotification(notificationId);
					// A failed read only logs a warning, adding the service's message as the
					// reason when the service gives one.
					if (!UserProfileService.isSuccess(operationResult)) {
						String message = UserProfileService.getMessage(operationResult);
						String reason;
						if (!StringUtils.isEmpty((CharSequence) message)) {
							reason = ", cuz " + message;
						} else {
							reason = "";
						}

						Log.w(InfocenterActivity.LOG_TAG, "Can't read infocenter notification with id=" + notificationId + reason);
					}
				} catch (RemoteException e) {
				}
		}

		return true;
	}
}
