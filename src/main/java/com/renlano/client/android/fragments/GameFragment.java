/*
 * Runs the table screen of a card game: it builds one seat view per place, keeps the table chat
 * with its player-message filter, queues table toasts, shows an in-table dialog and takes
 * screenshots with a shutter sound and a white flash. onCreate prepares the chat queue, adapter,
 * filter and controller and registers for preference changes. onViewCreated then wires buttons and
 * chat and builds the seats from placeCount, placeLayouts and placeSpecs, so those must be set
 * before the view exists. onAppServiceConnected registers tableCallback for tableId and hands
 * image, friends and gift services to the seats, chat and gift controller.
 * onAppServiceDisconnected and onDestroy undo that work.
 */
package com.renlano.client.android.fragments;

import unnamed.ChatInitRunnable;
import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.CardsLayout;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.app.activities.GameplayActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.utils.CellLayout;
import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.TimerView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.RosterEntryListener;
import unnamed.FullScreenChatInflateListener;
import unnamed.IFriendsService;
import unnamed.KeyClickForwarder;
import unnamed.MultiRoleAdapter;
import unnamed.BuyInRequest;
import unnamed.ItemClickDispatcher;
import unnamed.IntentFactory;
import unnamed.TouchClickListener;
import unnamed.TableEventCallback;
import unnamed.WorkQueueTask;
import unnamed.ViewUtils;
import unnamed.StringUtils2;
import unnamed.XmlParserUtils;
import unnamed.PlaceLayoutSpec;
import unnamed.IGameService;
import unnamed.ViewPlaceSpec;
import unnamed.AnimationEndListener;
import unnamed.SoundEffect;
import unnamed.ChatAdapterHolder;
import unnamed.StringUtils;
import unnamed.DispatchTask2;
import unnamed.PlaceController;
import unnamed.ToastMessage;
import unnamed.AppService2;
import unnamed.SmileSelectListener;
import unnamed.AppUtils;
import unnamed.PlaceView;
import unnamed.EventRouter;
import unnamed.TypedDelegate;
import unnamed.ChatController;
import unnamed.CardClickListener;
import unnamed.CardDragListener;
import unnamed.DragDropHelper;
import unnamed.IImageService;
import unnamed.ChatMessageFilter;
import unnamed.IntSparseArray;
import unnamed.CountdownManager;
import unnamed.ChatAdapter;
import unnamed.ChatMessageQueue;
import unnamed.ChatScrollListener;
import unnamed.GameFragmentClickListener;
import unnamed.ScreenshotSaveTask;
import unnamed.GiftAnimationController;
import unnamed.GiftSlot;
import unnamed.PurchaseInfoListener;
import unnamed.InviteToTableThread;
import unnamed.GameDialogOkListener;
import unnamed.ScreenshotAnimationEnd;
import unnamed.ParamUtils;

/**
 * Base table fragment whose hooks (createPlaceController, showLocalMenu, onGameEvent,
 * onPlayerEvent, restoreTableState, onOwnerChanged, onStartTable and the others with empty bodies)
 * do nothing here and are meant to be overridden; it serves as click listener, preference listener
 * and roster pick listener.
 */
