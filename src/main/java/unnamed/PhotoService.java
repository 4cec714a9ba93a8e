/*
 * Service module that owns the avatar and image caches and the loaders built on them, and exposes
 * them to clients through PhotoServiceImpl from createValue. The constructor configures both
 * caches, starts them on a worker thread, then builds the loaders. onLowMemory stops both caches,
 * and onDestroy clears them in the background. Incoming messages are parsed as UserProfile, and
 * the first field found set is dispatched to a listener.
 */
package unnamed;

import com.renlano.client.android.app.AppService;

public class PhotoService extends AuthAwareService<Object> {
	public static final String TAG = PhotoService.class.getSimpleName();

	ImageCache avatarCache;
	ImageCache imageCache;
	AvatarLoader avatarLoader;
	ImageLoader imageLoader;

	@Override
	protected final ProtoMessage parseMessage(CallParams data) {
		return UserProfile.parseFrom(data.getBytes());
	}

	@Override
	protected final Object createValue() {
		return new PhotoServiceImpl(this);
	}

	public PhotoService(AppService service) {
		super(service, 13, "Photo Service", true);

		ImageCacheParams avatarCacheParams = new ImageCacheParams(service,
				"avatarscache");
		// Avatars get a larger memory share (0.125) than general images (0.05).
		avatarCacheParams
				.setMaxMemoryCacheSize(0.125F);

		ImageCacheParams imageCacheParams = new ImageCacheParams(
				service, "imagescache");
		imageCacheParams
				.setMaxMemoryCacheSize(0.05F);
		// Long.MAX_VALUE leaves the image disk cache with no practical size cap.
		imageCacheParams.maxDiskCacheSize = Long.MAX_VALUE;

		avatarCache = new ImageCache(avatarCacheParams);
		imageCache = new ImageCache(imageCacheParams);

		runInThread(new CacheStartTask(this));

		avatarLoader = new AvatarLoader(this, avatarCache);
		imageLoader = new ImageLoader(this, imageCache);
	}

	@Override
	protected final boolean isReady() {
		return true;
	}

	protected static UserProfile createRequest() {
		return new UserProfile();
	}

	@Override
	protected final <T extends ProtoMessage> T sendAndWait(ProtoMessage payload,
			Class<T> responseType)
			throws RequestFailedException {
		return super.sendAndWait(payload, responseType);
	}

	@Override
	protected final boolean handleMessage(ProtoMessage message) {
		boolean result;
		UserProfile response = (UserProfile) message;

		// Fields are checked in this order, so a response with several set dispatches only the
		// first; one with none goes to the base class.
		if (response.hasProfile) {
			dispatchToListener(response.profile);
			result = true;
		} else if (response.hasExtra) {
			dispatchToListener(response.extra);
			result = true;
		} else if (response.hasAvatar) {
			dispatchToListener(response.avatar);
			result = true;
		} else if (response.hasImage) {
			dispatchToListener(response.image);
			result = true;
		} else {
			result = super.handleMessage(message);
		}

		return result;
	}

	@Override
	public final void onLowMemory() {
		avatarCache.stop();
		imageCache.stop();
	}

	@Override
	public final void onDestroy() {
		// Очистка кеша картинок
		runInThread(new CacheClearTask(this));
	}

}
