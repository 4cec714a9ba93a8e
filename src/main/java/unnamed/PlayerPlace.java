/*
 * Adds player data to a table place's Bundle. After the base fields, it records whether a Seat is
 * bound, and for a bound seat it writes the hand under the default cards key and the player state.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

public final class PlayerPlace extends TablePlace {

	public Integer lastStatus;
	public Integer score;

	public PlayerPlace(int placeNumber) {
		super(placeNumber);
	}

	@Override
	public final void toBundle(Bundle dst) {
		super.toBundle(dst);

		// The bound table is cast to Seat, so any other BindingMarker type throws
		// ClassCastException here.
		Seat player = (Seat) super.getTable();
		dst.putBoolean("hasPlayer", player != null);
		if (player != null) {
			DurakCardConverter.putCards(dst, player.hand);
			dst.putInt("playerState", player.playerState);
		}
		else {
			Log.d(TAG, "placeNumber(" + placeNumber + ") player is null");
		}
	}

	public final Seat getPlayer() {
		return (Seat) super.getTable();
	}
}
