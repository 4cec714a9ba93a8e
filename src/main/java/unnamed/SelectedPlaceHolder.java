/*
 * Records the place number last reported by a sound-played callback, beside the game fragment it
 * belongs to.
 */
package unnamed;

import com.renlano.client.android.fragments.GameFragment;

public final class SelectedPlaceHolder implements SoundPlayCallback {
    public final GameFragment fragment;
    public int selectedPlace;

    public SelectedPlaceHolder(GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSoundPlayed(int place) {
        this.selectedPlace = place;
    }
};
