package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IUserFeedRecord;

import java.util.List;

/**
 * Friends feed listener. When records are received from the feed, onRecordsAdded(records)
 * is called. When a record has been marked as read, onRecordRemoved(long timestamp)
 * is called.
 */
public interface FriendsFeedListener extends IInterface {

    /**
     * Records are added.
     *
     * @param records records list
     */
    void onRecordsAdded(List<IUserFeedRecord> records) throws RemoteException;

    /**
     * Full feed reset.
     */
    void onFeedReset() throws RemoteException;

    /**
     * Record is added.
     *
     * @param record new record.
     */
    void onRecordAdded(IUserFeedRecord record) throws RemoteException;

    /**
     * When record has been removed.
     *
     * @param timestamp timestamp of the removed record.
     */
    void onRecordRemoved(long timestamp) throws RemoteException;
}
