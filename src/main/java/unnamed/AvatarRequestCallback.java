/*
 * On a cache miss, this tells the remote listener the image was requested and attaches the
 * listener to the loader's pending request for the same avatar id and size, creating that request
 * when none exists. On a hit it delivers the bitmap with size as both width and height.
 * RemoteExceptions from the listener are dropped.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.RemoteException;

final class AvatarRequestCallback implements ImageCallback{

    private AvatarLoader loader;
    private long avatarId;
    private int size;

    private ImageCallback2 listener;

    AvatarRequestCallback(AvatarLoader loader, long avatarId, int size, ImageCallback2 listener) {
        this.loader = loader;
        this.avatarId = avatarId;
        this.size = size;
        this.listener = listener;
    }

    @Override
    public final void onMissing(long id) {
        try {
            listener.onRequested();
        } catch (RemoteException e) {}

        AvatarLoader loader = this.loader;
        long avatarId = this.avatarId;
        int size = this.size;
        ImageCallback2 listener = this.listener;
        // Reusing an existing request lets several listeners share one fetch, since AvatarRequest
        // equality goes by id and size.
        AvatarRequest request = loader.getRequest(avatarId, size);
        if (request == null) {
            request = new AvatarRequest();
            request.userId = avatarId;
            request.size = size;
        }
        loader.addItem(request, listener);
    }

    @Override
    public final void onLoaded(long id, Bitmap bitmap) {
        try {
            listener.onLoaded(avatarId, size, size, bitmap);
        } catch (RemoteException e) {}
    }

}
