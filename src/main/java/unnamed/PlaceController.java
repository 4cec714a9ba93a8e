package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.renlano.client.android.app.activities.DurakGameFragment;

/**
 * State of one place of the table screen that the place view draws: whose place it is, the
 * player's flags and the place's timers (this place listens to its own CountdownManager).
 */
public abstract class PlaceController extends DurakPlayerSeat implements CountdownListener, Handler.Callback {
    public DurakGameFragment fragment;
    /** Place number of this place. */
    public int placeIndex;
    /** Place number the human sits at, -1 when he doesn't. */
    public int myPlaceIndex = -1;
    /** Position of the place on the screen, 0 at the human's own place. */
    public int positionIndex;
    /** The place's views by view id. */
    public IntSparseArray views;
    public boolean empty = true;
    public long userId;
    /** The player's buy-in at the table. */
    public long buyIn;
    public boolean sitOut;
    public boolean rebuy;
    public boolean ready;
    public boolean active;
    public boolean hasLeft;
    public boolean inGame;
    public boolean finished;
    public OnlineStatus onlineStatus;
    public PlaceStatus status;
    public WorkQueueTask statusTask;
    public CountdownManager timers;
    /** Hides the last said word (message 0) once its show time is over. */
    public final Handler handler = new Handler(Looper.getMainLooper(), this);

    public abstract void applyLayout(int position, PlaceLayoutSpec spec);

    public abstract void updateState();

    public abstract void setMessage(String message);

    /** The place's own fragment: the seat's menu reaches the table through it. */
    @Override
    public final DurakGameFragment clearTimers2() {
        return fragment;
    }

    /** The place's timers report to the place itself. */
    public final void setTimers(CountdownManager timers) {
        this.timers = timers;
        timers.addListener(this);
    }

    public final void setEmpty(boolean empty) {
        if (this.empty != empty) {
            this.empty = empty;
            updateState();
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            setMessage(null);
        }
        return true;
    }
}
