/*
 * Sends feed updates to the registered FriendsFeedListener objects. An ActivityEnvelope that
 * carries a record is wrapped once in an IUserFeedRecord, and that same object goes to each
 * listener in turn.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.userprofile.IUserFeedRecord;

final class UserFeedUpdateHandler extends ListenerList<ActivityEnvelope, FriendsFeedListener> {

    public UserFeedUpdateHandler() {}

    public final boolean handleUpdate(ActivityEnvelope update) {
        if (update.hasRecord) {
            IUserFeedRecord userFeedRecord = new IUserFeedRecord(update.record);
            for (FriendsFeedListener listener : listeners) {
                try {
                    listener.onRecordAdded(userFeedRecord);
                } catch (RemoteException e) {
                    Log.w(UserProfileService.LOG_TAG, "Error during handling " +
                            "UserFeedUpdateNotification", e);
                }
            }
        }
        // Returns true whether or not the update carried a record.
        return true;
    }

}
