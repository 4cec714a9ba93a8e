package unnamed;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.SetAvatarMotivationDialogFragment;
import com.renlano.client.android.services.JagServiceBase;

import java.util.ArrayList;

/**
 * Loads avatars in the background by sending an AvatarQuery over the service channel. On
 * completion it decodes the image, caches it and calls back every listener waiting on the request.
 */
public final class AvatarLoader extends AsyncItemLoader {
    public AvatarCache imageCache;
    public AvatarServiceClient service;
    public AvatarRequest currentRequest;
    public BalanceTracker balanceTracker;
    public boolean dialogShown;

    @Override
    public final Object loadInBackground(ItemHolder item) {
        AvatarRequest request = (AvatarRequest) item;
        SlotInfo slot = new SlotInfo(2);

        int avatarSize = request.size;
        slot.hasSize = true;
        slot.size = avatarSize;


        long userId = request.userId;
        slot.hasUserId = true;
        slot.userId = userId;

        try {
            ChannelClient channel = service;
            AvatarQuery query = new AvatarQuery();
            query.hasSlot = true;
            query.slot = slot;
            return (AvatarResponse) channel.sendRequest(query, AvatarResponse.class);
        } catch (JagServiceBase.ChannelBusyException e) {
            // A busy channel yields null rather than an exception.
            return null;
        }
    }

    @Override
    public final void onLoadFailed(ItemHolder item) {
        if (item != null) {
            ArrayList<AvatarListener> pendingCallbacks = item.pendingItems;
            for (AvatarListener callback : pendingCallbacks) {
                try {
                    // Every waiting listener hears of the failure with width and height -1 and a
                    // null bitmap. A RemoteException from one listener is dropped so the rest are
                    // still called.
                    callback.onAvatarLoaded(((AvatarRequest) item).userId, -1, -1, null);
                } catch (RemoteException e) {
                }
            }
        }
    }

    @Override
    public final void onLoadFinished(ItemHolder item, Object dataObject) {
        AvatarResponse response = (AvatarResponse) dataObject;
        byte[] imageData = response.imageData.toByteArray();
        AvatarRequest request = (AvatarRequest) item;
        Bitmap bitmap = AppUtils.decodeBitmap(imageData);

        AvatarInfo infoSlot = response.avatarInfo;
        ChannelClient channel = this.service;
        int avatarSize = request.size;
        int avatarWidth = request.size;
        int avatarHeight = request.size;
        long userId = request.userId;

        // No decodable image but avatar info present: load the avatar referenced by the info instead
        if (bitmap == null && infoSlot != null) {
            // The avatar info id is negated before use. For example, id 42 becomes -42, and that
            // value goes both to the balance tracker and as the key for the fallback load.
            long chipsFundRecalculated = -infoSlot.id;
            balanceTracker.update(userId, chipsFundRecalculated);
            if (userId == channel.getProfile().userId) {
                AppService appService = channel.appService;
                BaseApplication app = (BaseApplication) appService.getApplication();
                boolean show = app.shouldShowDialog(app.getResources().getInteger(R.integer.show_avatar_motivation_dialog_rate),
                        "key_settings_is_avatar_motivation_dialog_consumed",
                        "key_settings_avatar_motivation_dialog_show_attempt");
                // The motivation dialog is queued only for the signed-in user's own avatar, and
                // dialogShown limits it to once per loader instance.
                if (show && !dialogShown) {
                    dialogShown = true;
                    appService.dialogQueue.enqueue(SetAvatarMotivationDialogFragment.class, null, "",
                            appService.getString(R.string.set_avatar_motivation_dialog_title),
                            MiscUtils.priorityOf(12), Long.MAX_VALUE);
                }
            }
            imageCache.loadAvatar(chipsFundRecalculated, avatarWidth, avatarHeight,
                    new AvatarFallbackCallback(this, request, avatarSize, infoSlot, chipsFundRecalculated));
            // On this path this method does not notify listeners; the request is handed to the
            // fallback callback.
            return;
        }

        // With no bitmap and no info, nothing is cached, yet listeners are still called, with a
        // null bitmap.
        if (bitmap != null) {
            imageCache.putAvatar(userId, avatarSize, avatarSize, bitmap, imageData);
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

        ArrayList<AvatarListener> pendingCallbacks = request.pendingItems;
        for (AvatarListener callback : pendingCallbacks) {
            try {
                callback.onAvatarLoaded(userId, avatarSize, avatarSize, bitmap);
            } catch (RemoteException e) {
            }
        }
    }
}
