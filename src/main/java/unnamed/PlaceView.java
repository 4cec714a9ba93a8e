/*
 * Controls one player's seat at the card table: seat views, name, status, message, timers and the
 * cards dealt to it. updateFromBundle applies a player snapshot, driving setEmpty, the timers
 * through updateTimers and the status text. onStarted, onTick and onCancelled map timer ids onto
 * the progress bar or the party timer text. updateState rewires click listeners for empty, own and
 * other seats, and setActive and setSeatState both feed updateBackground, which picks the
 * background drawable level.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valvoro.client.android.app.durak.R;
import com.renlano.client.android.app.activities.CardView;
import com.renlano.client.android.app.activities.CardsLayout;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.services.gameservice.entities.IDurakCard;
import com.renlano.client.android.utils.CellLayout;
import com.renlano.client.android.views.AvatarView;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class PlaceView extends PlaceController {
    /**
     * Read by updateBackground: state 3 gives levels 2 or 3, and any other state gives 0 or 1.
     */
    public int seatState;
    /**
     * Owns this seat's card adapter and cards layout; updateState points it at the human hand for
     * the user's own seat and at cardsView for any other seat.
     */
    public CardClickListener handController;
    /**
     * True only while the place is occupied and its playerState is 3; while true, the timer text
     * stays hidden.
     */
    public boolean sittingOut;
    /**
     * Delay after which setMessage sends handler message 0 once a message is shown.
     */
    public int timeoutMillis;
    /**
     * Last hasPlayer value from the bundle; together with sittingOut it decides whether timerView
     * is visible.
     */
    public boolean occupied;
    public CellLayout seatLayout;
    public AvatarView avatarView;
    public View backgroundView;
    public View emptyView;
    public ImageView iconView;
    public TextView messageView;
    public TextView statusView;
    public CellLayout bottomLayout;
    public ProgressBar timerBar;
    public TextView timerView;
    public CardsLayout cardsView;

    @Override
    public final void onCancelled(int timerId) {
        // Timer ids 0, 1 and 4 drive the progress bar, and id 2 is the party timer shown as text.
        // INVISIBLE keeps the bar's space.
        if (timerId == 1 || timerId == 0 || timerId == 4) {
            this.timerBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onStarted(int timerId, long millisInFuture, long endTime) {
        if (timerId == 1 || timerId == 0 || timerId == 4) {
            // Both values are truncated to int; for example endTime 30000 and millisInFuture 12000
            // show a bar that is 40% full.
            this.timerBar.setMax((int) endTime);
            this.timerBar.setProgress((int) millisInFuture);
            this.timerBar.setVisibility(View.VISIBLE);
        } else if (timerId == 2) {
            showPartyTimer(millisInFuture);
        }
    }

    @Override
    public final void onTick(int timerId, long millisUntilFinished) {
        if (timerId == 1 || timerId == 0 || timerId == 4) {
            this.timerBar.setProgress((int) millisUntilFinished);
        } else if (timerId == 2) {
            showPartyTimer(millisUntilFinished);
        }
    }

    @Override
    public final void applyLayout(int positionIndex, PlaceLayoutSpec spec) {
        this.positionIndex = positionIndex;
        CellLayout.LayoutParams layoutParams = (CellLayout.LayoutParams) this.seatLayout.getLayoutParams();
        layoutParams.cellX = spec.col;
        layoutParams.cellY = spec.row;
        this.seatLayout.setLayoutParams(layoutParams);
        // The key of each entry in spec.views selects the view from this.views, and the entry's
        // own cell is applied to it.
        for (int i = 0; i < spec.views.size(); i++) {
            ViewPlaceSpec viewPlaceSpec = (ViewPlaceSpec) spec.views.valueAt(i);
            int viewId = spec.views.keyAt(i);
            View view = (View) this.views.get(viewId);
            CellLayout.LayoutParams viewLayoutParams = (CellLayout.LayoutParams) view.getLayoutParams();
            viewLayoutParams.cellX = viewPlaceSpec.col;
            viewLayoutParams.cellY = viewPlaceSpec.row;
            // Views outside the seat layout are positioned relative to the place itself
            if (view.getParent() != this.seatLayout) {
                // For a seat at cell (2,1) and a view spec of (0,1), such a view ends at cell
                // (2,2).
                viewLayoutParams.cellX += spec.col;
                viewLayoutParams.cellY += spec.row;
            }
            view.setLayoutParams(viewLayoutParams);
        }
    }

    @Override
    public final void updateState() {
        DurakGameFragment durakGameFragment = this.fragment;
        // An empty seat offers a sit-down click (PlaceClickListener 0) only when the user holds no
        // seat and the game is not a tournament; otherwise the empty view hides and the seat stops
        // taking clicks.
        if (this.empty) {
            boolean seated = this.myPlaceIndex != -1;
            if (seated || durakGameFragment.isTournament) {
                this.emptyView.setVisibility(View.GONE);
                this.seatLayout.setOnClickListener(null);
                this.seatLayout.setClickable(false);
            } else {
                this.seatLayout.setOnClickListener(new PlaceClickListener(this, 0));
                this.emptyView.setVisibility(View.VISIBLE);
            }
            this.avatarView.setOnLongClickListener(null);
            this.avatarView.setLongClickable(false);
            // A seated user gets the place_bg_empty_invite background and PlaceClickListener 1 on
            // an empty seat's avatar.
            if (seated) {
                this.avatarView.setBackgroundResource(R.drawable.place_bg_empty_invite);
                this.avatarView.setOnClickListener(new PlaceClickListener(this, 1));
            } else {
                this.avatarView.setBackgroundResource(R.drawable.place_bg_empty);
                this.avatarView.setOnClickListener(null);
                this.avatarView.setClickable(false);
            }
        } else {
            // The user's own seat shows its cards in the fragment's human hand layout, and every
            // other seat uses its own cardsView.
            if (this.myPlaceIndex == this.placeIndex) {
                this.handController.setCardsLayout(durakGameFragment.humanHandLayout, true);
            } else {
                this.handController.setCardsLayout(this.cardsView, false);
            }
            this.emptyView.setVisibility(View.GONE);
            this.seatLayout.setOnClickListener(null);
            this.seatLayout.setClickable(false);
            this.avatarView.setOnClickListener(new PlaceClickListener(this, 2));
            this.avatarView.setOnLongClickListener(new PlaceLongClickListener(this));
        }
        // Marks the seat layout for a new layout pass after the listener and visibility changes.
        this.seatLayout.forceLayout();
    }

    /**
     * Applies a player snapshot; a playerName that StringUtils.isEmpty accepts marks the seat
     * empty and skips all the other keys.
     */
    public final void updateFromBundle(Bundle bundle) {
        boolean nowSittingOut;
        String playerName = bundle.getString("playerName");
        setEmpty(StringUtils.isEmpty(playerName));
        if (!this.empty) {
            setPlayerName(playerName);
            this.buyIn = bundle.getLong("buyIn");
            long newUserId = bundle.getLong("userId");
            long oldUserId = this.userId;
            // Only a changed user id resets the avatar and the stored ids, so repeated snapshots
            // of the same player leave the avatar untouched.
            if (oldUserId != newUserId) {
                this.avatarView.setUserId(newUserId);
            }
            if (oldUserId != newUserId) {
                this.userId = newUserId;
                // the seat's menu reads the user id as the seat's startTime
                this.startTime = newUserId;
            }
            updateTimers(TimerType.MOVE, bundle);
            updateTimers(TimerType.PARTY, bundle);
            updateTimers(TimerType.QUORUM, bundle);
            boolean sitOut = bundle.getBoolean("isSitOut");
            if (this.sitOut != sitOut) {
                this.sitOut = sitOut;
                updateStatusText();
            }
            bundle.getBoolean("sitOutFlag");
            boolean rebuy = bundle.getBoolean("isRebuy");
            CountdownManager timers = this.timers;
            boolean showTimer = true;
            if (this.rebuy != rebuy) {
                this.rebuy = rebuy;
                updateStatusText();
                // Timer 0 starts with zeros when rebuy turns on and is cancelled when it turns
                // off; nothing happens unless the flag flips.
                if (rebuy) {
                    this.fragment.getClass();
                    timers.start(0, 0, 0);
                } else {
                    timers.cancel(0);
                }
            }
            boolean ready = bundle.getBoolean("isReady");
            if (this.ready != ready) {
                this.ready = ready;
                updateStatusText();
            }
            String statusName = bundle.getString("onlineStatus");
            // Enum.valueOf throws IllegalArgumentException for a name that is not an OnlineStatus
            // constant, and a missing key gives null.
            OnlineStatus status = statusName != null ? OnlineStatus.valueOf(statusName) : null;
            if (this.onlineStatus != status) {
                this.onlineStatus = status;
            }
            boolean hasPlayer = bundle.getBoolean("hasPlayer");
            // a place with a player of the party is in the game (the fragment reads inGame)
            this.inGame = hasPlayer;
            // Timer text shows only for an occupied seat that is not sitting out, and it is
            // rechecked whenever either value changes.
            if (this.occupied != hasPlayer) {
                this.occupied = hasPlayer;
                ViewUtils.setVisible(this.timerView, hasPlayer && !this.sittingOut);
            }
            // playerState 3 counts only for an occupied seat; for example, hasPlayer false with
            // playerState 3 still gives nowSittingOut false.
            if (!this.occupied || bundle.getInt("playerState") != 3) {
                nowSittingOut = false;
            } else {
                nowSittingOut = true;
            }
            if (this.sittingOut != nowSittingOut) {
                this.sittingOut = nowSittingOut;
                TextView textView = this.timerView;
                if (!this.occupied || nowSittingOut) {
                    showTimer = false;
                }
                ViewUtils.setVisible(textView, showTimer);
            }
        }
    }

    /**
     * Deals the cards from the deck view to this place's row. Card n starts after
     * startDelay + delayStep*n, so startDelay=100 and delayStep=50 give 100, 150, 200.
     */
    public final void animateCards(ArrayList cards, int startDelay, int delayStep, CountDownCallback onComplete) {
        DurakGameFragment durakGameFragment = this.fragment;
        DurakCardTable durakCardTable = durakGameFragment.tableView;
        Context context = this.bottomLayout.getContext();
        CardAnimator cardAnimator = durakGameFragment.tableAnimator;
        View view = durakCardTable.deckView;
        int width = view.getWidth();
        int height = view.getHeight();
        CardAnimation animation = new CardAnimation();
        // The flight starts at the deck view's top-left corner, found from its center minus half
        // its size.
        int left = ViewUtils.getCenterX(view) - (width / 2);
        int top = ViewUtils.getCenterY(view) - (height / 2);
        animation.startX = left;
        animation.startY = top;
        animation.width = width;
        animation.height = height;
        animation.sourceView = view;
        animation.flipped = false;
        // Cards fly face down as a blank card drawn with card_back, not flipped.
        animation.card = TpCard.blank;
        animation.drawable = context.getResources().getDrawable(R.drawable.card_back);
        // Twice the bottom layout's width; for example, a width of 540 px gives a duration of
        // 1080.
        animation.duration = this.bottomLayout.getWidth() * 2;
        animation.interpolator = new LinearInterpolator();
        CardClickListener cardsPresenter = this.handController;
        DurakCardAdapter durakCardAdapter = cardsPresenter.adapter;
        int cardWidth = durakCardAdapter.width;
        int cardHeight = durakCardAdapter.height;
        // Scales the deck-sized image to the adapter's card size; for example, a card width of 60
        // over a deck width of 120 gives 0.5.
        animation.scaleX = ((float) cardWidth) / width;
        animation.scaleY = ((float) cardHeight) / height;
        CardsLayout cardsLayout = cardsPresenter.cardsLayout;
        // Targets are spaced half a card apart and centered on the cards layout: three cards of
        // width 80 land at center minus 40, center, and center plus 40.
        int cardX = ViewUtils.getCenterX(cardsLayout) - (((cards.size() - 1) * cardWidth) / 4);
        int cardY = ViewUtils.getCenterY(cardsLayout);
        for (int n = 0; n < cards.size(); n++) {
            IDurakCard iDurakCard = (IDurakCard) cards.get(n);
            // The same CardAnimation is reused for every card, and only its delay and target
            // change between cards.
            animation.startDelay = (delayStep * n) + startDelay;
            animation.targetView = cardsLayout;
            animation.targetX = cardX;
            animation.targetY = cardY;
            cardX += cardWidth / 2;
            AnimationCallback callback = new DealCardCallback(this, iDurakCard, durakCardTable);
            // Only the last card reports completion
            if (n == cards.size() - 1) {
                callback.completion = onComplete;
            }
            cardAnimator.animate(animation, callback);
        }
    }

    /**
     * Sets the card face up in cardView but keeps it invisible, then posts a RevealCardTask with
     * the matching hand card view and onDone to run later on cardView's thread.
     */
    public final void placeCardAtView(TpCard card, CardView cardView, Runnable onDone) {
        View handCardView = this.handController.findCardView(card);
        cardView.setOpened(true);
        cardView.setCard(card);
        cardView.setVisibility(View.INVISIBLE);
        cardView.post(new RevealCardTask(this, card, handCardView, cardView, onDone, 0));
    }

    /**
     * Moves a view from the seat layout into the bottom layout at the given index; a negative
     * index appends it at the end.
     */
    public final void moveViewToIndex(int index, View view) {
        this.seatLayout.removeView(view);
        if (index < 0) {
            index = this.bottomLayout.getChildCount();
        }
        this.bottomLayout.addView(view, index);
    }

    public final void reset() {
        this.sittingOut = false;
        CardClickListener cardsPresenter = this.handController;
        // Clears cards, the move, the highlight and the drag. Then seat state returns to 0 and the
        // place goes inactive.
        cardsPresenter.adapter.clear();
        cardsPresenter.reset();
        setSeatState(0);
        setActive(false);
    }

    /**
     * A non-null message is shown and handler message 0 is scheduled after timeoutMillis; a null
     * message cancels that message and hides the view.
     */
    public final void setMessage(String message) {
        boolean visible;
        Handler handler = this.handler;
        if (message != null) {
            long delayMillis = this.timeoutMillis;
            // Removing before sending keeps at most one pending message 0, so each new message
            // restarts the delay.
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, delayMillis);
        } else {
            handler.removeMessages(0);
        }
        this.messageView.setText(message);
        TextView textView = this.messageView;
        if (message != null) {
            visible = true;
        } else {
            visible = false;
        }
        ViewUtils.setVisible(textView, visible);
    }

    public final void setPlayerName(String name) {
        boolean empty = StringUtils.isEmpty(name);
        TextView textView = this.nameView;
        if (empty) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        // Non-breaking hyphen and space keep the name on one line
        this.nameView.setText(name != null ? name.replace('-', '\u2011').replace(' ', '\u00a0') : null);
    }

    public final void setActive(boolean active) {
        this.active = active;
        updateBackground();
    }

    public final void setSeatState(int seatState) {
        this.seatState = seatState;
        updateBackground();
    }

    public final void showPartyTimer(long millis) {
        DecimalFormat decimalFormat = StringUtils.decimalFormat;
        // Formats as mm:ss; for example, 125000 gives 02:05. Minutes are not capped, so 6000000
        // gives 100:00.
        String format = String.format("%1$02d:%2$02d", Long.valueOf(millis / 60000), Long.valueOf((millis % 60000) / 1000));
        // Any value that formats as 00:00, such as one under a second, still shows but also logs a
        // warning with the current stack trace.
        if ("00:00".equals(format)) {
            String deviceId = AppUtils.deviceId;
            Log.w("oa1", "Probably wrong party timer value:\n" + Log.getStackTraceString(new Exception()));
        }
        this.timerView.setText(format);
    }

    public final void updateBackground() {
        int state = this.seatState;
        boolean active = this.active;
        // State 3 gives level 3 when active and 2 when inactive; any other state gives 1 when
        // active and 0 when inactive.
        int level = 3;
        if (state == 3) {
            if (!active) {
                level = 2;
            }
        } else {
            level = active ? 1 : 0;
        }
        this.backgroundView.getBackground().setLevel(level);
    }

    public final void updateStatusText() {
        String status;
        int textId;
        // Only one status shows, with rebuy taking priority over ready and ready over sit-out;
        // with none set, the view is cleared and hidden.
        if (this.rebuy) {
            textId = R.string.place_status_rebuy;
        } else if (this.ready) {
            textId = R.string.place_status_ready;
        } else if (this.sitOut) {
            textId = R.string.place_status_sitout;
        } else {
            textId = 0;
        }
        if (textId == 0) {
            status = null;
        } else {
            status = this.fragment.getResources().getString(textId);
        }
        this.statusView.setText(status);
        ViewUtils.setVisible(this.statusView, status != null);
    }

    public final void updateTimers(TimerType timerType, Bundle bundle) {
        CountdownManager timers = this.timers;
        // Each timer type has its own nested bundle, keyed "timerType" plus the enum name; a
        // missing bundle leaves that timer untouched.
        BaseBundle timerBundle = bundle.getBundle("timerType" + timerType.name());
        int timerId = timerType.value;
        if (timerBundle != null) {
            boolean started = timerBundle.getBoolean("timerIsStarted");
            long duration = timerBundle.getLong("timerDuration");
            long remaining = timerBundle.getLong("timerMillisUntilFinished");
            if (started) {
                // The timer starts at the elapsed time; for example, duration 30000 with 12000
                // remaining starts at 18000 of 30000.
                timers.start(timerId, (int) (duration - remaining), (int) duration);
            } else if (timerType == TimerType.MOVE) {
                timers.cancel(timerId);
            } else if (timerType == TimerType.PARTY) {
                onTick(2, remaining);
            }
        }
    }
}
