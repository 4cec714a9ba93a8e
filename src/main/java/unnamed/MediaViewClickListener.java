/*
 * Click listener for a MediaView. Its kind, fixed at construction, chooses what a click does. Kind
 * 0 sets the view's r flag and calls i(). Any other kind toggles the player volume.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import io.bidmachine.nativead.view.MediaView;

public final class MediaViewClickListener implements View.OnClickListener {

    public final MediaView view;
    public final int kind;

    public MediaViewClickListener(MediaView mediaView, int kind) {
        this.kind = kind;
        this.view = mediaView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MediaView mediaView = this.view;
                MediaView shared = MediaView.C;
                mediaView.r = true;
                mediaView.i();
                return;
            default:
                MediaView target = this.view;
                MediaView sharedView = MediaView.C;
                // Acts only when e() returns true. If n is set, the volume goes to 1.0 and n is
                // cleared; otherwise the volume goes to 0.0 and n is set. j() then runs either
                // way. The n flag changes even when the player is null.
                if (target.e()) {
                    if (target.n) {
                        MediaPlayer mediaPlayer = target.i;
                        if (mediaPlayer != null) {
                            mediaPlayer.setVolume(1.0f, 1.0f);
                        }
                        target.n = false;
                    } else {
                        MediaPlayer mediaPlayer = target.i;
                        if (mediaPlayer != null) {
                            mediaPlayer.setVolume(0.0f, 0.0f);
                        }
                        target.n = true;
                    }
                    target.j();
                    return;
                }
                return;
        }
    }
}
