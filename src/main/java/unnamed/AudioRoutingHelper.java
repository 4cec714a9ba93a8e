/*
 * Sets the preferred output device of a DefaultAudioSink. The choice is stored on the sink, handed
 * to its capabilities receiver, and applied to the sink's current AudioTrack when one exists.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

import androidx.annotation.Nullable;

public abstract class AudioRoutingHelper {

    public static void setPreferredDevice(
            AudioSink receiver,
            @Nullable Object deviceInfo) {
        // The casts require the sink to be a DefaultAudioSink and a non-null device to be an
        // AudioDeviceInfo; any other type throws ClassCastException.
        AudioDeviceInfo info = (AudioDeviceInfo) deviceInfo;
        DefaultAudioSink audioSink = (DefaultAudioSink) receiver;
        AudioDeviceRoute route;
        // A null device clears the preference: the stored route becomes null, and null is passed
        // to the receiver and to the track.
        if (info == null) {
            route = null;
        } else {
            route = new AudioDeviceRoute(info);
        }
        audioSink.preferredDevice = route;
        AudioCapabilitiesReceiver capabilitiesReceiver = audioSink.capabilitiesReceiver;
        if (capabilitiesReceiver != null) {
            capabilitiesReceiver.setRoutedDevice(info);
        }
        AudioTrack audioTrack = audioSink.audioTrack;
        if (audioTrack != null) {
            AudioTrackCompat.setPreferredDevice(audioTrack, audioSink.preferredDevice);
        }
    }
}
