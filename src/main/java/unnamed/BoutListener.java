package unnamed;

import java.util.List;

/**
 * Hears where the cards of a finished bout went (Battle.collect): into the hand of the seat that
 * took them, or to the discard pile.
 */
public interface BoutListener {
    void onPlay(Seat seat, List<TpCard> cards);

    void onDiscard(List<TpCard> cards);
}
