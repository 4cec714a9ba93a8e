/*
 * Shows one player seat on the card table. getContainer inflates the seat layout into the table
 * grid. attachTo binds the child views, creates the hand controller and moves four views out of
 * the seat into the table, so attachTo needs the table and container that getContainer sets.
 * Player state and timers arrive as Bundles and timer callbacks, which drive a progress bar or a
 * text clock. onUpdate rewires the click handlers based on whether the seat is empty and whether
 * the local player is seated. The animation methods deal cards from the deck into a hand and fly
 * played cards from a hand onto the table.
 */
package unnamed;

import com.valvoro.client.android.app.durak.R;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renlano.client.android.app.activities.CardView;
import com.renlano.client.android.app.activities.CardsLayout;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.services.gameservice.entities.IDurakCard;
import com.renlano.client.android.services.gameservice.entities.IDurakMove;
import com.renlano.client.android.utils.CellLayout;
import com.renlano.client.android.views.AvatarView;

import java.util.List;

public class DurakPlayerSeat extends BaseGamePanel {
    private static String logTag = DurakPlayerSeat.class.getSimpleName();

    public TextView nameView;

    /**
     * Changed through setSitOut, so the timer text visibility follows it; resetState clears it
     * directly.
     */
    public boolean sitOut = false;

    /**
     * Together with sitOut, this decides whether timerView is visible.
     */
    public boolean hasPlayer;

    private CellLayout container;

    private CellLayout table;

    private AvatarView avatarView;

    /**
     * Milliseconds that showMessage waits before posting message 0, which hides the text.
     */
    private int messageDelay;

    private View actionView;

    private View backgroundView;

    private TextView messageView;

    private TextView hintView;

    private ImageView iconView;

    private ProgressBar timerBar;

    private TextView timerView;

    /**
     * The last party-timer value shown as text by showPartyTimer.
     */
    private long partyTimer;

    private CardsLayout cardsLayout;

    /**
     * Created in attachTo, so it is null until the seat has been attached.
     */
    public DurakCardsController cardMover;

    /**
     * Compared with SeatStatus.ACTIVE in updateBackground to pick the background level pair.
     */
    private int layoutMode;

    /** A seat whose subclass builds its own views and reads the fragment's data itself. */
    DurakPlayerSeat() {
    }

    public DurakPlayerSeat(DurakGameFragment parent, int id) {
        super(parent, id);
        // задержка, после которой информационная надпись скрывается
        this.messageDelay = fragment.getResources().getInteger(R.integer.messageDelay);
    }

    @Override
    public ViewGroup getContainer() {
        // Looks up the table grid from the fragment's view each time and inserts the seat
        // container just before the myTurn child. If myTurn is missing, indexOfChild returns -1
        // and addView appends the container at the end.
        table = (CellLayout) ((DurakGameFragment) getFragment()).getView().findViewById(R.id.table);
        container = (CellLayout) ViewUtils.inflateLayout(table.getContext(), R.layout.durakplayerseat, table);
        int myTurnIndex = table.indexOfChild(table.findViewById(R.id.myTurn));
        table.addView(container, myTurnIndex);
        return container;
    }

    @Override
    public void attachTo(ViewGroup view) {
        nameView = (TextView) view.findViewById(R.id.username);
        avatarView = (AvatarView) view.findViewById(R.id.image);
        backgroundView = view.findViewById(R.id.photo_frame);
        actionView = view.findViewById(R.id.wait_room_action);
        // These three views start out INVISIBLE; a missing id just gives null.
        iconView = (ImageView) findHiddenView(R.id.wait_room_icon);
        timerBar = (ProgressBar) findHiddenView(R.id.timer_bar);
        timerView = (TextView) findHiddenView(R.id.move_timer);
        messageView = (TextView) view.findViewById(R.id.place_message);
        hintView = (TextView) view.findViewById(R.id.hintView);
        cardsLayout = (CardsLayout) view.findViewById(R.id.player_cards);
        // A new controller is made on each attach. It first drives the seat's own small card
        // layout; onUpdate may switch it to the fragment's humanHandLayout.
        cardMover = new DurakCardsController((DurakGameFragment) getFragment());
        cardMover.setCardsLayout(cardsLayout, false);
        super.attachTo(view);

        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The moved views go right after the container, in the order icon, timer bar, message,
        // hint. If the container is child 4, they end up at 5, 6, 7 and 8, so they draw above the
        // seat. setState later offsets their cells because they are no longer inside the
        // container.
        int offset = 0;
        // найдем смещение контейнера места игрока в основной раскладке
        // стола
        for (int i = 0, count = table.getChildCount(); i < count; i++) {
            if (table.getChildAt(i) == container) {
                offset = i;
                break;
            }
        }
        // вставляем дочерние компоненты в упорядоченном виде в свой родительский контейнер.
        offset += 1;
        moveChild(iconView, offset++);
        moveChild(timerBar, offset++);
        moveChild(messageView, offset++);
        moveChild(hintView, offset++);
    }

