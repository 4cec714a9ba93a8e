/*
 * Handles ImageLoader's fallback when no bitmap came from a fetch with a size option set. A cache
 * hit under the negated size-option id goes straight to the request's callbacks. A miss asks the
 * server for an image by size option and version, caches it under that id and notifies the
 * callbacks.
 */
package unnamed;

import android.graphics.Bitmap;

// Обработчик узнавший что нужной картинки нет в кеше и посылающий запрос на сервер 
final class RemoteFetchCallback implements ImageCallback {
	private ImageRequest request;
	private ImageLoader loader;
	private int width;
	private int height;
	private AvatarType sizeOption;
	private long imageId;

	RemoteFetchCallback(ImageLoader loader, ImageRequest request, int width,
			int height, AvatarType sizeOption, long imageId) {
		this.loader = loader;
		this.request = request;
		this.width = width;
		this.height = height;
		this.sizeOption = sizeOption;
		this.imageId = imageId;
	}

	@Override
	public final void onLoaded(long id, Bitmap bitmap) {
		ImageLoader.notifyListeners(request, bitmap);
	}

	@Override
	public final void onMissing(long id) {
		// The version is the smaller side, e.g. 120x80 gives 80.
		AvatarSelection selection = new AvatarSelection()
				.setVersion(Math.min(width, height)).setType(sizeOption);
		ImageReference imageReference = null;
		try {
			imageReference = loader.service.sendAndWait(PhotoService.createRequest()
					.setSelection(selection), ImageReference.class);
		} catch (RequestFailedException e) {
		}

		Bitmap bitmap = null;
		if (imageReference == null) {
			// With no server reply, the loader's cancelCurrent is called and every callback gets a
			// null bitmap.
			loader.cancelCurrent();
			ImageLoader.notifyListeners(request, null);
		} else {
			byte[] data = imageReference.data.getBytes();
			bitmap = AppUtils.decodeBitmap(data);

			if (bitmap != null) {
				loader.cache.put(imageId, width, height, bitmap, data);
			}

			ImageLoader.notifyListeners(request, bitmap);
		}
	}

}
