/*
 * Keeps the ring of seats and the turn state of a round. nextSeatAfter and previousSeat walk the
 * seats array circularly. findActiveSeat, nextSeatWithCards and nextActiveSeat build on that walk
 * to skip seats by state or empty hand. startRound needs seats, startSeat and the controller's
 * round manager to be set. It assigns the playerState values (0 for the current seat, 1 for the
 * next, 2 or 3 for the rest) that advanceTurn later uses to move startSeat or trigger a refresh.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Table2
{

	public final Seat[] getSeats()
	{
		return seats;
	}

	/**
	 * One turn per round with two seats, two with more.
	 */
	public final void computeTurnLimit()
	{
		if (seats.length == 2)
		{
			turnLimit = 1;
		}
		else
			turnLimit = 2;
	}


	/**
	 * resets every seat for a new round and assigns the opening states, starting from the start seat
	 */
	public final void startRound()
	{
		computeTurnLimit();
		
		for (int i = 0; i < seats.length; i++)
		{
			Seat seat = seats[i];
			
			// Seats holding cards get state 2 and empty seats get 3, which findActiveSeat skips.
			if (seat.hand.size() > 0)
			{
				seat.playerState = 2;
			}
			else
			{
				seat.playerState = 3;
			}

			seat.giveMove = false;
			seat.finished = true;
		}

		playedSeats.clear();

		// The current seat gets 0, the next active seat 1 and the seat after that 0 again; with
		// two active seats, that last seat is the current seat itself. These steps expect
		// findActiveSeat to find a seat.
		this.currentSeat = startSeat;
		this.currentSeat.playerState = 0;
		this.nextSeat = findActiveSeat(currentSeat);
		this.nextSeat.playerState = 1;

		Seat seat = findActiveSeat(nextSeat);
		seat.playerState = 0;

		this.turnCount = 0;
		reversed = false;

		Battle round = game.roundManager;

		int actCount = 0;
		for (int i = 0; i < seats.length; i++)
		{
			if (seats[i].handSize() > 0)
			{
				actCount++;
			}
		}
		if (actCount == 2)
		{
			Seat player = currentSeat;
			int sizePre = player.countRank(6);
			if (sizePre == player.handSize() && sizePre == 1)
			{
				TpCard open = player.hand.get(0);
				if (open.suit != round.trumpSuit)
				{
				}
			}
		}
	}

	public final void setStartSeat(Seat seat)
	{
		this.startSeat = seat;
	}

	/**
	 * Starts with the seat after from and returns the first seat in state 0, 1 or 2. Returns null
	 * if the walk comes back to from.
	 */
	public final Seat findActiveSeat(Seat from)
	{
		Seat seat = nextSeatAfter(from);
		int state = seat.playerState;
		while (state != 0 && state != 1 && state != 2)
		{
			seat = nextSeatAfter(seat);
			if (seat == from)
			{
				seat = null;
				break;
			}
			state = seat.playerState;
		}
		return seat;
	}

	/**
	 * Finds seat by identity, then steps forward with wrap-around, skipping null entries. A seat
	 * not in the array leaves i at seats.length, so the step wraps to 0 and seats[0] is returned.
	 */
	public final Seat nextSeatAfter(Seat seat)
	{
		Seat res = null;
		int i = 0;
		for (i = 0; i < seats.length; i++)
		{
			if (seat == seats[i])
				break;
		}
		while (res == null)
		{
			i++;
			if (i >= seats.length)
				i = 0;
			res = seats[i];
		}
		return res;
	}

	/**
	 * Skips seats with empty hands and returns null if the walk reaches the starting seat again.
	 */
	public final Seat nextSeatWithCards(Seat seat)
	{
		Seat startSeat = nextSeatAfter(seat);

		while (startSeat.handSize() == 0) // skip over seats without cards
		{
			startSeat = nextSeatAfter(startSeat);
			if (startSeat == seat)
			{
				startSeat = null;
				break;
			}
		}
		return startSeat;
	}

	/**
	 * Uses placeIndex as the array position rather than searching, so placeIndex must match the
	 * seat's index in seats; 0 wraps to the last seat.
	 */
	public final Seat previousSeat(Seat seat)
	{
		int idx = seat.placeIndex;
		Seat res = null;
		while (res == null)
		{
			idx--;
			if (idx < 0)
				idx = seats.length - 1;
			res = seats[idx];
		}
		return res;
	}

	public final Seat getNextSeat()
	{
		return nextSeat;
	}

	public final String nextSeatName()
	{
		return (nextSeat == null ? null : nextSeat.toString());
	}

	public final boolean isNextSeat(Seat seat)
	{
		return seat == nextSeat;
	}

	public final boolean isReversed()
	{
		return reversed;
	}

	public final boolean isStartSeat(Seat seat)
	{
		return seat == startSeat;
	}

	/**
	 * When reversed, always moves past nextSeat; otherwise keeps nextSeat unless its hand is
	 * empty.
	 */
	public final Seat nextActiveSeat()
	{
		Seat rc;
		if (reversed)
		{
			rc = findActiveSeat(nextSeat);
		}
		else
		{
			if (nextSeat.handSize() == 0)
			{
				rc = findActiveSeat(nextSeat);
			}
			else
			{
				rc = nextSeat;
			}
		}
		return rc;
	}

	/**
	 * giveMove makes only the first call per seat count until resetSeatFlags or startRound clears
	 * it. While turnCount is below turnLimit, startSeat moves to the next seat in state 0, or the
	 * game refreshes if there is none. For example, with two seats the limit is 1, so the first
	 * call refreshes at once.
	 */
	public final void advanceTurn(Seat player)
	{
		if (!player.giveMove)
		{
			player.giveMove = true;
			turnCount++;
			if (turnCount < turnLimit)
			{
				Seat seat = nextSeatAfter(player);
				int state = seat.playerState;
				while (state != 0)
				{
					seat = nextSeatAfter(seat);
					if (seat == player)
					{
						seat = null;
						break;
					}
					state = seat.playerState;
				}
				if (seat == null) // no other seat in state 0
				{
					game.refresh();
				}
				else
				{
					startSeat = seat;
				}
			}
			else
			{
				game.refresh();
			}
		}
	}
	
	/**
	 * playedSeats holds each seat at most once and is cleared by startRound.
	 */
	public final void setLastPlayed(Seat seat)
	{
		this.lastPlayed = seat;
		if (!playedSeats.contains(seat)) {
		    playedSeats.add(seat);
		}
	}

	public final void resetSeatFlags()
	{
		for (int i = 0; i < seats.length; i++)
		{
			seats[i].giveMove = false;
		}
	}

	/** returns the Seat with the given place number, or null */
	public final Seat seatByPlace(int placeNumber)
	{
		Seat res = null;
		for (int i = 0; i < seats.length; i++)
		{
			if (seats[i].placeNumber == placeNumber)
			{
				res = seats[i];
				break;
			}
		}
		return res;
	}

	public Seat lastPlayed;

	public Seat startSeat;

	public Seat currentSeat;

	public Seat nextSeat;

	public Seat[] seats;

	public int turnCount;

	private int turnLimit = -1;

	public boolean reversed;

	private List<Seat> playedSeats;

	private TournamentController game;

	public Table2(TournamentController game)
	{
		super();
		this.game = game;
		this.playedSeats = new ArrayList<>();
	}
}
