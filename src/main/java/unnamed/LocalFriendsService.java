/*
 * Serves the two friend lists in-process. Each method wraps an empty request in a FriendsMessage,
 * blocks in FriendsService.sendAndWait for the expected batch type, and converts each
 * FriendRecordData into an IFriendRecord.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.services.friends.IFriendRecord;

import java.util.ArrayList;
import java.util.List;

final class LocalFriendsService extends FriendsServiceStub {
  private FriendsService service;

  public LocalFriendsService(FriendsService service) {
    super(service);
    this.service = service;
  }

  @Override
  public final List<IFriendRecord> getRecentlyPlayedFriends() {
    List<IFriendRecord> result = null;
    try {
      EmptyResponse2 request = new EmptyResponse2();
      SubmissionBatch response = (SubmissionBatch) service.sendAndWait(FriendsService.newRequest().setRequest(request), SubmissionBatch.class);
      // A missing reply or a non-success status returns null rather than an empty list, so callers
      // must handle null.
      if ((response == null) || !FriendsService.isSuccessful(response.header)) {
        return null;
      }

      // Sized to the item count; an empty batch gives an empty, non-null list.
      result = new ArrayList<IFriendRecord>(response.items.size());
      for (FriendRecordData fr : response.items) {
        result.add(new IFriendRecord(fr));
      }
    }
    catch (RequestFailedException e) {
      // The failure is logged and the method returns null, because result was never assigned.
      Log.w(FriendsService.TAG, "Can't request the recently played friends list");
    }

    return result;
  }

  @Override
  public final List<IFriendRecord> getMostChipsFriends() {
    List<IFriendRecord> result = null;
    try {
      EmptyRequest2 request = new EmptyRequest2();
      // Uses a different request type and awaits ResultBatch instead of SubmissionBatch; otherwise
      // the handling matches the recently-played call.
      ResultBatch response = (ResultBatch) service.sendAndWait(FriendsService.newRequest().setRequest(request), ResultBatch.class);
      if ((response == null) || !FriendsService.isSuccessful(response.header)) {
        return null;
      }

      result = new ArrayList<IFriendRecord>(response.items.size());
      for (FriendRecordData fr : response.items) {
        result.add(new IFriendRecord(fr));
      }
    }
    catch (RequestFailedException e) {
      Log.w(FriendsService.TAG, "Can't request the most chips friends list");
    }

    return result;
  }
}
