/*
 * Connects the friends feature to the authenticated message channel. Incoming bytes are parsed as
 * FriendsMessage. Replies that carry a most-chips or recently-played payload go to the registered
 * listener, and anything else goes to the base class. createValue returns a LocalFriendsService
 * bound to this instance, which issues its blocking requests through sendAndWait.
 */
package unnamed;

import com.renlano.client.android.app.AppService;

public class FriendsService extends AuthAwareService {
  public static final String TAG = FriendsService.class.getSimpleName();

  public FriendsService(AppService service) {
    super(service, 15, "Friends Service", true);
  }

  @Override
  protected final ProtoMessage parseMessage(CallParams params) {
    return FriendsMessage.parseMessage(params.getBytes());
  }

  public static boolean isSuccessful(StatusResult statusResult) {
    // All three checks must pass: a non-null status, hasResult set, and the SUCCESS code. A null
    // status or one without a result counts as failure.
    return (statusResult != null) && statusResult.hasResult && (statusResult.result == StatusCode.SUCCESS);
  }

  @Override
  protected final Object createValue() {
    return new LocalFriendsService(this);
  }

  @Override
  protected final boolean isReady() {
    return true;
  }

  /** Whether a friendship request went out (the reply of getFriendshipStatus). */
  public static boolean canRequestFriendship(FriendsListResponse response) {
    // A null response yields false.
    return response != null && response.requested;
  }

  protected static FriendsMessage newRequest() {
    return new FriendsMessage();
  }

  @Override
  protected final ProtoMessage sendAndWait(ProtoMessage message, Class clazz) throws RequestFailedException {
    return super.sendAndWait(message, clazz);
  }

  @Override
  protected final boolean handleMessage(ProtoMessage msg) {
    FriendsMessage friendsMessage = (FriendsMessage) msg;
    // Only one payload is dispatched per message. If both flags are set, mostChips wins, and
    // either branch reports the message as handled.
    if (friendsMessage.hasMostChips) {
      dispatchToListener(friendsMessage.mostChips);
    }
    else if (friendsMessage.hasRecentlyPlayed) {
      dispatchToListener(friendsMessage.recentlyPlayed);
    }
    else {
      return super.handleMessage(msg);
    }

    return true;
  }
}
