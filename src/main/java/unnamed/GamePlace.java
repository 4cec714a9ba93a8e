package unnamed;

import android.os.Bundle;

/**
 * A place of a durak table: the base place data plus the player of the running party and the
 * place's score.
 */
public final class GamePlace extends TablePlace {
    /** The party's player at this place, null when nobody plays here. */
    public DurakPlayer player;
    public Integer score;
    /** 1 once the place's player finished the party. */
    public int status;

    public GamePlace(int placeNumber) {
        super(placeNumber);
    }

    @Override
    public void toBundle(Bundle dst) {
        super.toBundle(dst);
        dst.putBoolean("hasPlayer", player != null);
        if (player != null) {
            dst.putInt("playerState", player.role);
            DurakCardConverter.putCardsWithKey(dst, player.cards, "KEY_CARDS_LIST");
        }
        if (score != null) {
            dst.putInt("score", score);
        }
        dst.putInt("status", status);
    }
}