    /**
     * Moves a view from the seat container into the table at the given index; a negative index
     * appends it at the end.
     */
    private void moveChild(View child, int index) {
        container.removeView(child);
        if (index < 0) {
            index = table.getChildCount();
        }
        table.addView(child, index);
    }

    private View findHiddenView(int id) {
        View view = container.findViewById(id);
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    @Override
    public View getView2() {
        return container;
    }

    @Override
    public ImageView getImageView() {
        return iconView;
    }

    /**
     * The chat service also supplies the avatar images. On RemoteException the avatar keeps
     * whatever image service it had before.
     */
    @Override
    public void setEventListener(final ServiceProvider userPrivateService) {
        try {
            final IImageService chatService = userPrivateService.getChatService();
            avatarView.setImageService(chatService);
        } catch (RemoteException ex) {
        }
    }

    @Override
    public void reset() {
        avatarView.setImageService(null);
    }

    @Override
    protected void onHidden() {
        super.onHidden();
        backgroundView.setVisibility(View.VISIBLE);
        nameView.setVisibility(View.VISIBLE);
        avatarView.setBackgroundResource(0);
        avatarView.setPadding(0, 0, 0, 0);
        avatarView.setForegroundDrawable(fragment.getResources().getDrawable(R.drawable.avatar_frame));
        iconView.setVisibility(View.VISIBLE);
        container.forceLayout();
    }

    /**
     * Resets the seat to an empty look: hides the frame and name, clears the user id, name, flags,
     * online status, hand cards, mode and hint, and switches timer text visibility off.
     */
    @Override
    protected void onShown() {
        super.onShown();
        backgroundView.setVisibility(View.GONE);
        nameView.setVisibility(View.GONE);
        setStartTime(-1); // обнуление фотки игрока
        avatarView.setForegroundDrawable(null);
        bindText(null); // обнуление логина
        setDirty(false);
        setDimmed(false);
        setRunning(false);
        setPlacement((OnlineStatus) null);
        iconView.setVisibility(View.GONE);
        cardMover.addCards(null);
        setMode(0);
        showHint(null);
        setHasPlayer(false);
        setSitOut(false);
    }

    @Override
    protected void onUpdate() {
        // position is the local player's seat index, and -1 means not seated. selected is true for
        // an empty seat, since applyPlayerState selects a seat when the player name is empty.
        boolean sitDown = position != -1;
        if (selected) {
            // On an empty seat, a click on the seat sits the local player down, but only if they
            // are unseated and the game is not a tournament. If they are seated, the avatar opens
            // the card menu instead.
            if (!sitDown && !((DurakGameFragment) getFragment()).isTournament) {
                container.setOnClickListener(new SeatClickListener(this));
                actionView.setVisibility(View.VISIBLE);
            } else {
                actionView.setVisibility(View.GONE);
                container.setOnClickListener(null);
                container.setClickable(false);
            }
            if (sitDown) {
                avatarView.setBackgroundResource(R.drawable.frame_no_selected);
                avatarView.setOnClickListener(new MenuClickListener(this));
            } else {
                avatarView.setBackgroundResource(R.drawable.frame_no);
                avatarView.setOnClickListener(null);
                avatarView.setClickable(false);
            }
        } else {
            // On an occupied seat, the local player's own seat drives the fragment's large hand
            // layout, and every other seat uses its own small layout. The avatar then opens the
            // player context menu.
            if (position == id) {
                cardMover.setCardsLayout(((DurakGameFragment) getFragment()).humanHandLayout, true);
            } else {
                cardMover.setCardsLayout(cardsLayout, false);
            }
            actionView.setVisibility(View.GONE);
            container.setOnClickListener(null);
            container.setClickable(false);
            avatarView.setOnClickListener(new PlayerContextMenuListener(this));
        }
        container.forceLayout();
    }

    /**
     * An empty or missing playerName marks the seat empty and skips all other keys, so earlier
     * values stay in place. hasPlayer is applied before sitOut because sitOut requires it: a seat
     * is sitting out only when it has a player and playerState is 3.
     */
    public void applyPlayerState(Bundle extras) {
        String userName = extras.getString("playerName");
        setSelected(StringUtils.isEmpty(userName));
        if (!selected) {
            bindText(userName);
            setStartTime(extras.getLong("userId"));
            applyTimerExtra(TimerType.MOVE, extras);
            applyTimerExtra(TimerType.PARTY, extras);
            applyTimerExtra(TimerType.QUORUM, extras);
            setDimmed(extras.getBoolean("isSitOut"));
            extras.getBoolean("sitOutFlag");
            setRunning(extras.getBoolean("isRebuy"));
            setPaused(extras.getBoolean("isReady"));
            String placement = extras.getString("onlineStatus");
            setPlacement(placement != null ? OnlineStatus.valueOf(placement) : null);
            setHasPlayer(extras.getBoolean("hasPlayer"));
            setSitOut(hasPlayer && extras.getInt("playerState") == 3);
        }
    }

    /**
     * Only a real change touches the view, so repeated identical updates cost nothing.
     */
    private void setHasPlayer(boolean hasPlayer) {
        if (this.hasPlayer != hasPlayer) {
            this.hasPlayer = hasPlayer;
            updateTimerVisibility();
        }
    }

    public void setSitOut(boolean sitOut) {
        if (this.sitOut != sitOut) {
            this.sitOut = sitOut;
            updateTimerVisibility();
        }
    }

    /**
     * The timer text appears only for a seat that has a player who is not sitting out.
     */
    private void updateTimerVisibility() {
        ViewUtils.setVisible(timerView, hasPlayer && !sitOut);
    }

    /**
     * A started timer reports progress as duration minus remaining. Example: duration=30000, remaining=12000
     * gives 18000 of 30000. Values are cast to int. A stopped MOVE timer hides the bar, a stopped
     * PARTY timer shows the remaining time as text, and a stopped QUORUM timer changes nothing.
     */
    public void applyTimerExtra(TimerType timer, Bundle extras) {
        // If there is no bundle for this timer type, nothing changes.
        Bundle timerData = TablePlace.getTimerBundle(extras, timer);
        if (timerData != null) {
            boolean started = TablePlace.isTimerStarted(timerData);
            long duration = TablePlace.getTimerDuration(timerData);
            long remaining = TablePlace.getTimerMillisUntilFinished(timerData);
            if (started) {
                onStarted(timer.getNumber(), (int) (duration - remaining), (int) duration);
            } else if (timer == TimerType.MOVE) {
                cancelTimer(timer.getNumber());
            } else if (timer == TimerType.PARTY) {
                onTick(TimerType.PARTY.getNumber(), remaining);
            }
        }
    }

    /**
     * Puts the seat container at cell (minBet, maxBet) and each place view at its own cell. Views
     * that attachTo moved into the table get the seat cell added, so they keep their place
     * relative to the seat. Example: seat cell (2,5) and place (1,0) outside the container give
     * (3,5).
     */
    @Override
    public void setState(int pointsDecimals, TableSnapshot table) {
        super.setState(pointsDecimals, table);

        CellLayout.LayoutParams params = (CellLayout.LayoutParams) container.getLayoutParams();
        params.cellX = table.minBet;
        params.cellY = table.maxBet;
        container.setLayoutParams(params);

        for (int i = 0; i < table.places.size(); i++) {
            PlaceInfo placeInfo = table.places.valueAt(i);
            int placeId = table.places.keyAt(i);

            View view = views.get(placeId);
            params = (CellLayout.LayoutParams) view.getLayoutParams();
            params.cellX = placeInfo.minValue;
            params.cellY = placeInfo.maxValue;
            // мы внутри контейнера?
            if (view.getParent() != container) {
                // отнесём состояние на счет этого контейнера
                params.cellX += table.minBet;
                params.cellY += table.maxBet;
            }
            view.setLayoutParams(params);
        }
    }

    /**
     * The avatar reloads only when the user id actually changes; the id is passed to the base
     * either way.
     */
    @Override
    protected void setStartTime(long userId) {
        if (startTime != userId) {
            avatarView.setUserId(userId);
        }
        super.setStartTime(userId);
    }

    /**
     * An empty name hides the label but keeps its space. A hyphen becomes a non-breaking hyphen
     * and a space becomes a no-break space, so a name like "Ann Lee" never wraps onto two lines.
     */
    @Override
    protected void bindText(String name) {
        if (StringUtils.isEmpty(name)) {
            nameView.setVisibility(View.INVISIBLE);
        } else {
            nameView.setVisibility(View.VISIBLE);
        }
        if (name != null) {
            name = name.replace('-', '\u2011');
            name = name.replace(' ', '\u00a0');
        }
        nameView.setText(name);
    }

    /**
     * If the formatted text is "00:00", a warning with the current stack is logged, but the text
     * is still shown.
     */
    private void showPartyTimer(long millis) {
        partyTimer = millis;
        String text = StringUtils.formatMinutesSeconds(partyTimer);
        if ("00:00".equals(text)) {
            Log.w(logTag, "Probably wrong party timer value:\n" + Log.getStackTraceString(new Exception()));
        }
        timerView.setText(text);
    }

    /**
     * MOVE, QUORUM and timer number 0 set up and show the progress bar with max and progress.
     * PARTY shows the progressed value as text. Any other number is ignored.
     */
    @Override
    public void onStarted(int timer, long progressed, long max) {
        boolean quorumTimer = timer == TimerType.QUORUM.getNumber();
        if (timer != TimerType.MOVE.getNumber() && timer != 0 && !quorumTimer) {
            if (timer == TimerType.PARTY.getNumber()) {
                showPartyTimer(progressed);
            }
        } else {
            timerBar.setMax((int) max);
            timerBar.setProgress((int) progressed);
            timerBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same grouping as onStarted: the bar-based timers move the bar, and PARTY reformats
     * the text clock from progress.
     */
    @Override
    public void onTick(int timer, long progress) {
        if (timer == TimerType.MOVE.getNumber() || timer == 0
                        || timer == TimerType.QUORUM.getNumber()) {
            timerBar.setProgress((int) progress);
        } else if (timer == TimerType.PARTY.getNumber()) {
            showPartyTimer(progress);
        }
    }

    /**
     * Hides the bar but keeps its space; a cancelled PARTY timer leaves its last text unchanged.
     */
    @Override
    public void onCancelled(int timer) {
        if (timer == TimerType.MOVE.getNumber() || timer == 0
                        || timer == TimerType.QUORUM.getNumber()) {
            timerBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onMessage(int what) {
        // сообщение 0 скрывает информационную надпись
        switch (what) {
        case 0:
            showMessage(null);
            break;
        default:
            break;
        }
    }

    /**
     * Every card starts face down at the deck view's bounds and is scaled to the hand's card size.
     * Targets are spread half a card apart around the hand's center: with 3 cards, a card width of
     * 80 and a center of 400, startX is 400 - 2*80/4 = 360, giving 360, 400 and 440. Delays are
     * delayStart + delayPeriod*i, so 100 and 250 give 100, 350 and 600. Each card gets its own
     * CardMoveAnimListener, so the deck shrinks once per card.
     */
    public final void animateDealCards(List<IDurakCard> cards, int delayStart, int delayPeriod) {
        DurakTable cardGroup = ((DurakGameFragment) getFragment()).tableView;
        final Context context = table.getContext();
        CardAnimator touchHandler = ((DurakGameFragment) getFragment()).tableAnimator;

        final View mover = cardGroup.deckView;
        int moverWidth = mover.getWidth();
        int moverHeight = mover.getHeight();

        CardMove anim = new CardMove();
        anim.setBounds(mover,
                        ViewUtils.getCenterX(mover) - moverWidth / 2,
                        ViewUtils.getCenterY(mover) - moverHeight / 2,
                        moverWidth, moverHeight);
        anim.opened = false;
        anim.card = TpCard.blank;
        anim.cardBack = context.getResources().getDrawable(R.drawable.card_back_common);
        anim.speed = 2 * table.getWidth();
        anim.interpolator = new LinearInterpolator();

        int offset = cardMover.adapter.width;
        anim.setScale((float) offset / moverWidth, (float) cardMover.adapter.height / moverHeight);

        CardsLayout cardsLayout = cardMover.cardsLayout;

        int dstCenterX = ViewUtils.getCenterX(cardsLayout);
        int dstCenterY = ViewUtils.getCenterY(cardsLayout);
        int startX = dstCenterX - (cards.size() - 1) * offset / 4;

        for (int i = 0; i < cards.size(); ++i) {
            IDurakCard card = cards.get(i);
            anim.startDelay = delayStart + delayPeriod * i;
            anim.setTargetPosition(cardsLayout, startX, dstCenterY);
            startX += offset / 2;
            touchHandler.animateCard(anim, new CardMoveAnimListener(this, card, cardGroup));
        }
    }

    /**
     * Kinds 0 and 3 put cards on the table, kind 1 shows a take message, kind 2 shows passFinish,
     * and any other kind does nothing.
     */
    public void animateMove(IDurakMove durakMove) {
        Move move = durakMove.move;

        switch (move.kind) {
        case 0:
        case 3:
            TpCard[] cards = move.cards;
            TpCard[] defCards = move.extraCards;
            DurakCardsController handController = this.cardMover;
            DurakTable tableView = ((DurakGameFragment) getFragment()).tableView;
            // When extraCards is present, it is a defence: defCards[i] beats cards[i], so cards
            // must be at least as long as defCards. Each card is added to the table before its
            // view is looked up, because animateCard uses that view as the target and dereferences
            // it.
            if (defCards != null) {
                for (int i = 0; i < defCards.length; i++) {
                    TpCard attackCard = cards[i];
                    TpCard card = defCards[i];
                    tableView.addDefendCard(attackCard, card);
                    animateCard(card, handController.findCardView(card), tableView.findCardView(card));
                    handController.addIfAllowed(card);
                }
            } else {
                for (TpCard card : cards) {
                    tableView.addAttackCard(card);
                    animateCard(card, handController.findCardView(card), tableView.findCardView(card));
                    handController.addIfAllowed(card);
                }
            }
            break;
        case 1:
            if (durakMove.confirmed || durakMove.pending) {
                showMessageRes(R.string.take);
            } else {
                showMessageRes(R.string.passTake);
            }
            break;
        case 2:
            showMessageRes(R.string.passFinish);
            break;
        default:
            break;
        }

    }

    /** анимация карты из руки игрока на стол */
    private void animateCard(final TpCard card, final View mover, final CardView cardView) {
        // A card being dragged slows down at the end. If the hand has no view for the card, the
        // flight starts from the hand layout's center at the adapter's card size; otherwise it
        // starts from the card view's own position and size. The scale maps start size to target
        // size, so 60x90 to 120x180 gives 2.0 by 2.0. The target stays hidden until
        // CardRevealListener shows it.
        final CardMove anim = new CardMove();
        final DurakCardsController cardsController = this.cardMover;
        if (cardsController.isDragging(card)) {
            anim.interpolator = new DecelerateInterpolator(1.5f);
        }
        final View moverStartView;
        int moverStartX;
        int moverStartY;
        int moverWidth;
        int moverHeight;
        if (mover == null) {
            moverStartView = cardsController.cardsLayout;
            moverWidth = cardsController.adapter.width;
            moverHeight = cardsController.adapter.height;
            moverStartX = ViewUtils.getCenterX(moverStartView) - moverWidth / 2;
            moverStartY = ViewUtils.getCenterY(moverStartView) - moverHeight / 2;
        } else {
            moverStartView = mover;
            moverStartX = moverStartView.getLeft();
            moverStartY = moverStartView.getTop();
            moverWidth = moverStartView.getWidth();
            moverHeight = moverStartView.getHeight();
        }
        anim.setScale(
                        (float) cardView.getWidth() / (float) moverWidth,
                        (float) cardView.getHeight() / (float) moverHeight);
        anim.setBounds(moverStartView, moverStartX, moverStartY, moverWidth, moverHeight);
        anim.opened = true;
        anim.card = card;
        anim.cardBack = null;
        anim.setTargetPosition(cardView, ViewUtils.getCenterX(cardView), ViewUtils.getCenterY(cardView));
        CardAnimator touchHandler = ((DurakGameFragment) getFragment()).tableAnimator;
        cardView.setVisibility(View.INVISIBLE);
        touchHandler.animateCard(anim, new CardRevealListener(cardView));
    }

    private void showMessageRes(int textId) {
        showMessage(container.getResources().getString(textId));
    }

    /**
     * A non-null message cancels any pending message 0 and posts a new one after messageDelay, so
     * each message gets the full delay before onMessage hides it. A null message only cancels the
     * pending hide.
     */
    private void showMessage(String message) {
        if (message != null) {
            long delay = messageDelay;
            cancelMessages(0);
            handler.sendEmptyMessageDelayed(0, delay);
        } else {
            cancelMessages(0);
        }
        messageView.setText(message);
        // обновление "видимости" сообщения
        ViewUtils.setVisible(messageView, message != null);
    }

    private void showHint(String message) {
        hintView.setText(message);
        ViewUtils.setVisible(hintView, message != null);
    }

    /**
     * When several states hold, rebuy wins over paused, and paused wins over sitOut; if none hold,
     * the hint is hidden.
     */
    @Override
    protected void onStateChanged() {
        int id = 0;
        if (running) {
            id = R.string.rebuy;
        } else if (paused) {
            id = R.string.paused;
        } else if (dimmed) {
            id = R.string.sitOut;
        }
        String message = null;
        if (id != 0) {
            message = fragment.getResources().getString(id);
        }
        showHint(message);
    }

    /** The active seat (the one whose move it is) is drawn with the dirty background levels. */
    public void setActive(boolean active) {
        setDirty(active);
    }

    public void setMode(int mode) {
        this.layoutMode = mode;
        updateBackground();
    }

    /**
     * Returns the owning fragment; the click listeners use it to reach the table.
     */
    public DurakGameFragment clearTimers2() {
        return (DurakGameFragment) getFragment();
    }

    @Override
    public void setDirty(boolean dirty) {
        super.setDirty(dirty);
        updateBackground();
    }

    /**
     * Background levels: an ACTIVE seat gets 3 when dirty and 2 otherwise, and any other mode gets
     * 1 when dirty and 0 otherwise.
     */
    private void updateBackground() {
        int level = 0;
        if (layoutMode == SeatStatus.ACTIVE) {
            level = (dirty ? 3 : 2);
        } else {
            level = (dirty ? 1 : 0);
        }
        backgroundView.getBackground().setLevel(level);
    }

    public static void noOp() {
    }

    /**
     * Empties the hand controller and its adapter, including humanMove and filterCard, then
     * repaints the background as a non-active, clean seat. sitOut is cleared without updating the
     * timer text visibility.
     */
    public final void resetState() {
        sitOut = false;
        DurakCardsController controller = cardMover;
        controller.reset();
        CardsLayout cardLayout = controller.cardsLayout;
        cardLayout.setSelected(false);
        CardsAdapter adapter = controller.adapter;
        adapter.humanMove = null;
        adapter.filterCard = null;
        adapter.clear();
        adapter.notifyDataSetChanged();
        // перерисовываем фон если нужно
        setMode(0);
        setDirty(false);
    }

    public DurakTable getCardGroup() {
        return ((DurakGameFragment) getFragment()).tableView;
    }

    /**
     * After the base timers are cleared, the hand and background are fully reset too.
     */
    @Override
    public void clearTimers() {
        super.clearTimers();
        resetState();
    }
}
