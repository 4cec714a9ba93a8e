package unnamed;

import android.content.Intent;
import android.view.View;

/**
 * A long click on a player's avatar opens the player's profile.
 */
public final class PlaceLongClickListener implements View.OnLongClickListener {
    private final PlaceView place;

    public PlaceLongClickListener(PlaceView place) {
        this.place = place;
    }

    @Override
    public boolean onLongClick(View v) {
        openProfile(place);
        return true;
    }

    static void openProfile(PlaceView place) {
        if (place.userId > 0 && place.fragment.getActivity() != null) {
            Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
            intent.putExtra("userId", place.userId);
            place.fragment.startActivity(intent);
        }
    }
}
