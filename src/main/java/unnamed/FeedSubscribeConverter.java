package unnamed;

/**
 * Turns the friends feed subscribe reply into the Boolean the profile binder returns: true when the
 * server accepted the subscription (new records then arrive as feed pushes). The listener is the
 * subscriber the reply belongs to.
 */
public final class FeedSubscribeConverter implements ResponseConverter<Object, Boolean> {
    public final FriendsFeedListenerNative listener;

    public FeedSubscribeConverter(FriendsFeedListenerNative listener) {
        this.listener = listener;
    }

    @Override
    public Boolean convert(Object message) {
        if (!(message instanceof FriendsFeedSubscribeResponse)) {
            return Boolean.FALSE;
        }
        return Boolean.valueOf(UserProfileService.isSuccess(((FriendsFeedSubscribeResponse) message).result));
    }
}