public class GameFragment extends AppServiceFragment implements
                        View.OnClickListener, SharedPreferences.OnSharedPreferenceChangeListener, RosterEntryListener {
    /**
     * Sentinel held in ownerUserId until the first owner update; updateTableOwner compares against
     * it to report the first change.
     */
    private static final long OWNER_UNKNOWN = -1;
    /**
     * Request code for the invite picker started from onActionClick; onActivityResult only handles
     * results carrying this code.
     */
    private static final int REQUEST_PICK_ROSTER_ENTRY = 2;

    /**
     * Number of seats: onViewCreated creates controllers for places 1..placeCount and reads row
     * placeLayouts[placeCount], so it must be set before the view is created.
     */
    public int placeCount;
    /**
     * Key for registering and removing tableCallback, for the spectators dialog, the invite
     * intent, the chat nick lookup and the shown table id.
     */
    public long tableId;
    public long tournamentId;
    /**
     * Gates the tournament info action (together with a positive tournamentId) and the call to
     * enableDialogs on connect.
     */
    public boolean isTournament;

    public IGameService gameService;
    public IFriendsService friendsService;
    public ITableInfo tableInfo;
    /**
     * Seat controllers keyed by 1-based place number; a key that is not there, such as -1 or 0,
     * gives null from get.
     */
    public SparseArray<PlaceController> placeControllers;
    /**
     * -1 means the user has no seat, so getCurrentPlace is null, confirmLeaveTable leaves without
     * asking and the buy-in passed on is 0.
     */
    public int currentPlace = -1;

    /**
     * Set to null on disconnect and recreated on connect if missing, so a reconnect always
     * registers a live callback.
     */
    public TableEventCallback tableCallback = new TableEventCallback(this);

    /**
     * Last known table owner; OWNER_UNKNOWN until the first updateTableOwner call that brings a
     * different id.
     */
    public long ownerUserId = OWNER_UNKNOWN;

    /**
     * Id of the caller that owns the shared dialog view; hideDialog only hides when the same id is
     * passed, so an old caller cannot close a dialog shown later for another id.
     */
    public Enum activeDialog;

    public View tableDialogView;
    public View tableDialogPane;

    public ListView chatList;
    public ListView sideList;

    public View chatPanel;
    public ChatController chatController;
    public ChatAdapter chatAdapter;
    public EditText messageInput;
    public ViewStub dialogStub;
    public SmileSelectListener smileCallback;

    public ChatAdapterHolder chatHolder;

    /**
     * Built in onCreate with a PriorityQueue and its own WorkQueueTask.
     */
    public ChatMessageQueue chatMessageQueue;

    public TextView toastView;
    /**
     * The head is the toast on screen or next to show; showNextToast only peeks, so later toasts
     * wait until the head is taken off the queue.
     */
    public final ConcurrentLinkedQueue<ToastMessage> toastQueue = new ConcurrentLinkedQueue<ToastMessage>();

    public GameFragmentClickListener clickListener;

    public GiftAnimationController giftController;

    /**
     * Dialog tags, also used by onCreate to find and dismiss dialog fragments restored from an
     * earlier instance.
     */
    protected static final String DIALOG_PICK_CONTACT = "pick_contact_dialog";
    protected static final String DIALOG_SPECTATORS_LIST = "spectators_list_dialog";
    private static final String DIALOG_SAVE_SCREENSHOT = "save_screenshot_dialog";

    /**
     * Indexed as placeLayouts[seat count][seat index] to get the key into placeSpecs; for 4 seats,
     * seat index 2 uses placeLayouts[4][2], so the array needs a row for every seat count used.
     */
    public static int[][] placeLayouts;
    /**
     * Values are cast to PlaceLayoutSpec when a seat is laid out in onViewCreated.
     */
    public IntSparseArray placeSpecs;

    /**
     * While true, makeScreenshot returns at once, so taps during a screenshot do not start
     * another.
     */
    public boolean screenshotRunning = false;
    /**
     * Created on the first screenshot when sound is enabled, reused afterwards and released in
     * onDestroy.
     */
    public MediaPlayer shutterPlayer = null;

    /**
     * Null while currentPlace is -1 or names a place with no controller.
     */
    public PlaceController getCurrentPlace() {
        return getPlace(currentPlace);
    }

    public PlaceController getPlace(int place) {
        return placeControllers.get(place);
    }

    /**
     * Reuses the view found in onViewCreated; only if that lookup gave null is the stub inflated,
     * once, and the result kept.
     */
    public final View getDialogView() {
        if (tableDialogView == null) {
            tableDialogView = ((ViewStub)getView().findViewById(R.id.table_dialogViewStub)).inflate();
        }
        return tableDialogView;
    }

    @Override
    public void onClick(View v) {
        // Null views are ignored; all real clicks go through the id dispatch below.
        if (v != null) {
            onActionClick(v.getId());
        }
    }

    /**
     * Unknown ids fall through with no effect; the invite picker is started for a result so the
     * chosen contact comes back through onActivityResult.
     */
    public final void onActionClick(int id) {
        if (id == R.id.btnLeaveTable) {
            confirmLeaveTable();
        } else if (id == R.id.btnMakeScreenshot) {
            makeScreenshot();
        } else if (id == R.id.btnLocalMenu) {
            showLocalMenu();
        } else if (id == R.id.inviteToTable) {
            Intent intent = IntentFactory.createIntent("ACTION_INVITE_TO_TABLE");
            intent.putExtra("tableId", tableId);
            startActivityForResult(intent, REQUEST_PICK_ROSTER_ENTRY);
        } else if (id == R.id.spectators) {
            showSpectators();
        } else if (id == R.id.settings) {
            startActivity(IntentFactory.createIntent("ACTION_SHOW_SETTINGS"));
        } else if (id == R.id.tournamentInfo) {
            // Tables that are not tournaments, or have no positive tournament id, open nothing.
            if (isTournament && tournamentId > 0) {
                Intent intent = IntentFactory.createIntent("ACTION_TOURNAMENT_INFO");
                intent.putExtra("tournamentId", tournamentId);
                startActivity(intent);
            }
        }
    }

    /**
     * Copies the root view's drawing cache into a new bitmap, plays the shutter sound and plays a
     * white flash over the screen; the save task is handed to the flash's end listener. If no
     * bitmap could be taken, showScreenshotDialog is called with null instead.
     */
    private void makeScreenshot() {
        if (!screenshotRunning) {
            screenshotRunning = true;
            View root = getView().getRootView();

            final EventRouter eventRouter = new EventRouter(this, 28);
            // The cache is enabled only long enough to copy it; the copy is made before disabling
            // because the cache bitmap belongs to the view and is dropped once the cache is turned
            // off.
            root.setDrawingCacheEnabled(true);
            Bitmap cache = root.getDrawingCache();
            Bitmap screenshot = (cache == null) ? null : Bitmap.createBitmap(cache);
            root.setDrawingCacheEnabled(false);
            if (screenshot != null) {
                // First screenshot: the player is created only when sound is enabled, and
                // MediaPlayer.create gives null when the file cannot be opened, so shutterPlayer
                // may stay null.
                if (shutterPlayer == null) {
                    BaseApplication app = getApp();
                    Uri uri = Uri.parse("file:///system/media/audio/ui/camera_click.ogg");
                    MediaPlayer player;
                    if (uri != null) {
                        if (AppUtils.isSoundEnabled(app)) {
                            player = MediaPlayer.create(app, uri);
                            AppUtils.playSound(player, true);
                        } else {
                            player = null;
                        }
                    } else {
                        player = null;
                    }
                    shutterPlayer = player;
                    if (player != null) {
                        player.setOnCompletionListener(null);
                    }
                } else {
                    // Later screenshots replay the kept player, again only while sound is enabled.
                    final BaseApplication app = getApp();
                    final MediaPlayer mp = shutterPlayer;
                    if (mp != null && AppUtils.isSoundEnabled(app)) {
                        AppUtils.playSound(mp, false);
                    }
                }

                // The save task is built now but kept for the flash's end listener.
                final ScreenshotSaveTask saveTask = new ScreenshotSaveTask(eventRouter, screenshot);

                final ViewGroup contentRoot = (ViewGroup)root.getRootView();
                final View flash = new View(root.getContext());
                flash.setBackgroundColor(Color.WHITE);
                // A full-size white view is added to the top window view and raised above all
                // other children so the flash covers the whole screen.
                contentRoot.addView(flash, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                contentRoot.bringChildToFront(flash);

                // Timing: alpha rises from 0 to 0.9 over the first 100 ms, then the second
                // animation, offset by 100 ms, falls from 0.9 to 0 over 400 ms, so the flash lasts
                // 500 ms in all.
                AlphaAnimation fadeInAnimation = new AlphaAnimation(0, 0.9f);
                fadeInAnimation.setDuration(100);
                fadeInAnimation.setInterpolator(new AccelerateInterpolator(1));

                AlphaAnimation fadeOutAnimation = new AlphaAnimation(0.9f, 0);
                fadeOutAnimation.setStartOffset(100);
                fadeOutAnimation.setDuration(400);
                fadeOutAnimation.setInterpolator(new DecelerateInterpolator(1));

                // false keeps each animation's own interpolator instead of a shared one.
                AnimationSet animset = new AnimationSet(false);
                animset.addAnimation(fadeInAnimation);
                animset.addAnimation(fadeOutAnimation);
                flash.startAnimation(animset);
                flash.setVisibility(View.VISIBLE);
                // The listener gets the overlay, its parent and the save task, so it can take the
                // overlay off and go on with the save when the flash ends.
                animset.setAnimationListener(new ScreenshotAnimationEnd(flash, contentRoot, saveTask));
            } else {
                // No bitmap was captured, so no sound or flash; the dialog path gets null.
                eventRouter.showScreenshotDialog(null);
            }
        }
    }

    public void showLocalMenu() {}

    /**
     * Opened with the table id as argument and tagged so that onCreate can find and dismiss it
     * after recreation.
     */
    public final void showSpectators() {
        FragmentManager fragmentManager = getFragmentManager();
        SpectatorsListDialogFragment spectatorsListDialogFragment = new SpectatorsListDialogFragment();
        Bundle args = new Bundle();
        args.putLong("tableId", tableId);
        spectatorsListDialogFragment.setArguments(args);
        spectatorsListDialogFragment.show(fragmentManager, DIALOG_SPECTATORS_LIST);
    }

    public void onGameEvent(Bundle info, String senderNick) {}

    public void onPlayerEvent(Bundle move, String senderNick) {}

    public void restoreTableState(List messagesLost, Bundle currentTableState) {}

    /**
     * Reuses the one dialog view: the title is set to null, the message to msg, the custom panel
     * is emptied and given the timer view, and the dialog and its backing pane are made visible;
     * dialogId is recorded for hideDialog.
     */
    public final void showDialog(Enum dialogId, String msg, TimerView timerView) {
        View dialog = getDialogView();
        ViewUtils.setTextOrHide((TextView)dialog.findViewById(R.id.title), null);
        ViewUtils.setTextOrHide((TextView)dialog.findViewById(R.id.message), msg);
        ViewGroup customPanel = (ViewGroup)dialog.findViewById(R.id.customPanel);
        customPanel.removeAllViews();
        customPanel.setVisibility(View.VISIBLE);
        customPanel.addView(timerView);
        activeDialog = dialogId;
        dialog.setVisibility(View.VISIBLE);
        tableDialogPane.setVisibility(View.VISIBLE);
    }

    /**
     * Identity check: only the caller that showed the dialog can hide it; any other id leaves the
     * dialog as it is.
     */
    public final void hideDialog(Enum dialogId) {
        if (activeDialog == dialogId) {
            activeDialog = null;
            getDialogView().setVisibility(View.GONE);
            tableDialogPane.setVisibility(View.GONE);
        }
    }

    /**
     * Each toast gets its display duration from resources and is queued; showNextToast starts it
     * only if nothing is already shown.
     */
    public void showToast(CharSequence message) {
        ToastMessage toastMessage = new ToastMessage();
        toastMessage.text = message;
        toastMessage.duration = getResources().getInteger(R.integer.table_toast_message_show_duration);
        toastQueue.offer(toastMessage);
        showNextToast();
    }

    /**
     * The shown flag stops a toast that is already on screen from starting its fade-in again when
     * a new toast is queued behind it.
     */
    public final void showNextToast() {
        ToastMessage toast = toastQueue.peek();
        if (toast != null && !toast.shown) {
            toast.shown = true;
            toastView.setText(toast.text);
            toastView.setVisibility(View.VISIBLE);

            Animator anim = AnimatorInflater.loadAnimator(toastView.getContext(), R.animator.fade_in);
            anim.setTarget(toastView);
            // The end listener gets this fragment and the toast, so it can act on that toast once
            // the fade-in finishes.
            anim.addListener(new AnimationEndListener(1, this, toast));
            anim.start();
        }
    }

    public void onOwnerChanged(boolean firstTime) {}

    /**
     * Bundle.getLong gives 0 when ownerUserId is missing. Example: first update with 42 changes -1
     * to 42 with firstTime true; another 42 calls nothing; then 7 calls the hook with firstTime
     * false.
     */
    public final void updateTableOwner(Bundle ownerInfo) {
        long newOwnerUserId = ownerInfo.getLong("ownerUserId");
        long oldOwnerUserId = ownerUserId;
        if (oldOwnerUserId != newOwnerUserId) {
            boolean firstTime = oldOwnerUserId == OWNER_UNKNOWN;
            ownerUserId = newOwnerUserId;
            onOwnerChanged(firstTime);
        }
    }

    /**
     * A seated player is asked to confirm, and the OK listener goes on with the leave; a spectator
     * leaves at once.
     */
    public final void confirmLeaveTable() {
        PlaceController place = getCurrentPlace();
        if (place != null) {
            AppUtils.showConfirmDialog(getActivity(), R.string.leave_table_prompt_title,
                    getString(R.string.leave_table_prompt_msg), new GameDialogOkListener(this));
        } else {
            leaveTable();
        }
    }

    /**
     * Does nothing while disconnected; otherwise clears loading and posts the leave work to the
     * app with the service captured now.
     */
    public final void leaveTable() {
        IGameService service = gameService;
        if (service != null) {
            setLoading(false, false);
            postToApp(new DispatchTask2(19, this, service));
        }
    }

    /**
     * Plays a sound if sounds are enabled; when onlyIfActive is set, only while this
     * fragment is the activity's current game and the activity is not paused.
     */
    public final boolean playSound(int soundId, boolean onlyIfActive, SoundEffect effect, int param) {
        // Non-positive sound ids are never played; the method returns true only when the sound was
        // passed to the activity's sound player.
        if (soundId > 0) {
            GameplayActivity activity = (GameplayActivity)getActivity();
            BaseApplication app = getApp();
            // Sound is assumed enabled when the preference has never been written.
            if (activity != null && !activity.isFinishing() && app != null
                    && app.preferences.getBoolean("settings_sound_enabled", true)
                    && (!onlyIfActive || activity.getCurrentGameFragment() == this && !activity.paused)) {
                activity.soundPlayer.play(soundId, effect, param, 0L);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChatMessageQueue messageQueue = new ChatMessageQueue();
        messageQueue.task = new WorkQueueTask(messageQueue, 6);
        messageQueue.queue = new PriorityQueue<>();
        chatMessageQueue = messageQueue;
        // After a configuration change the FragmentManager may restore these dialogs; they are
        // dismissed so none outlives the fragment that opened it.
        for (String dialogTag: new String[] {DIALOG_PICK_CONTACT, DIALOG_SPECTATORS_LIST, DIALOG_SAVE_SCREENSHOT}) {
            DialogFragment fragment = (DialogFragment)getFragmentManager().findFragmentByTag(dialogTag);
            if (fragment != null) {
                fragment.dismiss();
            }
        }

        // One click listener is shared by the chat adapter and, in onViewCreated, by the chat
        // list's touch, item and key handlers.
        clickListener = new GameFragmentClickListener(this, 2);
        Activity activity = getActivity();
        ChatAdapter adapter = new ChatAdapter(activity, R.layout.game_chat_message);
        adapter.clickListener = clickListener;
        // Read from resources here and in onViewCreated, so chat rows and the table's text views
        // follow the same antialiasing setting.
        adapter.antialiasingDisabled = activity.getResources().getBoolean(R.bool.disable_antialiasing_in_gameplay);
        chatAdapter = adapter;
        ChatMessageFilter chatFilter = new ChatMessageFilter(chatAdapter);
        // Show-all is set before the controller is built and overwritten below with the stored
        // preference.
        chatFilter.setShowAll(true);
        chatAdapter.filter = chatFilter;
        chatController = new ChatController(getActivity(), null, new TypedDelegate(this, 28), chatAdapter);
        chatAdapter.changeListener = new MultiRoleAdapter(this, 27);
        BaseApplication app = getApp();
        // Players' messages are shown unless the setting has been turned off.
        boolean showPlayersMessages = app.preferences.getBoolean("key_settings_show_players_messages", true);
        chatFilter.setShowAll(showPlayersMessages);
        app.preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        toastView = (TextView)view.findViewById(R.id.table_toast);
        tableDialogView = view.findViewById(R.id.table_dialog);
        tableDialogPane = view.findViewById(R.id.table_dialog_pane);
        View menu = view.findViewById(R.id.btnLocalMenu);
        if (menu != null) {
            menu.setOnClickListener(this);
        }
        // The leave and screenshot buttons go to onActionClick the same way.
        for (int id : new int[] {R.id.btnLeaveTable, R.id.btnMakeScreenshot}) {
            View button = view.findViewById(id);
            if (button != null) {
                button.setOnClickListener(this);
            }
        }

        // Called after the buttons are wired and before the seats are built.
        super.onViewCreated(view, savedInstanceState);

        placeControllers = new SparseArray<PlaceController>(placeCount);
        for (int i = 0; i < placeCount; i++) {
            // Places are 1-based while i is the 0-based seat index used for the layout lookup.
            int place = i + 1;
            PlaceController controller = createPlaceController(place);
            // The seat setup below reads and writes PlaceView fields directly, so the controller
            // must be a PlaceView.
            PlaceView placeView = (PlaceView)controller;
            placeView.bottomLayout = (CellLayout)placeView.fragment.getView()
                    .findViewById(com.valvoro.client.android.app.durak.R.id.table_group);
            Context context = placeView.bottomLayout.getContext();
            // The seat is inflated into the table group and inserted at the anchor's index; if the
            // anchor is missing, indexOfChild gives -1 and addView with -1 appends at the end.
            placeView.seatLayout = (CellLayout)ViewUtils.inflateLayout(context,
                    com.valvoro.client.android.app.durak.R.layout.place_view, placeView.bottomLayout);
            CellLayout tableGroup = placeView.bottomLayout;
            int anchorIndex = tableGroup.indexOfChild(
                    tableGroup.findViewById(com.valvoro.client.android.app.durak.R.id.placesAnchor));
            placeView.bottomLayout.addView(placeView.seatLayout, anchorIndex);
            CellLayout placeLayout = placeView.seatLayout;
            placeView.nameView = (TextView)placeLayout.findViewById(com.valvoro.client.android.app.durak.R.id.nick);
            placeView.avatarView = (AvatarView)placeLayout.findViewById(com.valvoro.client.android.app.durak.R.id.avatar);
            placeView.backgroundView = placeLayout.findViewById(com.valvoro.client.android.app.durak.R.id.placeBackground);
            placeView.emptyView = placeLayout.findViewById(com.valvoro.client.android.app.durak.R.id.emptyPlaceLabel);
            // Prize button, move timer and party timer are optional: each is hidden if present and
            // the matching field is null otherwise.
            View prizeButton = placeView.seatLayout.findViewById(com.valvoro.client.android.app.durak.R.id.prizeButton);
            if (prizeButton != null) {
                prizeButton.setVisibility(View.INVISIBLE);
            }
            placeView.iconView = (ImageView)prizeButton;
            View moveTimer = placeView.seatLayout.findViewById(com.valvoro.client.android.app.durak.R.id.moveTimer);
            if (moveTimer != null) {
                moveTimer.setVisibility(View.INVISIBLE);
            }
            placeView.timerBar = (ProgressBar)moveTimer;
            View partyTimer = placeView.seatLayout.findViewById(com.valvoro.client.android.app.durak.R.id.partyTimer);
            if (partyTimer != null) {
                partyTimer.setVisibility(View.INVISIBLE);
            }
            placeView.timerView = (TextView)partyTimer;
            placeView.messageView = (TextView)placeLayout.findViewById(com.valvoro.client.android.app.durak.R.id.lastWordLabel);
            placeView.statusView = (TextView)placeLayout.findViewById(com.valvoro.client.android.app.durak.R.id.status);
            placeView.cardsView = (CardsLayout)placeLayout.findViewById(com.valvoro.client.android.app.durak.R.id.hand);

            DurakGameFragment durakFragment = placeView.fragment;
            // The hand registers with the fragment for its card scale.
            CardClickListener presenter = new CardClickListener(durakFragment);
            DragDropHelper dragState = presenter.handSelector;
            // The drag listener is given the same drag state object it belongs to.
            dragState.dragListener = new CardDragListener(dragState);
            placeView.handController = presenter;
            presenter.setCardsLayout(placeView.cardsView, false);

            // Maps child id to view for the seat layout's direct children only; deeper views are
            // not included.
            placeView.views = new IntSparseArray();
            for (int j = 0; j < placeLayout.getChildCount(); j++) {
                View child = placeLayout.getChildAt(j);
                placeView.views.put(child.getId(), child);
            }
            // Every seat starts unoccupied, with an empty name and the empty look.
            placeView.occupied = false;
            placeView.setPlayerName("");
            placeView.setEmpty(true);
            // The seat layout is drawn in software.
            placeLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            // position of the place layout inside the table group, 0 if absent
            int childCount = placeView.bottomLayout.getChildCount();
            int placeIndex = 0;
            for (int j = 0; j < childCount; j++) {
                if (placeView.bottomLayout.getChildAt(j) == placeView.seatLayout) {
                    placeIndex = j;
                    break;
                }
            }
            // The four views go to the positions right after the seat; a seat at index 3 puts
            // icon, timer bar, message and status at 4, 5, 6 and 7.
            placeView.moveViewToIndex(placeIndex + 1, placeView.iconView);
            placeView.moveViewToIndex(placeIndex + 2, placeView.timerBar);
            placeView.moveViewToIndex(placeIndex + 3, placeView.messageView);
            placeView.moveViewToIndex(placeIndex + 4, placeView.statusView);

            // Layout key comes from the row for this seat count and the seat's 0-based index, then
            // is looked up in placeSpecs.
            controller.applyLayout(i, (PlaceLayoutSpec)placeSpecs.get(placeLayouts[placeCount][i]));
            // Stored under the 1-based place number that getPlace and getCurrentPlace use.
            placeControllers.put(place, controller);
        }

        // The full-screen chat is inflated lazily by showParties; the listener is attached first
        // so it runs when that happens.
        dialogStub = (ViewStub)view.findViewById(R.id.fullScreenChatFrameStub);
        if (dialogStub != null) {
            dialogStub.setOnInflateListener(new FullScreenChatInflateListener(this));
        }

        chatList = (ListView)view.findViewById(R.id.chat);
        // A fresh touch listener with no pressed state and an empty hit rect forwards to the
        // shared click listener; the scroll listener gets the same touch listener.
        TouchClickListener touchListener = new TouchClickListener();
        touchListener.pressed = false;
        touchListener.hitRect = new Rect();
        touchListener.clickListener = clickListener;
        chatList.setOnTouchListener(touchListener);
        chatList.setOnScrollListener(new ChatScrollListener(touchListener, 1));
        chatList.setOnItemClickListener(new ItemClickDispatcher(clickListener, 3));
        chatList.setOnKeyListener(new KeyClickForwarder(clickListener));
        // showChat reads this tag to decide whether the inline list may be made visible again.
        chatList.setTag(R.id.tag_visible, Boolean.TRUE);
        // Posted so the chat setup runs after the list has been laid out.
        chatList.post(new ChatInitRunnable(this));

        View screenshotButton = view.findViewById(R.id.btnMakeScreenshot);
        if (screenshotButton != null) {
            screenshotButton.setOnClickListener(this);
        }

        ViewGroup tableGroup = (ViewGroup)view.findViewById(R.id.table_group);
        // Gift size, flight duration and the pool of flying gift views are set up by the
        // controller.
        giftController = new GiftAnimationController(this, tableGroup);

        // Antialiasing is turned off on every TextView found under the fragment view when the
        // resource flag asks for it.
        if (getResources().getBoolean(R.bool.disable_antialiasing_in_gameplay)) {
            List textViews = ViewUtils.findViewsByClass(view, TextView.class);
            for (Object textView: textViews) {
                ((TextView)textView).getPaint().setAntiAlias(false);
            }
        }

        TextView tableIdView = (TextView)view.findViewById(R.id.tableId);
        if (tableIdView != null) {
            // The table id is shown through a format string.
            tableIdView.setText(getString(R.string.game_table_id, tableId));
        }
    }

    /**
     * Returns null here; subclasses must return a PlaceView, because onViewCreated casts the
     * result for every seat.
     */
    public PlaceController createPlaceController(int place) {
        return null;
    }

    /**
     * Teardown runs in this order: the table listener is unregistered before the service reference
     * is dropped, then pending gift purchases are cancelled, then avatars lose their
     * image service. A RemoteException skips the remaining steps, but appService is still cleared.
     */
    @Override
    public final void onAppServiceDisconnected() {
        try {
            // Unregistering uses the service before the reference is cleared below.
            gameService.removeGameActionsListener(tableId, tableCallback);
            gameService = null;
            tableCallback = null;
            chatController.setFriendsService(null);
            GiftAnimationController gifts = giftController;
            SparseArray slots = gifts.slots;
            // Each gift slot's pending loader, if any, is cancelled.
            for (int i = 0; i < slots.size(); i++) {
                PurchaseInfoListener pending = ((GiftSlot)slots.valueAt(i)).loader;
                if (pending != null) {
                    pending.cancel();
                }
            }
            gifts.imageService = null;
            gifts.remoteService = null;
            for (int i = 0; i < placeControllers.size(); i++) {
                ((PlaceView)placeControllers.valueAt(i)).avatarView.setImageService(null);
            }
            friendsService = null;
        } catch (RemoteException e) {
        }
        // Outside the try, so the app service is dropped even when a remote call above failed.
        appService = null;
    }

    @Override
    public final void onAppServiceConnected(AppService2 service) {
        appService = service;
        try {
            gameService = service.getGameService();
            // Recreates the callback dropped by a previous disconnect so the listener is
            // registered again.
            if (tableCallback == null) {
                tableCallback = new TableEventCallback(this);
            }
            gameService.addGameActionsListener(tableId, tableCallback);
            friendsService = (IFriendsService) service.getMessagingService();
            ArrayList<PlaceController> controllers = new ArrayList<PlaceController>(placeControllers.size());
            for (int i = 0; i < placeControllers.size(); i++) {
                PlaceController controller = placeControllers.valueAt(i);
                PlaceView placeView = (PlaceView)controller;
                try {
                    IImageService imageService = service.getImageService();
                    placeView.avatarView.setImageService(imageService);
                } catch (RemoteException e) {
                }
                controllers.add(controller);
            }
            // The gift controller gets all seat controllers collected above, in placeControllers
            // order.
            giftController.bindGifts(getService(), controllers);

            // The chat name comes from the nick looked up by the table id.
            final String tableName = friendsService.getNickByUserId(tableId);
            ChatController chat = chatController;
            String currentName = chat.chatName;
            // Names are compared after normalizing and lowercasing, so "Table" and "table" count
            // as the same and leave the chat alone; null is only equal to null.
            if (!AppUtils.objectsEqual(
                    currentName == null ? null : StringUtils2.normalize(currentName).toLowerCase(),
                    tableName == null ? null : StringUtils2.normalize(tableName).toLowerCase())) {
                // If the chat is bound, it is unbound, renamed and rebound, so the new name takes
                // effect with the binding; an unbound chat is only renamed.
                IFriendsService chatService = chat.friendsService;
                if (chatService != null) {
                    chat.setFriendsService(null);
                    chat.chatName = tableName;
                    chat.setFriendsService(chatService);
                } else {
                    chat.chatName = tableName;
                }
            }
            // Binds the chat to the current friends service in every case.
            chatController.setFriendsService(friendsService);
            if (isTournament) {
                service.enableDialogs();
            }
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onRosterEntrySelected(IRosterEntry rosterEntry, Bundle params) {
        // A null entry is ignored; otherwise the invite runs on the app with the entry's numeric
        // id and name.
        if (rosterEntry != null) {
            long userId = rosterEntry.getNumericId();
            String nick = rosterEntry.name;
            Activity activity = getActivity();
            postToApp(new InviteToTableThread(this, userId, activity, nick));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK_ROSTER_ENTRY) {
            if (resultCode == Activity.RESULT_OK) {
                long userId = data.getLongExtra("userId", -1);
                String nick = data.getStringExtra("nick");
                if ((userId > 0) && !StringUtils.isEmpty(nick)) {
                    Activity activity = getActivity();
                    postToApp(new InviteToTableThread(this, userId, activity, nick));
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Decides between the limit toast and the add buy-in screen. The maximum is the maxbuyin
     * parameter, or the getBuyIn value if absent. Example: maximum 1000 and current buy-in 600
     * gives 600 < 1000, so the screen opens with max 1000; a buy-in of 1000 shows the limit toast.
     */
    public void showNotEnoughMoneyDialog(String errText) {
        Bundle moneyInfo = new Bundle();
        moneyInfo.putString("errText", errText);
        // The player's buy-in at this table, 0 while he has no place there.
        moneyInfo.putLong("currentUserBuyIn", getCurrentPlace() != null ? getCurrentPlace().buyIn : 0);
        List tableParams = tableInfo.message.owner.items;
        Long tableGameMoneyTypeId = ParamUtils.getBuyIn(tableParams);
        Integer maxBuyInParam = ParamUtils.getIntParam("maxbuyin", tableParams);
        long maxBuyInVal;
        if (maxBuyInParam == null) {
            maxBuyInVal = ParamUtils.getBuyIn(tableParams);
        } else {
            maxBuyInVal = maxBuyInParam.longValue();
        }

        // currentUserBuyInAdded is not put into moneyInfo, so it reads as its default 0.
        long currentUserBuyIn = moneyInfo.getLong("currentUserBuyIn", 0);
        long currentUserBuyInAdded = moneyInfo.getLong("currentUserBuyInAdded", 0);
        if ((currentUserBuyIn + currentUserBuyInAdded) >= maxBuyInVal) {
            showToast(getString(R.string.table_toast_add_buyin_limit_reached));
        } else {
            Intent intent = IntentFactory.createIntent("ACTION_ADD_BUYIN");
            Bundle extras = new Bundle();
            // pass current buyins
            extras.putLong("currentUserBuyIn", currentUserBuyIn);
            extras.putLong("currentUserBuyInAdded", currentUserBuyInAdded);
            // pass add money restrictions
            Long minBuyIn = moneyInfo.getLong("minBuyIn", tableGameMoneyTypeId.longValue());
            Long maxBuyIn = moneyInfo.getLong("maxBuyIn", maxBuyInVal);
            // errText was put at the top, so this copy always happens, even for a null text.
            if (moneyInfo.containsKey("errText")) {
                extras.putString("errText", moneyInfo.getString("errText"));
            }
            extras.putLong("minBuyIn", minBuyIn);
            extras.putLong("maxBuyIn", maxBuyIn);
            extras.putString("gameMoneyType", ParamUtils.getStringParam("gamemoney", tableParams));
            intent.putExtras(extras);
            // Request code 0 is not handled here, so its result goes to super in onActivityResult.
            startActivityForResult(intent, 0);
        }
    }

    /**
     * The non-short-circuit & enables the tagged views only when both the caller's flag and the
     * players-messages preference are true; nothing happens before the chat panel exists.
     */
    public final void updateChatPlayerMessages(boolean visible) {
      if (chatPanel != null) {
          boolean enabled = visible
                  & getApp().preferences.getBoolean("key_settings_show_players_messages", true);
          List<View> taggedViews = ViewUtils.findViewsByTag(chatPanel, "dependsOnActiveChat");
          for (View view: taggedViews) {
              view.setEnabled(enabled);
          }
      }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.chat_message_edit_menu, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.pickSmile) {
            if (chatPanel != null && chatPanel.getVisibility() == View.VISIBLE) {
                FragmentManager fragmentManager = getFragmentManager();
                new PickSmileDialog(smileCallback).show(fragmentManager, "pick_smile");
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The input is cleared only when the text was accepted for sending; the keyboard is hidden
     * either way, and an open full chat panel is swapped back to the inline chat.
     */
    public final void sendChatMessage() {
        if (sendChatText(messageInput.getText().toString())) {
            messageInput.getText().clear();
        }
        AppUtils.hideKeyboard(messageInput);
        if (isChatPanelVisible()) {
            showChat();
        }
    }

    /**
     * Requires a bound friends service, non-empty text and a chat name; true means the send was
     * posted to the app, not that it was delivered.
     */
    public final boolean sendChatText(String chatText) {
        IFriendsService service = chatController.friendsService;
        if ((service != null) && !StringUtils.isEmpty(chatText) && (chatController.chatName != null)) {
            postToApp(new BuyInRequest(this, service, chatText, 17));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onDestroy() {
        getApp().preferences.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
        if (shutterPlayer != null) {
            shutterPlayer.release();
            shutterPlayer = null;
        }
        for (int i = 0; i < placeControllers.size(); i++) {
            PlaceView placeView = (PlaceView)placeControllers.valueAt(i);
            CountdownManager callback = placeView.timers;
            IntSparseArray subscriptions = callback.timers;
            // Always cancels the first key, so the loop ends only when cancel removes that entry
            // from timers.
            while (subscriptions.size() > 0) {
                callback.cancel(subscriptions.keyAt(0));
            }
            placeView.reset();
        }
    }

    /**
     * The first call inflates the full-screen chat stub and then reads chatPanel, so the inflate
     * listener must have set it; later calls return early when the panel is already shown.
     * Otherwise the panel is shown, the inline list hidden and the controller moved to sideList.
     */
    public void showParties() {
        boolean init = chatPanel == null;
        if (init) {
            ViewStub stub = dialogStub;
            if (stub != null) {
                stub.inflate();
            }
        }
        if (chatPanel.getVisibility() == View.VISIBLE && !init) {
            return;
        }
        chatPanel.setVisibility(View.VISIBLE);
        chatList.setVisibility(View.INVISIBLE);
        chatController.setChatList(sideList);
    }

    /**
     * No party here; subclasses may return true.
     */
    public boolean hasParty() {
        return false;
    }

    /** Whether the table is shown full screen (started by a tap on it, stopped by back). */
    public boolean tableActive;

    public final boolean isTableActive() {
        return tableActive;
    }

    public void onStartTable() {
        tableActive = true;
    }

    public void onStopTable() {
        tableActive = false;
    }

    public void onTableAttach() {
    }

    public void onTableDetach() {
    }

    /** Shows which table this is. */
    public final void showTableInfo() {
        showToast(getString(R.string.game_table_id, tableId));
    }

    /** Leaves the seat: the human leaves the table and stays on this screen until it closes. */
    public final void standUp() {
        leaveTable();
    }

    /** Leaves the table and closes the table screen. */
    public final void exitTable() {
        leaveTable();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * INVISIBLE keeps the table's layout space while hidden.
     */
    public final void setTableVisible(boolean visible, boolean animate) {
        View table = getView() != null ? getView().findViewById(R.id.table_group) : null;
        if (table != null) {
            table.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Hides the full chat panel, shows the inline list only if its visible tag is TRUE, moves the
     * controller back to it and scrolls to the newest message.
     */
    public void showChat() {
        chatPanel.setVisibility(View.GONE);
        if (Boolean.TRUE.equals(chatList.getTag(R.id.tag_visible))) {
            chatList.setVisibility(View.VISIBLE);
        }
        chatController.setChatList(chatList);
        ViewUtils.scrollToBottom(chatList);
    }

    /**
     * False before the full-screen chat has been inflated.
     */
    public final boolean isChatPanelVisible() {
        return (chatPanel != null) && (chatPanel.getVisibility() == View.VISIBLE);
    }

    /**
     * Expects the parser on a place start tag and ends on its end tag. col, row, position and id
     * are read from place; each view child contributes col, row and id and is stored under the int
     * id from the app's R$id class. Unknown ids or a missing R class leave the view out; other
     * child tags are skipped whole. Example: a view with id avatar, col 1 and row 2 becomes
     * views[R.id.avatar].
     */
    public final PlaceLayoutSpec parsePlaceLayout(XmlResourceParser parser) throws IOException, XmlPullParserException {
        PlaceLayoutSpec spec = new PlaceLayoutSpec();

        parser.require(XmlPullParser.START_TAG, null, "place"); //$NON-NLS-1$
        spec.col = XmlParserUtils.getIntAttribute(parser, "col"); //$NON-NLS-1$
        spec.row = XmlParserUtils.getIntAttribute(parser, "row"); //$NON-NLS-1$
        spec.position = XmlParserUtils.getIntAttribute(parser, "position"); //$NON-NLS-1$
        String idString = parser.getAttributeValue(null, "id"); //$NON-NLS-1$
        spec.id = (idString == null) ? null : idString;
        spec.views = new IntSparseArray();

        Class<?> rClass = null;
        try {
            // The id class is found by the activity's package name; if it is missing, rClass stays
            // null and no view is stored.
            rClass = Class.forName(getActivity().getPackageName() + ".R$id");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Nested views and skipped subtrees are consumed whole, so the first end tag seen here is
        // the one closing place.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) continue;
            String tag = parser.getName();
            if (tag.equals("view")) { //$NON-NLS-1$
                ViewPlaceSpec view = new ViewPlaceSpec();

                parser.require(XmlPullParser.START_TAG, null, "view"); //$NON-NLS-1$
                view.col = XmlParserUtils.getIntAttribute(parser, "col"); //$NON-NLS-1$
                view.row = XmlParserUtils.getIntAttribute(parser, "row"); //$NON-NLS-1$
                String viewIdString = parser.getAttributeValue(null, "id"); //$NON-NLS-1$
                view.id = (viewIdString == null) ? null : viewIdString;
                String hFlipString = parser.getAttributeValue(null, "flipped"); //$NON-NLS-1$
                if (hFlipString != null) {
                    try {
                        Boolean.valueOf(hFlipString);
                    } catch (NumberFormatException e) {
                        Log.w("gb5", "Can't convert value to boolean", e); //$NON-NLS-1$
                    }
                }

                // A view element must be empty; nextTag fails on any non-whitespace content before
                // its end tag.
                parser.nextTag();
                parser.require(XmlPullParser.END_TAG, null, "view"); //$NON-NLS-1$
                try {
                    // The id is a static int field, so it is read with a null instance.
                    if (rClass != null && view.id != null) {
                        Field field = rClass.getField(view.id);
                        spec.views.put(field.getInt(null), view);
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            } else {
                // Any child that is not view is skipped with all its nested tags.
                XmlParserUtils.skipSubtree(parser);
            }
        }
        parser.require(XmlPullParser.END_TAG, null, "place"); //$NON-NLS-1$
        return spec;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("key_settings_show_players_messages".equals(key)) {
            ChatMessageFilter filter = (ChatMessageFilter)chatAdapter.filter;
            boolean showPlayersMessages =
                    getApp().preferences.getBoolean("key_settings_show_players_messages", true);
            filter.setShowAll(showPlayersMessages);
            chatAdapter.filter.filter(null);
            updateChatPlayerMessages(chatController.playersVisible);
        }
    }
}
