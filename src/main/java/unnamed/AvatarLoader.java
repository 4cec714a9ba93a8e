package unnamed;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.SetAvatarMotivationDialogFragment;

/**
 * Loads avatars in the background: a user's avatar is asked for with a Location2 request (user id
 * and size) and arrives as AvatarDetails. On completion it decodes the image, caches it and calls
 * back every listener waiting on the request. A request with a negative id asks for the default
 * avatar of that type (minus the type number) instead.
 */
public final class AvatarLoader extends BackgroundTaskQueue<AvatarRequest, ImageCallback2> {
    public ImageCache cache;
    public PhotoService service;
    /** Known avatar id per user: the user id itself, or minus the default avatar type. */
    public final LongArrayMap<Long> pendingValues = new LongArrayMap<Long>();
    /** Shared lookup key for queued requests; callers lock on it. */
    public final AvatarRequest pendingRequest = new AvatarRequest();
    public boolean dialogShown;

    public AvatarLoader(PhotoService service, ImageCache cache) {
        this.service = service;
        this.cache = cache;
    }

    final AvatarRequest getRequest(long avatarId, int size) {
        synchronized (pendingRequest) {
            pendingRequest.userId = avatarId;
            pendingRequest.size = size;
            return (AvatarRequest) findItem(pendingRequest);
        }
    }

    /** Serves the avatar from the cache, or queues a server request on a miss. */
    public final void fetchAvatar(long userId, long avatarId, int size, ImageCallback2 callback) {
        cache.get(avatarId, size, size, new AvatarRequestCallback(this, avatarId, size, callback));
    }

    @Override
    public final Object executeItem(QueueItem<ImageCallback2> item) {
        AvatarRequest request = (AvatarRequest) item;
        try {
            if (request.userId < 0) {
                AvatarSelection selection = new AvatarSelection().setVersion(request.size)
                        .setType(AvatarType.forNumber((int) -request.userId));
                ImageReference ref = service.sendAndWait(PhotoService.createRequest().setSelection(selection),
                        ImageReference.class);
                if (ref != null) {
                    return ref;
                }
            } else {
                Location2 query = new Location2().setTimestamp(request.userId).setIndex(request.size);
                AvatarDetails details = service.sendAndWait(PhotoService.createRequest().setLocation(query),
                        AvatarDetails.class);
                if (details != null) {
                    return details;
                }
            }
        } catch (RequestFailedException e) {
        }
        // A failed request still finishes the item, so every waiting listener hears of it with a
        // null bitmap.
        return new ImageReference();
    }

    @Override
    public final void onItemFinished(QueueItem<ImageCallback2> item, Object result) {
        AvatarRequest request = (AvatarRequest) item;
        long userId = request.userId;
        int avatarSize = request.size;
        if (result instanceof ImageReference) {
            ImageReference ref = (ImageReference) result;
            byte[] data = ref.data != null ? ref.data.toByteArray() : null;
            Bitmap bitmap = AppUtils.decodeBitmap(data);
            if (bitmap != null) {
                cache.put(userId, avatarSize, avatarSize, bitmap, data);
            }
            notifyListeners(request, bitmap);
            return;
        }
        AvatarDetails response = (AvatarDetails) result;
        byte[] imageData = response.data != null ? response.data.toByteArray() : null;
        Bitmap bitmap = AppUtils.decodeBitmap(imageData);

        // No decodable image but an avatar type present: load the default avatar of that type
        // instead.
        if (bitmap == null && response.type != null) {
            // The type number is negated before use. For example, type 2 becomes -2, and that
            // value is remembered for the user and is the key for the fallback load.
            long avatarId = -response.type.getNumber();
            pendingValues.put(userId, avatarId);
            if (userId == service.getUserId()) {
                AppService appService = service.service;
                BaseApplication app = (BaseApplication) appService.getApplication();
                boolean show = app.shouldShowDialog(app.getResources().getInteger(R.integer.show_avatar_motivation_dialog_rate),
                        "key_settings_is_avatar_motivation_dialog_consumed",
                        "key_settings_avatar_motivation_dialog_show_attempt");
                // The motivation dialog is queued only for the signed-in user's own avatar, and
                // dialogShown limits it to once per loader instance.
                if (show && !dialogShown) {
                    dialogShown = true;
                    appService.appHelper.enqueueDialog(SetAvatarMotivationDialogFragment.class, null, "",
                            appService.getString(R.string.set_avatar_motivation_dialog_title),
                            MiscUtils.priorityOf(12), Long.MAX_VALUE);
                }
            }
            cache.get(avatarId, avatarSize, avatarSize,
                    new AvatarFetchCallback(this, request, avatarSize, response.type, avatarId));
            // On this path this method does not notify listeners; the request is handed to the
            // fallback callback.
            return;
        }

        // With no bitmap and no type, nothing is cached, yet listeners are still called, with a
        // null bitmap.
        if (bitmap != null) {
            cache.put(userId, avatarSize, avatarSize, bitmap, imageData);
        }
        notifyListeners(request, bitmap);
    }

    /**
     * Width and height passed to listeners are both request.size, and RemoteException from any
     * listener is ignored.
     */
    public static void notifyListeners(AvatarRequest request, Bitmap bitmap) {
        long userId = request.userId;
        int avatarSize = request.size;
        for (ImageCallback2 callback : request.items) {
            try {
                callback.onLoaded(userId, avatarSize, avatarSize, bitmap);
            } catch (RemoteException e) {
            }
        }
    }
}
