package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IUserFeedRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the response to a friends-feed subscribe request into a Boolean for sendAndWait,
 * passing the feed's records to the one listener given at construction when the response succeeds.
 */
final class FriendsFeedResultCallback implements ResponseConverter {
    private FriendsFeedListener listener;

    FriendsFeedResultCallback(FriendsFeedListener listener) {
        this.listener = listener;
    }

    @Override
    public final Object call(Object from) {
        return onFeedUpdate((RecordList)from);
    }

    private Boolean onFeedUpdate(RecordList recordList) {
        // False here is what subscribeFriendsFeed treats as a refused subscription, after which it
        // unregisters the listener.
        if (recordList == null || !UserProfileService.isSuccess(recordList.header)) {
            return false;
        }

        // Each ActivityRecord is wrapped one-to-one in the same order; an empty item list still
        // produces an onRecordsAdded call with an empty list.
        List<IUserFeedRecord> records = new ArrayList<IUserFeedRecord>(recordList.items.size());
        for (ActivityRecord record : recordList.items) {
            records.add(new IUserFeedRecord(record));
        }

        try {
            listener.onRecordsAdded(records);
        } catch (RemoteException e) {
            // a failing listener does not fail the subscription
        }

        return true;
    }
}
