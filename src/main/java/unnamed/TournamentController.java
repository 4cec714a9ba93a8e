/*
 * Decides turns in a card round by combining a Table2 seat manager with a Battle round manager,
 * and both are built with this controller. fetchItem and canAccept decide which cards a seat may
 * use, and createResult turns a seat's player state into a Move. advanceRound marks the seats with
 * empty hands, picks the next start seat and starts a new round through reset. Nothing here sets
 * gameState, so it must be assigned before isStarted runs.
 */
package unnamed;

import android.util.Log;

import java.util.List;

public final class TournamentController {

    public BoutListener gameMode;
    public GameState gameState;
    public Battle roundManager = new Battle(this);
    public Table2 seatManager = new Table2(this);
    /**
     * Starts at -1, and reset sets it to 1.
     */
    public int phase = -1;
    
    public LogConfig logger;
    /**
     * Writes to the Android info log under logger.token, and does nothing while logger is null.
     */
    public final void logMessage(String message) {
        if (logger != null)
            Log.i(logger.token, message);
    }
    

    public final boolean isStarted() {
        return gameState.getState() == 1;
    }
    
    public final void refresh(){
        boolean reversed = seatManager.isReversed();
        roundManager.collect(reversed);
    }
    
    /**
     * The argument must be a Seat, or the cast throws. The seat next in turn gets buildBeatMap's
     * result. Any other seat gets playableCards only while the next seat can still accept;
     * otherwise the result is null.
     */
    public final Object fetchItem(BindingMarker object) {
        Seat seat = (Seat) object;
        if (seatManager.isNextSeat(seat)) {
            return roundManager.buildBeatMap(seat);
        } else {
            if (!canAccept(seatManager.getNextSeat())) {
                return null;
            } else {
                return roundManager.playableCards(seat);
            }
        }
    }
    
    /**
     * The seats are set up for the round before the round manager updates its phase.
     */
    public final void reset() {
        seatManager.startRound();
        roundManager.updatePhase();
        phase = 1;
    }
    
    /**
     * Marks every seat whose hand is empty with state 3. Returns true only when play goes on and a
     * new round has been started.
     */
    public final boolean advanceRound() {
        boolean winnerOneOrTwo = false;
        boolean reversed = seatManager.isReversed();
        Seat seats[] = seatManager.getSeats();
        int winnerCount = 0;

        for (int i = 0; i < seats.length; i++) {
            int ii = seats[i].handSize();
            if (ii == 0) {
                seats[i].setPlayerState(3);
                winnerCount++;
            }
        }
        // Example with four seats. Hands 0,3,0,5 give two winners, so a new round starts and the
        // method returns true. Hands 0,0,2,0 give three winners, so the start seat becomes the
        // seat before the first seat not in state 3 (here the third seat) and false is returned.
        // When all four hands are empty, false is returned at once.
        if (winnerCount != seats.length) {
            if (winnerCount == seats.length - 1) {
                for (int i = 0; i < seats.length; i++) {
                    int ii = seats[i].getPlayerState();
                    if (ii != 3) {
                        seatManager.setStartSeat(seatManager.previousSeat(seats[i]));
                        return winnerOneOrTwo;
                    }
                }
            }
            seatManager.setStartSeat(seatManager.nextActiveSeat());
            if (!reversed) {
                roundManager.close(false);
            }
            reset();
            winnerOneOrTwo = true;
        }
        return winnerOneOrTwo;
    }
    
    /**
     * True while nothing has been attacked. Otherwise it is false once the unanswered attacks
     * reach the seat's hand size; for example, 3 attacks and 1 defence leave 2, which blocks a
     * seat holding 2 cards. It is also false once the attacks reach the round phase, except when
     * the seats are reversed, where the limit is 6 attacks.
     */
    public final boolean canAccept(Seat seat) {
        boolean canAccept = true;
        int attacks = roundManager.attackCount();
        if (attacks != 0) {
            int size = seat.handSize();
            int defends = roundManager.defendCount();
            defends = attacks - defends;
            if (defends >= size) {
                canAccept = false;
            } else {
                int iii = roundManager.getPhase();
                if (attacks >= iii) {
                    if (!seatManager.isReversed()) {
                        canAccept = false;
                    } else {
                        if (attacks >= 6) {
                            canAccept = false;
                        }
                    }
                }
            }
        }
        return canAccept;
    }

    public int defaultValue = 0;
    /**
     * Returns null for player states other than 0 and 1, and for any path that picks no move.
     * Move.typeOne and Move.typeTwo are static fields, so each time one is picked the same object
     * comes back with its order set to defaultValue.
     */
    public final Move createResult(BindingMarker object) {
        Seat seat = (Seat) object;
        Move r = null;
        int type = seat.getPlayerState();
        // Every path in case 0 breaks out of the labelled switch, so control never falls into case
        // 1.
        nullCheck: switch (type) {
        case 0: {
            int handSize = seat.handSize();
            if (handSize == 0) {
                r = Move.typeOne;
                r.setOrder(defaultValue);
                break nullCheck;
            } else {
                List<TpCard> result = (List<TpCard>) fetchItem(object);
                if (result == null) {
                    r = Move.typeOne;
                    r.setOrder(defaultValue);
                    break nullCheck;
                } else {
                    // A single playable card becomes a one-card move, unless this seat is the
                    // start seat and attacks are already on the table.
                    if ((result.size() == 1) && (!seatManager.isStartSeat(seat) ? false : roundManager.attackCount() <= 0 ? false : true) == false) {
                        TpCard card = result.get(0);
                        r = Move.create(0, new TpCard[]{card}, null);
                        r.setOrder(defaultValue);
                        break nullCheck;
                    } else {
                        if (roundManager.isBomb()) {
                            r = Move.typeOne;
                            r.setOrder(defaultValue);
                            break nullCheck;
                        }
                        break nullCheck;
                    }
                }
            }
        }
        case 1:{
            boolean bomb = roundManager.hasStraightAbove();
            if (bomb) {
                if (!isStarted()) {
                    r = Move.typeTwo;
                    r.setOrder(defaultValue);
                    break nullCheck;
                }
                Seat next = seatManager.nextSeatWithCards(seat);
                if (!roundManager.canAttack(next)) {
                    r = Move.typeTwo;
                    r.setOrder(defaultValue);
                    break nullCheck;
                } else {
                    if (roundManager.isBomb()) {
                        r = Move.typeTwo;
                        r.setOrder(defaultValue);
                        break nullCheck;
                    }
                    break nullCheck;
                }
            }
            break nullCheck;
        }
        }
        return r;
    }
}
