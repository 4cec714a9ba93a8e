/*
 * Implements IImageService by turning Binder calls into work on the PhotoService loaders and
 * caches. Avatar calls go to the AvatarLoader, using a remembered avatar id for the user when
 * pendingValues holds one. Image calls first query the image cache and queue a network fetch
 * through CacheMissCallback only on a miss. Uploads take raw bytes, a file Uri read from disk, or
 * any other Uri sent as text. A successful upload is tracked and broadcast as an avatar change.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

final class PhotoServiceImpl extends ImageServiceStub {
    private PhotoService photoService;
    
    public PhotoServiceImpl(PhotoService service) {
        this.photoService = service;
    }

    @Override
    public final void requestAvatarRefresh(long userId, int version, ImageCallback2 callback, boolean forceUpdate) {
        AvatarLoader avatarLoader = this.photoService.avatarLoader;

        // Drop the cached entries so the avatar gets requested again
        if(forceUpdate) {
            // Removing the remembered id means the lookup below finds nothing, so fetchAvatar gets
            // the user id in its place.
            avatarLoader.pendingValues.delete(userId);
            avatarLoader.cache.remove(userId);
        }

        // Look up a known avatar id for this user
        Long avatarId;
        LongArrayMap<Long> values = avatarLoader.pendingValues;
        // A non-negative index means the key was found; a slot holding the DELETED marker still
        // counts as having no avatar id.
        int index = ArrayHelpers.binarySearch(values.keys, values.size, userId);
        if (index >= 0 && values.values[index] != LongArrayMap.DELETED) {
            avatarId = (Long) values.values[index];
        } else {
            avatarId = null;
        }

        if(avatarId != null) {
            avatarLoader.fetchAvatar(userId, avatarId.longValue(), version, callback);
        }
        else { // Используем userId для запроса свойств аватара с сервера
            avatarLoader.fetchAvatar(userId, userId, version, callback);
        }
    }

    @Override
    public final boolean uploadAvatarUri(Uri uri) {
        if (uri != null) {
            String scheme = uri.getScheme();
            // Any scheme other than file, including a null one, is uploaded as the Uri's text
            // rather than its content.
            if (!"file".equalsIgnoreCase(scheme)) {
                Caption caption = new Caption();
                caption.setText(uri.toString());
                return uploadCaption(caption);
            } else {
                // в URI содержится путь к файлу с аватаром
                File file = new File(uri.getPath());
                FileInputStream in = null;
                try {
                    in = new FileInputStream(file);
                    long fileLength = file.length();
                    // A missing file has already thrown FileNotFoundException when opened; a zero
                    // length falls through to the log and to false.
                    if (fileLength != 0) {
                        byte[] buffer = new byte[(int) fileLength];
                        int offset = 0;
                        int count;
                        // read may return fewer bytes than asked, so the loop continues until the
                        // buffer is full or the stream ends, e.g. a 10-byte file read as 6 then 4
                        // ends with offset 10.
                        while (offset < buffer.length && (count = in.read(buffer, offset, buffer.length - offset)) != -1) {
                            offset += count;
                        }
                        // Getting fewer bytes than the length taken earlier becomes an
                        // IOException, which is caught below and yields false.
                        if (offset < buffer.length) {
                            throw new IOException("Unexpected end of avatar file");
                        }
                        // Returning here still runs finally, which closes the stream.
                        return uploadAvatarBytes(buffer);
                    } else {
                        Log.d(PhotoService.TAG, "Avatar image file is empty or not exist");
                    }
                } catch (FileNotFoundException e) {
                    Log.d(PhotoService.TAG, "Avatar file not found: " + uri, e);
                } catch (IOException e) {
                    Log.d(PhotoService.TAG, "Can't read input file with avatar: " + uri, e);
                } finally {
                    if (in != null) {
                        // A close failure is ignored because the result is already decided.
                        try {
                            in.close();
                        }
                        catch (IOException e) {
                        }
                    }
                }
            }
        } else {
            Log.d(PhotoService.TAG, "Upload avatar failed, cuz Uri is null");
        }
        return false;
    }

    @Override
    public final boolean uploadAvatarBytes(byte[] uploadAvatarData) {
        if (uploadAvatarData != null) {
            Caption caption = new Caption();
            caption.setData(CallParams.fromBytes(uploadAvatarData));

            return uploadCaption(caption);
        } else {
            Log.d(PhotoService.TAG, "Upload avatar failed, cuz avatar image data is null");
            return false;
        }
    }

    private boolean uploadCaption(Caption caption) {
        try {
            ResultHolder3 res = this.photoService.sendAndWait(PhotoService.createRequest().setCaption(caption), ResultHolder3.class);
            // Only AVATAR_UPLOAD_SUCCESS counts; a null response or any other status logs and
            // returns false.
            if (res != null && res.result.status == UploadStatus.AVATAR_UPLOAD_SUCCESS) {
                // The label tells text uploads ("Url") from byte uploads ("Image") by whether the
                // caption has text set.
                this.photoService.trackEvent("actions",
                        "upload_avatar", (caption.hasText ? "Url" : "Image"), 1L);
                Intent intent = IntentFactory.createIntent("ACTION_USER_AVATAR_CHANGED");
                // The broadcast carries the current user's id under "userId".
                intent.putExtra("userId", this.photoService.getUserId());
                this.photoService.service.sendBroadcast(intent);
                return true;
            } else {
                Log.d(PhotoService.TAG, "Upload avatar to failed");
            }
        } catch (RequestFailedException e) {
            Log.d(PhotoService.TAG, "Can't send avatar image to server");
        }
        return false;
    }

    @Override
    public final void requestAvatar(long userId, int version, ImageCallback2 callback) {
        AvatarLoader avatarLoader = this.photoService.avatarLoader;
        // pendingRequest is one shared key, so it is filled and passed to removeItem under its own
        // monitor, keeping concurrent callers from overwriting each other's fields.
        synchronized(avatarLoader.pendingRequest) {
            avatarLoader.pendingRequest.userId = userId;
            avatarLoader.pendingRequest.size = version;
            avatarLoader.removeItem(avatarLoader.pendingRequest, callback);
        }
    }

    @Override
    public final void requestCachedImage(long cacheId, int width, int height, ImageCallback2 callback, boolean forceUpdate, int sizeOptionN) {
        ImageLoader imageLoader = this.photoService.imageLoader;
        AvatarType sizeOption = AvatarType.forNumber(sizeOptionN);

        // Удаляем из кеша старые версии для callback-ов которых явно запросили пере загрузку
        if(cacheId != 0 && forceUpdate) {
            // Only a nonzero cacheId is removed, even when forceUpdate is set.
            imageLoader.cache.remove(cacheId);
            Log.d(ImageLoader.TAG, "image has been removed from cache (" + cacheId + ") size=" + width + "x" + height);
        }

        // Сначала пытаемся посмотреть нет ли этой картинки в кеше
        imageLoader.cache.get(cacheId, width, height, new CacheMissCallback(imageLoader, width, height, callback, sizeOption));
    }

    @Override
    public final void requestImage(long excludeId, int width, int height, ImageCallback2 callback) {
        ImageLoader imageLoader = this.photoService.imageLoader;
        // Same rule as findCached: the shared lookupKey is filled and used within one synchronized
        // block.
        synchronized(imageLoader.lookupKey) {
            imageLoader.lookupKey.id = excludeId;
            imageLoader.lookupKey.width = width;
            imageLoader.lookupKey.height = height;
            imageLoader.removeItem(imageLoader.lookupKey, callback);
        }
    }

}
