/*
 * Plays a video from a Uri through an Android MediaPlayer and reports its lifecycle through the
 * VideoPlayerBase notify methods, which the constructor wires to the player's prepared, error,
 * seek and completion listeners. The player is handed to a view that shows it, and getView exposes
 * that view. Callers set a source, call prepare, whose asynchronous result arrives as
 * notifyOnLoaded or notifyOnFailedToLoad, and then play. The volume field is the stored level,
 * pushed to the player on each setVolume. release tears down the render task, the surface and the
 * player, after which the MediaPlayer can't be used again.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.View;

import java.io.IOException;

public final class MediaPlayerVideoView extends VideoPlayerBase {

    public final Context appContext;
    public final MediaPlayer mediaPlayer;
    public final io.bidmachine.rendering.internal.adform.video.player.media.b videoView;
    public float volume = 1F;

    public MediaPlayerVideoView(Context context) {
        // The application context is what setSource later passes to setDataSource.
        this.appContext = context.getApplicationContext();
        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setLooping(false);
        this.mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build());
        this.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                notifyOnLoaded();
            }
        });
        this.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                notifyOnFailedToLoad();
                // Returning true marks the error handled, so MediaPlayer does not also invoke the
                // completion listener after this failure.
                return true;
            }
        });
        this.mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                notifyOnSeekCompleted();
            }
        });
        this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                notifyOnPlaybackCompleted();
            }
        });
        this.videoView = new io.bidmachine.rendering.internal.adform.video.player.media.b(context);
        this.videoView.setListener(new SurfaceStateListener(this));
        this.videoView.setMediaPlayer(mediaPlayer);
    }

    @Override
    public final View getView() {
        return videoView;
    }

    @Override
    public final long getPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public final long getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public final boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public final void setSource(Uri uri) throws IOException {
        // reset returns the player to the idle state, the only state in which setDataSource is
        // allowed, so a new source can replace an earlier one; prepare must then be called again.
        mediaPlayer.reset();
        mediaPlayer.setDataSource(appContext, uri);
    }

    @Override
    public final float getVolume() {
        return this.volume;
    }

    @Override
    public final void setVolume(float volume) {
        // The level is stored, then applied both directly through setVolumeLevel and through the
        // base class's applyVolume.
        this.volume = volume;
        setVolumeLevel(this.volume);
        applyVolume(this.volume);
    }

    @Override
    public final void seekTo(long position) {
        // MediaPlayer.seekTo takes milliseconds as an int, so a position above Integer.MAX_VALUE
        // is cut to its low 32 bits.
        mediaPlayer.seekTo((int) position);
    }

    @Override
    public final void setVolumeLevel(float volume) {
        // Sets the left and right channels to the same level without touching the stored volume,
        // so getVolume still returns what setVolume last stored.
        mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public final void pause() {
        mediaPlayer.pause();
    }

    @Override
    public final void prepare() {
        // Returns at once; the prepared listener or the error listener reports the result later.
        mediaPlayer.prepareAsync();
    }

    @Override
    public final void play() {
        mediaPlayer.start();
    }

    @Override
    public final void stop() {
        mediaPlayer.stop();
    }

    @Override
    public final void onPause() {
        // Pauses playback before stopping rendering; onResume reverses both and always restarts
        // playback, even if it was paused before the host paused.
        pause();
        stopRendering();
    }

    @Override
    public final void onResume() {
        play();
        startRendering();
    }

    @Override
    public final void release() {
        callback = null;
        // Stops the render task: marks it not running, cancels it when it is a
        // CancellableRunnable, and removes any pending post from the UI handler; the cancel is
        // wrapped so a throwing cancel can't halt the teardown.
        renderTask.running.set(false);
        try {
            if ((Object) renderTask instanceof CancellableRunnable) {
                ((CancellableRunnable) (Object) renderTask).cancel(true);
            }
        } catch (Throwable ignored) {
        }
        UiHandler.handler.removeCallbacks(renderTask);
        // Detach the surface from the view before releasing the player.
        try {
            MediaPlayer player = videoView.d;
            if (player != null) {
                player.setSurface(null);
            }
        } catch (Throwable ignored) {
        }
        // The view's Surface is released and both of the view's references are cleared, so the
        // view holds neither after release.
        Surface surface = videoView.e;
        if (surface != null) {
            surface.release();
        }
        videoView.e = null;
        videoView.d = null;
        videoView.b.setSurfaceTextureListener(null);
        // The player is reset and released last, once the view no longer refers to it.
        mediaPlayer.reset();
        mediaPlayer.release();
    }
}
