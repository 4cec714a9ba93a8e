/*
 * Handles the outcome of a cache lookup for one avatar request. A hit goes straight to the
 * request's listeners. A miss fetches the image from the photo service by size and type, decodes
 * it, caches it under the avatar id and size, and then notifies the same listeners. A failed or
 * empty fetch cancels the loader's current work and notifies with a null bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

final class AvatarFetchCallback implements ImageCallback {

    private AvatarLoader loader;
    private AvatarRequest request;
    private int size;
    private AvatarType avatarInfo;
    private long avatarId;

    AvatarFetchCallback(AvatarLoader loader, AvatarRequest request, int size,
                         AvatarType avatarInfo, long avatarId) {
        this.loader = loader;
        this.request = request;
        this.size = size;
        this.avatarInfo = avatarInfo;
        this.avatarId = avatarId;
    }

    @Override
    public final void onLoaded(long id, Bitmap bitmap) {
        AvatarLoader.notifyListeners(request, bitmap);
    }

    @Override
    public final void onMissing(long id) {
        AvatarSelection selection =
            new AvatarSelection().setVersion(size).setType(avatarInfo);
        ImageReference imageReference = null;
        // A RequestFailedException is swallowed and leaves imageReference null, so it takes the
        // same path as an empty reply.
        try {
            imageReference =
                loader.service.sendAndWait(PhotoService.createRequest().setSelection(selection),
                                              ImageReference.class);
        } catch (RequestFailedException ex) {
        }
        if (imageReference == null) {
            loader.cancelCurrent();
            AvatarLoader.notifyListeners(request, null);
        } else {
            byte[] b = imageReference.data.toByteArray();
            Bitmap bitmap = AppUtils.decodeBitmap(b);
            // Only a bitmap that decodes is cached, with size used as both width and height, but
            // listeners are notified even when decoding gives null.
            if (bitmap != null) {
                loader.cache.put(avatarId, size, size, bitmap, b);
            }
            AvatarLoader.notifyListeners(request, bitmap);
        }
    }
    
}
