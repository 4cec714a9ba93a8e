/*
 * Uploads avatar bytes through a remote image service in the background and returns the outcome as
 * a Boolean, or null on any failure.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class AvatarUploadLoader extends AbstractMessageLoader {
    private byte[] data;
    private IImageService avatarService;

    public AvatarUploadLoader(final Context context, final ServiceProvider serviceProvider, final byte[] data) {
        super(context);
        this.data = data;
        // If the lookup throws, avatarService stays null, and uploadAvatar returns null without
        // calling anything.
        try {
            avatarService = serviceProvider.getChatService();
        } catch (RemoteException e) {
        }
    }

    @Override
    public final Object loadInBackground() {
        return uploadAvatar();
    }

    private Boolean uploadAvatar() {
        Boolean resultSet = null;
        if (avatarService == null) {
            return resultSet;
        }
        try {
            resultSet = avatarService.uploadAvatarBytes(this.data);
        } catch (RemoteException e) {
        }

        return resultSet;
    }
}
