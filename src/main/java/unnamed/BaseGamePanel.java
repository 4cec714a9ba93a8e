package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.fragments.GameFragment;

/**
 * Base panel that tracks selected, dimmed, paused and running flags, calling onUpdate or
 * onStateChanged only when a value actually changes.
 */
public abstract class BaseGamePanel implements GamePanel, CountdownListener {
    // internal timer id:
    private static final int TIMER_GAME_START = 0;

    public int id;
    private OnlineStatus placement = OnlineStatus.ON_PLACE;
    /**
     * Starts at -1, so the first setStep with any other value triggers onUpdate.
     */
    int position = -1;
    private int state;                              // GamePanel state
    public long startTime;
    private CountdownManager timers = new CountdownManager();

    PanelHandler handler = new PanelHandler(this);

    boolean dimmed = false;

    boolean paused;

    boolean selected;

    /**
     * Child views of the panel root, keyed by view id.
     */
    IntSparseArray<View> views;

    boolean dirty;

    boolean running;

    GameFragment fragment;

    BaseGamePanel() {
    }

    public BaseGamePanel(GameFragment fragment, int id) {
        this.fragment = fragment;

        this.id = id;
    }

    @Override
    public void attachTo(ViewGroup view) {
        // Rebuilt on each attach. Only direct children of view are indexed, keyed by their ids.
        views = new IntSparseArray<View>();
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            views.put(child.getId(), child);
        }
        // Ends with setSelected(true), which runs onShown and onUpdate only if the panel was not
        // already selected.
        setDirty(false);
        bindText("");
        setSelected(true);
    }

    /**
     * Sets whether this panel is selected.
     *
     * @param val true if panel is selected, false otherwise
     */
    public final void setSelected(boolean val) {
        if (selected != val) {
            selected = val;
            // The show or hide hook runs before onUpdate, so the update sees its effects.
            if (selected) {
                onShown();
            } else {
                onHidden();
            }
            onUpdate();
        }
    }

    /**
     * Called when this panel gets deselected.
     */
    protected void onHidden() {
        timers.addListener(this);
    }

    /**
     * Called when this panel gets selected.
     */
    protected void onShown() {
        cancelAllTimers();
        timers.listeners.remove(this);
    }

    @Override
    public final void setStep(int val) {
        if (position != val) {
            position = val;
            onUpdate();
        }
    }

    public final void setDimmed(boolean val) {
        if (this.dimmed != val) {
            this.dimmed = val;
            onStateChanged();
        }
    }

    /**
     * Set player 'physical' placement in the game.
     *
     * @param val online status of the player
     */
    public final void setPlacement(OnlineStatus val) {
        if (placement != val) {
            placement = val;
        }
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    protected abstract void bindText(String text);

    /**
     * Complete updates of all {@link View} of this {@code GamePanel}.
     */
    protected abstract void onUpdate();

    /**
     * Schedules the timer with {@code id} in the countdown manager.
     */
    public final void scheduleTimer(int id, int delay, int period) {
        timers.start(id, delay, period);
    }

    public final void cancelTimer(int id) {
        timers.cancel(id);
    }

    private void cancelAllTimers() {
        CountdownManager tm = this.timers;
        // Cancels the first key until none remain, so cancel must remove the id from timers or
        // this loop never ends.
        while (tm.timers.size() > 0) {
            tm.cancel(tm.timers.keyAt(0));
        }
    }

    protected void setStartTime(long startTime) {
        if (this.startTime != startTime) {
            this.startTime = startTime;
        }
    }

    @Override
    public final long getStartTime() {
        return startTime;
    }

    @Override
    public void clearTimers() {
        cancelAllTimers();
    }

    @Override
    public final int getId() {
        return id;
    }

    public final void setRunning(boolean value) {
        if (running != value) {
            running = value;

            // onStateChanged runs before the start timer is scheduled or cancelled.
            onStateChanged();

            if (running) {
                // Timer 0 starts with zero values, as a place's rebuy timer does.
                scheduleTimer(TIMER_GAME_START, 0, 0);
            } else {
                cancelTimer(TIMER_GAME_START);
            }
        }
    }

    public final void setPaused(boolean value) {
        if (paused != value) {
            paused = value;

            onStateChanged();
        }
    }

    protected void onStateChanged() {
    }

    public GameFragment getFragment() {
        return fragment;
    }

    protected abstract void onMessage(int what);

    @Override
    public final int getState() {
        return state;
    }

    @Override
    public void setState(int state, TableSnapshot table) {
        this.state = state;
    }

    public final void cancelMessages(int what) {
        handler.removeMessages(what);
    }

}
