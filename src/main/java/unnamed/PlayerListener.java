/*
 * Receives player changes such as playback state, timeline, tracks, errors, volume, video size,
 * cues and metadata, one method per kind of change. Only onMetadata has a default body, so every
 * implementer must define all the other methods.
 */
package unnamed;

import io.bidmachine.media3.common.PlaybackException;

import java.util.List;

public interface PlayerListener {
    
    void onDeviceVolumeChanged(int volume);
    
    void onTimelineChanged(int reason);
    
    void onAudioAttributesChanged(AudioAttributes2 audioAttributes);
    
    void onDeviceInfoChanged(DeviceInfo2 deviceInfo);
    
    void onMediaMetadataChanged(Events events);

    void onPlaylistMetadataChanged(Metadata2 playlistMetadata);

    void onPlayerEvent(PlayerEvent event);

    void onPlayerError(PlaybackException playerError);
    
    void onTrackSelectionChanged(TrackSelection trackSelection);
    
    /**
     * Receives the position before and after the jump, plus the reason for the discontinuity.
     */
    void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int discontinuityReason);
    
    void onVideoSizeChanged(PlaybackParameters videoSize);
    
    /**
     * Two overloads exist: one takes a CueGroup, the other a raw List of cues.
     */
    void onCues(CueGroup cueGroup);
    
    void onCues(List cues);
    
    void onIsLoadingChanged(boolean isLoading);
    
    void onIsPlayingChanged(boolean isPlaying);

    void onPlayWhenReadyChanged(boolean playWhenReady, int reason);
    
    void onPlaybackStateChanged(int playbackState);
    
    void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason);
    
    /**
     * Reports both values together, unlike the separate play-when-ready and playback-state
     * callbacks.
     */
    void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    
    void onRenderedFirstFrame();
    
    void onRepeatModeChanged(int repeatMode);
    
    void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);
    
    void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled);
    
    void onSurfaceSizeChanged(int width, int height);

    void onVolumeChanged(float volume);
    
    void onTracksChanged(PlaybackException2 tracks);

    void onPlayerErrorChanged(PlaybackException error);

    void onMediaItemTransition(MediaItem mediaItem, int reason);

    /**
     * Empty by default, so implementers that ignore metadata need not override it.
     */
    default void onMetadata(androidx.media3.common.Metadata metadata) {
    }
}
