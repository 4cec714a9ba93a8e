/*
 * Routes player events, time bar scrubbing, button clicks and popup dismissal to one
 * PlayerControlView, reading and writing its fields directly. onEvents maps groups of event codes
 * to the view's update calls. The scrub callbacks keep q0 true during a drag and seek on release.
 * onClick turns each known view into a seek, play or pause, repeat or shuffle change, or a call to
 * c. Hide callbacks on b are removed while the user interacts and reset afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.ui.PlayerControlView;

import java.util.List;

public final class PlayerControlListener implements PlayerListener, TimeBarListener, View.OnClickListener, PopupWindow.OnDismissListener {
    public final PlayerControlView playerControlView;

    /**
     * Player callbacks left empty here have no effect; player changes reach the view only through
     * onEvents.
     */
    @Override
    public void onPlayWhenReadyChanged(boolean z, int i) {
    }

    @Override
    public void onPlayerError(PlaybackException error) {
    }

    public PlayerControlListener(PlayerControlView playerControlView) {
        this.playerControlView = playerControlView;
    }

    @Override
    public void onDeviceVolumeChanged(int i) {
    }

    @Override
    public void onAudioSessionIdChanged(int i) {
    }

    @Override
    public void onTracksChanged(TrackInfo tracks) {
    }

    @Override
    public void onAvailableCommandsChanged(CommandSet commands) {
    }

    @Override
    public void onVideoSizeChanged(VideoDimensions videoSize) {
    }

    @Override
    public void onMetadata(MetadataEntries metadata) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackSettings playbackSettings) {
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override
    public void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionSettings parameters) {
    }

    @Override
    public void onCuesChanged(CueSet cues) {
    }

    @Override
    public void onMediaMetadataChanged(MediaDetails mediaDetails) {
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public void onMediaItemTransition(MediaEntry mediaEntry, int reason) {
    }

    /**
     * Checks each group of event codes in turn, so one Events value can trigger several view
     * calls. Code 13 is in every group, so an Events holding it runs all eight calls; code 8 alone
     * runs o and k.
     */
    @Override
    public void onEvents(Events events) {
        if (events.containsAny(4, 5, 13)) {
            this.playerControlView.l();
        }
        if (events.containsAny(4, 5, 7, 13)) {
            this.playerControlView.n();
        }
        if (events.containsAny(8, 13)) {
            this.playerControlView.o();
        }
        if (events.containsAny(9, 13)) {
            this.playerControlView.q();
        }
        if (events.containsAny(8, 9, 11, 0, 16, 17, 13)) {
            this.playerControlView.k();
        }
        if (events.containsAny(11, 0, 13)) {
            this.playerControlView.r();
        }
        if (events.containsAny(12, 13)) {
            this.playerControlView.m();
        }
        if (events.containsAny(2, 13)) {
            this.playerControlView.s();
        }
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onScrubStart(long position) {
        // q0 stays true from here until onScrubStop clears it, and the hide callbacks stay removed
        // for the length of the drag.
        this.playerControlView.q0 = true;
        // E may be null, so the time text is only written when it exists; G and H are passed
        // through to the formatter unchanged.
        if (this.playerControlView.E != null) {
            this.playerControlView.E.setText(HandlerFactory.formatTime(this.playerControlView.G, this.playerControlView.H, position));
        }
        this.playerControlView.b.removeHideCallbacks();
    }

    @Override
    public void onScrubMove(long position) {
        if (this.playerControlView.E != null) {
            this.playerControlView.E.setText(HandlerFactory.formatTime(this.playerControlView.G, this.playerControlView.H, position));
        }
    }

    @Override
    public void onScrubStop(long position, boolean canceled) {
        Player player;
        // q0 is cleared and the hide callbacks are reset even for a canceled scrub or a null
        // player; only the seek is skipped.
        this.playerControlView.q0 = false;
        if (!canceled) {
            player = this.playerControlView.k0;
            if (player != null) {
                // When p0 is true the position spans all windows of the timeline and is mapped to
                // a window index and an offset inside that window.
                if (this.playerControlView.p0) {
                    PlayerImpl playerImpl = (PlayerImpl) player;
                    // Seeking by window needs both command 17 and command 10; without either the
                    // scrub seeks nothing.
                    if (playerImpl.isCommandAvailable(17) && playerImpl.isCommandAvailable(10)) {
                        Timeline2 timeline2 = playerImpl.getTimeline();
                        int windowCount = timeline2.getWindowCount();
                        int windowIndex = 0;
                        // Find the window that contains the position; clamp to the end of the last one
                        while (true) {
                            // Example: windows of 10000 and 20000 ms with position 25000 give
                            // 25000 >= 10000, so position becomes 15000 in window 1, and 15000 <
                            // 20000 seeks there; position 35000 ends in window 1 clamped to 20000.
                            long windowDurationMs = HandlerFactory.toMillis(timeline2.getWindow(windowIndex, this.playerControlView.J, 0L).durationUs);
                            if (position >= windowDurationMs) {
                                if (windowIndex != windowCount - 1) {
                                    position -= windowDurationMs;
                                    windowIndex++;
                                    continue;
                                }
                                position = windowDurationMs;
                            }
                            playerImpl.seekTo(windowIndex, position, false);
                            break;
                        }
                    }
                } else {
                    // Otherwise the position is taken as within the current media item.
                    PlayerImpl playerImpl = (PlayerImpl) player;
                    if (playerImpl.isCommandAvailable(5)) {
                        playerImpl.seekTo(playerImpl.getCurrentMediaItemIndex(), position, false);
                    }
                }
                // n is called after either branch, whether or not a seek was allowed.
                this.playerControlView.n();
            }
        }
        this.playerControlView.b.resetHideCallbacks();
    }

    @Override
    public void onClick(View view) {
        // Fields are read up front; all handling is skipped when k0 is null, including resetting
        // the hide callbacks.
        Player player = this.playerControlView.k0;
        ImageView imageView = this.playerControlView.x;
        View view2 = this.playerControlView.C;
        View view3 = this.playerControlView.B;
        View view4 = this.playerControlView.A;
        PlaybackControls playbackControls = this.playerControlView.b;

        if (player != null) {
            playbackControls.resetHideCallbacks();
            if (this.playerControlView.o == view) {
                PlayerImpl playerImpl = (PlayerImpl) player;
                // Next and previous each check their own command, 9 and 7, before seeking.
                if (playerImpl.isCommandAvailable(9)) {
                    playerImpl.seekToNext();
                }
            } else if (this.playerControlView.n == view) {
                PlayerImpl playerImpl = (PlayerImpl) player;
                if (playerImpl.isCommandAvailable(7)) {
                    playerImpl.seekToPrevious();
                }
            } else if (this.playerControlView.q == view) {
                PlayerImpl playerImpl = (PlayerImpl) player;
                // Forward seek is refused in playback state 4 as well as when command 12 is
                // missing.
                if (playerImpl.getPlaybackState() != 4 && playerImpl.isCommandAvailable(12)) {
                    playerImpl.checkAccess();
                    // Example: position 58000, increment 15000 and duration 60000 give target
                    // 73000, clamped to 60000.
                    long increment = playerImpl.seekForwardIncrement;
                    long target = playerImpl.getCurrentPosition() + increment;
                    long duration = playerImpl.getDuration();
                    // -9223372036854775807L marks an unknown duration
                    long clamped = Math.max(duration != -9223372036854775807L ? Math.min(target, duration) : target, 0L);
                    playerImpl.seekTo(playerImpl.getCurrentMediaItemIndex(), clamped, false);
                }
            } else if (this.playerControlView.r == view) {
                PlayerImpl playerImpl = (PlayerImpl) player;
                if (playerImpl.isCommandAvailable(11)) {
                    playerImpl.checkAccess();
                    // Example: position 3000 with a 10000 increment gives -7000, which the outer
                    // max raises to 0.
                    long offset = -playerImpl.seekBackIncrement;
                    long target = playerImpl.getCurrentPosition() + offset;
                    long duration = playerImpl.getDuration();
                    long clamped = Math.max(duration != -9223372036854775807L ? Math.min(target, duration) : target, 0L);
                    playerImpl.seekTo(playerImpl.getCurrentMediaItemIndex(), clamped, false);
                }
            } else if (this.playerControlView.p == view) {
                // One view both plays and pauses, chosen by shouldShowPlayButton with o0.
                if (HandlerFactory.shouldShowPlayButton(player, this.playerControlView.o0)) {
                    HandlerFactory.play(player);
                } else {
                    HandlerFactory.pause(player);
                }
            } else if (this.playerControlView.u == view) {
                PlayerImpl playerImpl = (PlayerImpl) player;
                if (playerImpl.isCommandAvailable(15)) {
                    playerImpl.checkAccess();
                    // The next repeat mode depends on the current mode and on t0.
                    playerImpl.setRepeatMode(LoaderUtils.getNextRepeatMode(playerImpl.repeatMode, this.playerControlView.t0));
                }
            } else if (this.playerControlView.v == view) {
                PlayerImpl playerImpl = (PlayerImpl) player;
                if (playerImpl.isCommandAvailable(14)) {
                    playerImpl.checkAccess();
                    // Toggles shuffle by inverting the player's current flag.
                    playerImpl.setShuffleModeEnabled(!playerImpl.shuffleModeEnabled);
                }
            } else if (view4 == view) {
                // Each of the last four views removes the hide callbacks first, then passes its
                // paired field and itself to c.
                playbackControls.removeHideCallbacks();
                this.playerControlView.c(this.playerControlView.g, view4);
            } else if (view3 == view) {
                playbackControls.removeHideCallbacks();
                this.playerControlView.c(this.playerControlView.h, view3);
            } else if (view2 == view) {
                playbackControls.removeHideCallbacks();
                this.playerControlView.c(this.playerControlView.j, view2);
            } else if (imageView == view) {
                playbackControls.removeHideCallbacks();
                this.playerControlView.c(this.playerControlView.i, imageView);
            }
        }
    }

    @Override
    public void onDismiss() {
        // Hide callbacks come back on dismiss only when z0 is set.
        if (this.playerControlView.z0) {
            this.playerControlView.b.resetHideCallbacks();
        }
    }

    @Override
    public void onPlayerStateChanged(boolean z, int i) {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override
    public void onIsPlayingChanged(boolean z) {
    }

    @Override
    public void onIsLoadingChanged(boolean z) {
    }

    @Override
    public void onCues(List list) {
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean z) {
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public void onVolumeChanged(float volume) {
    }
}
