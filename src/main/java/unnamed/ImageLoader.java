/*
 * Queued loader that fetches images from the server by id and size, caches decoded bitmaps and
 * reports them to every callback held by the request. executeItem does the blocking server call,
 * or returns a shared empty block for id 0. onItemFinished decodes, stores and notifies. When
 * there is no bitmap and a size option is set, it instead starts a cache lookup handled by
 * RemoteFetchCallback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.RemoteException;

public class ImageLoader extends BackgroundTaskQueue<ImageRequest, ImageCallback2>{
	public static final String TAG = ImageLoader.class.getSimpleName();

	PhotoService service;
	ImageCache cache;
	/**
	 * Shared mutable key for lookups; callers hold its monitor while filling and using it, as
	 * findCached and PhotoServiceImpl.requestImage do.
	 */
	ImageRequest lookupKey;
	private ImageBlock emptyResponse = new ImageBlock();

	public ImageLoader(PhotoService service, ImageCache cache) {
		this.service = service;
		this.cache = cache;
		lookupKey = new ImageRequest();
	}

	/*
	 * Looks up a queued request with the same id and size using the shared
	 * lookup key.
	 */
	final ImageRequest findCached(long id, int w, int h) {
		synchronized (lookupKey) {
			lookupKey.id = id;
			lookupKey.width = w;
			lookupKey.height = h;
			return (ImageRequest) findItem(lookupKey);
		}
	};

	@Override
	protected final Object executeItem(QueueItem<ImageCallback2> item) {
		ImageRequest req = (ImageRequest) item;
		ImageBlock result = null;

		// An id of 0 never reaches the server; the shared empty block is returned instead.
		if (req.id != 0) {
			final ActivityStamp stamp = new ActivityStamp().setTimestamp(req.id)
					.setCount(req.width).setIndex(req.height);

			try {
				result = this.service.sendAndWait(PhotoService.createRequest()
						.setStamps(stamp), ImageBlock.class);
			} catch (RequestFailedException e) {
			}
		} else {
			result = emptyResponse;
		}

		return result;
	}

	@Override
	protected final void onItemFinished(QueueItem<ImageCallback2> item,
			Object result) {
		ImageBlock block = (ImageBlock) result;
		byte[] data = (block != null) ? block.data.getBytes() : null;
		Bitmap bitmap = (data != null) ? AppUtils.decodeBitmap(data) : null;
		ImageRequest request = (ImageRequest) item;

		if (request != null) {
			final int width = request.width;
			final int height = request.height;
			long id = request.id;
			AvatarType sizeOption = request.sizeOption;

			if (bitmap == null && sizeOption != null) {
				// Fallback images are keyed by the negated size option number, e.g. option number
				// 3 gives cache id -3.
				final long avatarId = -sizeOption.getNumber();
				cache.get(avatarId, width, height,
						new RemoteFetchCallback(this, request, width, height,
								sizeOption, avatarId));
			} else {
				if (bitmap != null) {
					cache.put(id, width, height, bitmap, data);
				}

				notifyListeners(request, bitmap);
			}
		}
	}

	static void notifyListeners(ImageRequest request, Bitmap bitmap) {
		long id = request.id;
		int width = request.width;
		int height = request.height;
		for (ImageCallback2 cb : request.items) {
			try {
				cb.onLoaded(id, width, height, bitmap);
			} catch (RemoteException e) {
			}
		}
	}

}
