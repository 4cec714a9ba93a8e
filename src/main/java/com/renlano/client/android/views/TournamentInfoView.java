/*
 * Shows a tournament's summary inside an inflated FrameLayout: total and next-state timers, a
 * progress frame, the invite, rebuy and addon buttons, player counts and the prize pool. All of it
 * is filled from an ITournamentInfo whose message (a GameState2) carries status, type, flags and
 * parameters. Until setTournamentInfo gets a non-null value, the empty frame is visible and its
 * siblings are gone. Passing null later returns to that state. Each non-null call redraws buttons,
 * counters and prize text, but restarts the time-related timers only when the tournament id or
 * status differs from the previous call, which is why the last status is kept in state.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.DynamicDrawableSpan;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import java.util.List;

import unnamed.TournamentUtils;
import unnamed.AddonClickListener;
import unnamed.AlignedDrawableSpan;
import unnamed.BreakState;
import unnamed.GameState2;
import unnamed.Info;
import unnamed.InviteToTournamentClickListener;
import unnamed.IntentFactory;
import unnamed.Member;
import unnamed.OpenCloseState;
import unnamed.ParameterDescriptor;
import unnamed.PrizeType;
import unnamed.Priority;
import unnamed.RebuyClickListener;
import unnamed.ServiceProvider;
import unnamed.StringUtils;
import unnamed.TournamentInfoClickListener2;
import unnamed.TournamentRoundRecord;
import unnamed.TournamentStatus;
import unnamed.TournamentType;
import unnamed.ViewUtils;

public class TournamentInfoView extends FrameLayout {
    /**
     * Log tag used by invite().
     */
    private static String TAG = TournamentInfoView.class.getSimpleName();
    /**
     * Current tournament, null until set and again after setTournamentInfo(null); besides being
     * public it is also read through the static getTournamentInfo.
     */
    public ITournamentInfo tournamentInfo;
    /**
     * Status taken from the last non-null info; setTournamentInfo compares it with the incoming
     * status to decide whether timers are restarted.
     */
    private TournamentStatus state;
    private TimerView totalTimeTimer;
    private TimerView nextStateTimer;
    /**
     * Timer used as the progress frame: a stopped timer with a plain message prefix, or a running
     * countdown with a label prefix; its visibility is always set opposite to its siblings'.
     */
    private TimerView progressFrameTimer;
    private View inviteView;
    private TextView prizePool;
    private TextView playersInfo;
    private TextView rebuysAddonsCompleted;
    private Button rebuyButton;
    private Button addonButton;

    /** The invite-to-tournament button of a view without the invite screen (TournamentInfoClickListener2). */
    public static void logInviteNotImplemented() {
        android.util.Log.w("TournamentInfoView", "Inviting to a tournament is not implemented here");
    }

    /**
     * Static accessor for the view's current info, which may be null.
     */
    public static ITournamentInfo getTournamentInfo(TournamentInfoView view) {
        return view.tournamentInfo;
    }

    public TournamentInfoView(Context context) {
        this(context, null);
    }
    public TournamentInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public TournamentInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Inflates the layout into this FrameLayout, so every findViewById below searches its
        // children; a missing id yields null and the cast or listener call on it fails.
        inflate(context, R.layout.tournament_info_view_layout, this);

        totalTimeTimer = (TimerView) findViewById(R.id.tournamentTotalTimeElapsedTimer);
        nextStateTimer = (TimerView) findViewById(R.id.tournamentNextStateInTimer);
        progressFrameTimer = (TimerView) findViewById(R.id.tournamentProgressFrameTimer);

        // Setup clickable areas
        inviteView = findViewById(R.id.invite);
        inviteView.setOnClickListener(new TournamentInfoClickListener2(this));

        rebuyButton = (Button) findViewById(R.id.rebuy);
        rebuyButton.setOnClickListener(new RebuyClickListener(this));
        addonButton = (Button) findViewById(R.id.addon);
        addonButton.setOnClickListener(new AddonClickListener(this));

        // A View keeps a single click listener, so this InviteToTournamentClickListener replaces
        // the TournamentInfoClickListener2 set on the same view above.
        findViewById(R.id.invite).setOnClickListener(new InviteToTournamentClickListener(this));

        // Setup dynamic text views
        prizePool = (TextView) findViewById(R.id.prizePool);
        // A TextView only runs marquee scrolling while selected or focused, so selecting it keeps
        // a marquee-ellipsized prize line moving.
        prizePool.setSelected(true);
        playersInfo = (TextView) findViewById(R.id.playersInfo);
        rebuysAddonsCompleted = (TextView) findViewById(R.id.rebuysAddonsCompleted);

        // Show the empty frame until tournament info is set
        showEmptyFrame();
    }

    public final void setTournamentInfo(ITournamentInfo tournamentInfo) {
        TournamentStatus oldState = null, newState = null;
        // The previous status counts only if a previous info existed; otherwise oldState stays
        // null.
        if (this.tournamentInfo != null) {
            oldState = state;
        }
        if (tournamentInfo != null) {
            newState = tournamentInfo.message.mode;
        }
        // True on the first set, on clearing, on a different tournament id or on a status change;
        // the null checks come first so getId is never called on null. Example: the same id
        // staying in REGISTRATION_STARTED gives false, so the running timers keep their
        // countdowns.
        boolean stateChanged = this.tournamentInfo == null ||
            tournamentInfo == null ||
            this.tournamentInfo.getId() != tournamentInfo.getId() ||
            oldState != newState;

        // True only when going from no info to some info: hides the empty frame and shows its
        // siblings, the reverse of showEmptyFrame.
        if (this.tournamentInfo != tournamentInfo && this.tournamentInfo == null) {
            ViewUtils.setSiblingsVisibility(findViewById(R.id.emptyFrame), GONE, VISIBLE);
        }

        this.tournamentInfo = tournamentInfo;
        // Clearing shows the empty frame and returns at once, so nothing below reads a null info.
        if (this.tournamentInfo != null) {
            state = newState;
        } else {
            showEmptyFrame();
            return;
        }
        if (this.tournamentInfo != null) {
            TournamentRoundRecord tournamentRound;

            Context context = getContext();
            GameState2 gameState = this.tournamentInfo.message;
            List<ParameterDescriptor> gameStateParameters = gameState.cards;

            TournamentStatus tournamentStatus = gameState.mode;

            //Time related info
            if (stateChanged) {
                // This block runs only on stateChanged so timers aren't restarted by repeated
                // identical updates; STARTED and FINISHED get the total-time prefix, while a
                // scheduled tournament before start gets its start date and time instead.
                String totalTimePrefix = null;
                if (tournamentStatus == TournamentStatus.STARTED || tournamentStatus == TournamentStatus.FINISHED) {
                    // Starts from endTime plus the elapsed time, passing false where the
                    // countdowns in this class pass true.
                    totalTimeTimer.start(this.tournamentInfo.endTime + this.tournamentInfo.getElapsedTime(), false);
                    totalTimePrefix = context.getString(R.string.tournament_info_view_total_time);
                } else if (
                    (tournamentStatus == TournamentStatus.ANNOUNCED ||
                        tournamentStatus == TournamentStatus.REGISTRATION_STARTED ||
                        tournamentStatus == TournamentStatus.REGISTRATION_FINISHED) && gameState.status == TournamentType.SCHEDULED) {

                    ParameterDescriptor parameter = TournamentUtils.findParameter(gameStateParameters, "starttime");
                    // A missing "starttime" parameter is formatted as 0.
                    long startTime = parameter != null ? parameter.value.longValue : 0;
                    totalTimePrefix = context.getString(R.string.tournament_info_view_starts_in,
                        context.getString(R.string.tournament_info_view_start_info, StringUtils.formatDate(startTime), StringUtils.formatTime(startTime)));
                }
                if (totalTimePrefix != null) {
                    totalTimeTimer.setVisibility(VISIBLE);
                    totalTimeTimer.setPrefix(totalTimePrefix);
                } else {
                    // INVISIBLE rather than GONE keeps the timer's layout space.
                    totalTimeTimer.setVisibility(INVISIBLE);
                }
                if (tournamentStatus == TournamentStatus.FINISHED) {
                    // For FINISHED the timer started above is stopped right away.
                    totalTimeTimer.stop();
                }

                if (gameState.status == TournamentType.SCHEDULED) {
                    if (tournamentStatus == TournamentStatus.ANNOUNCED ||
                        tournamentStatus == TournamentStatus.REGISTRATION_STARTED ||
                        tournamentStatus == TournamentStatus.REGISTRATION_FINISHED) {
                        // Only ANNOUNCED and REGISTRATION_STARTED get a label; for
                        // REGISTRATION_FINISHED nextState stays null, so the next-state timer
                        // isn't started.
                        long nextStateAt = 0;
                        String nextState = null;
                        if (tournamentStatus == TournamentStatus.ANNOUNCED) {
                             nextState = context.getString(R.string.tournament_info_view_registration_starts_in);
                        } else if (tournamentStatus == TournamentStatus.REGISTRATION_STARTED) {
                             nextState = context.getString(R.string.tournament_info_view_registration_ends_in);
                        }
                        // Example: startTime 600000 and elapsed 150000 give 450000, which is
                        // positive and starts the countdown; a result of 0 or less leaves
                        // nextStateTimer untouched.
                        nextStateAt = this.tournamentInfo.startTime - this.tournamentInfo.getElapsedTime();
                        if (nextStateAt > 0 && nextState != null) {
                            nextStateTimer.setPrefix(nextState);
                            nextStateTimer.start(nextStateAt, true);
                        }
                        // In all three pre-start statuses of a scheduled tournament the progress
                        // frame counts down getTimeLeft.
                        setProgressFrameCountdown(context.getString(R.string.tournament_progress_frame_tournament_starts_in),
                            this.tournamentInfo.getTimeLeft());
                    }
                } else if (gameState.status == TournamentType.SNG) {
                    if (tournamentStatus == TournamentStatus.REGISTRATION_STARTED) {
                        // The maximum may be null and is then passed to the format as null.
                        Integer parameter = TournamentUtils.getMaxPlayers(gameStateParameters);
                        setProgressFrameMessage(context.getString(R.string.tournament_progress_frame_tournament_starts_when_sng_quorum_is_reached, parameter));
                    } else if (tournamentStatus == TournamentStatus.REGISTRATION_FINISHED) {
                        setProgressFrameCountdown(context.getString(R.string.tournament_progress_frame_tournament_starts_in),
                            this.tournamentInfo.getTimeLeft());
                    }
                }
                // The FINISHED and ABORTED checks come last, so their messages overwrite any
                // progress text set above.
                if (tournamentStatus == TournamentStatus.FINISHED) {
                    setProgressFrameMessage(context.getString(R.string.tournament_progress_frame_tournament_finished));
                }
                if (tournamentStatus == TournamentStatus.ABORTED) {
                    setProgressFrameMessage(context.getString(R.string.tournament_progress_frame_tournament_aborted));
                }
            }

            BreakState regionStatus;
            // Break handling runs on every call, not only on stateChanged, so the break countdown
            // follows each update; when hasRegion is false regionStatus is null and no branch
            // matches.
            if (TournamentUtils.hasBreaks(tournamentInfo)) {
                GameState2 currentGameState = tournamentInfo.message;

                regionStatus = currentGameState.hasRegion ? currentGameState.region : null;
                context = TournamentInfoView.this.getContext();
                if (regionStatus == BreakState.BREAK_RUNNING) {
                    nextStateTimer.setPrefix(context.getString(R.string.tournament_break_in_progress));
                    // A running break counts down the remaining countdown and also replaces the
                    // progress frame text.
                    nextStateTimer.start(tournamentInfo.getCountdownRemaining(), true);
                    setProgressFrameMessage(context.getString(R.string.tournament_progress_frame_break_in_progress));
                } else if (regionStatus == BreakState.BREAK_WAITING) {
                    setProgressFrameMessage(context.getString(R.string.tournament_progress_frame_break_start_awaiting));
                } else if (regionStatus == BreakState.BREAK_STOPED) {
                    // A stopped break counts down to the next break; here the timer is started
                    // before the prefix is set, the reverse of the running branch.
                    nextStateTimer.start(tournamentInfo.getCountdownRemaining(), true);
                    nextStateTimer.setPrefix(context.getString(R.string.tournament_break_next_break_in));
                }
            }

            // Update timers and counters
            {
                GameState2 currentState = tournamentInfo.message;
                tournamentStatus = currentState.mode;
                // Worked cases: SNG in REGISTRATION_STARTED gives true; a type that is neither
                // SCHEDULED nor SNG in REGISTRATION_STARTED gives false; STARTED always gives
                // false at this point.
                boolean showProgressTimer = tournamentStatus != TournamentStatus.STARTED &&
                    (currentState.status == TournamentType.SCHEDULED ||
                    (tournamentStatus != TournamentStatus.REGISTRATION_STARTED) ||
                    (currentState.status == TournamentType.SNG && tournamentStatus == TournamentStatus.REGISTRATION_STARTED));
                // In a started tournament with breaks, the progress frame shows only while a break
                // is running or awaited.
                if (!showProgressTimer && tournamentStatus == TournamentStatus.STARTED && TournamentUtils.hasBreaks(tournamentInfo)) {
                    regionStatus = currentState.hasRegion ? currentState.region : null;
                    showProgressTimer =
                        (regionStatus == BreakState.BREAK_RUNNING) ||
                        (regionStatus == BreakState.BREAK_WAITING);
                }
                // Progress frame and its siblings swap: one side VISIBLE, the other GONE.
                ViewUtils.setSiblingsVisibility(progressFrameTimer, showProgressTimer ? VISIBLE : GONE, showProgressTimer ? GONE : VISIBLE);

                GameState2 currentState2 = tournamentInfo.message;
                boolean showNextStateTimer = false;
                tournamentStatus = currentState2.mode;
                // The next-state timer shows before registration ends, or while started with a
                // break running or stopped; an awaited break has no countdown to show.
                showNextStateTimer = tournamentStatus == TournamentStatus.ANNOUNCED ||
                    tournamentStatus == TournamentStatus.REGISTRATION_STARTED;
                if (!showNextStateTimer && tournamentStatus == TournamentStatus.STARTED && TournamentUtils.hasBreaks(tournamentInfo)) {
                    regionStatus = currentState2.hasRegion ? currentState2.region : null;
                    showNextStateTimer =
                        (regionStatus == BreakState.BREAK_RUNNING) ||
                        (regionStatus == BreakState.BREAK_STOPED);
                }
                // INVISIBLE keeps the timer's space in the layout.
                nextStateTimer.setVisibility(showNextStateTimer ? VISIBLE : INVISIBLE);

                //Update invite button
                GameState2 currentState3 = tournamentInfo.message;
                // Enabled only when both optional fields are present, the level is OPEN and the
                // priority is CONFIRM_REGISTRATION.
                boolean enabled = currentState3.hasLevel && currentState3.hasPriority &&
                    (currentState3.level == OpenCloseState.OPEN) && (currentState3.priority == Priority.CONFIRM_REGISTRATION);
                inviteView.setEnabled(enabled);
                boolean shown = (currentState3.mode == TournamentStatus.REGISTRATION_STARTED);
                // Shown only in REGISTRATION_STARTED and only when enabled; in every other case it
                // is GONE.
                inviteView.setVisibility(!shown || !enabled ? View.GONE : View.VISIBLE);

                // Update rebuy and addon buttons
                updateRebuyAddonButtons(tournamentInfo);

                // Update completed rebuys and addons
                {
                    // The completed line is built only when rebuy or addon is available and the
                    // status is STARTED or FINISHED; otherwise rebuyaddon stays null when handed
                    // to setCharSequenceOrHide.
                    boolean rebuymode = TournamentUtils.isRebuyAvailable(tournamentInfo);
                    boolean addonmode = TournamentUtils.isAddonAvailable(tournamentInfo);
                    CharSequence rebuyaddon = null;
                    if (rebuymode || addonmode) {
                        tournamentStatus = tournamentInfo.message.mode;
                        if (tournamentStatus == TournamentStatus.STARTED || tournamentStatus == TournamentStatus.FINISHED) {

                            Context context2 = getContext();
                            String rebuysCompleted = "";
                            String addonsCompleted = "";
                            GameState2 gss = tournamentInfo.message;
                            // gss.width is the format argument for the rebuy part and gss.height
                            // for the addon part below.
                            if (rebuymode && gss.rebuysCompleted) {
                                rebuysCompleted = context2.getString(R.string.tournament_info_view_rebuys_completed,
                                    gss.width);
                            }
                            if (addonmode && gss.addonsCompleted) {
                                addonsCompleted = context2.getString(R.string.tournament_info_view_addons_completed,
                                    gss.height);
                            }
                            // A part whose flag is off stays an empty string, and trim drops the
                            // spacing the template leaves around it. Example: rebuys completed,
                            // addons not gives the rebuy text followed by an empty part, trimmed.
                            rebuyaddon = StringUtils.applyStyles(
                                context2.getString(R.string.tournament_info_view_rebuys_addons_completed,
                                    rebuysCompleted, addonsCompleted).trim(),
                                null,
                                0,
                                true,
                                new CharacterStyle[]{new TextAppearanceSpan(context2, R.style.Tournaments_Info_textStyle_normal_bold)}
                                );
                        }
                    }

                    ViewUtils.setCharSequenceOrHide(rebuysAddonsCompleted, rebuyaddon);
                }

                // Show players information
                String playersInfoStr = null;
                // tournamentStatus holds the current message.mode, reassigned above.
                if (tournamentStatus == TournamentStatus.ANNOUNCED || tournamentStatus == TournamentStatus.ABORTED ||
                    tournamentStatus == TournamentStatus.REGISTRATION_STARTED || tournamentStatus == TournamentStatus.REGISTRATION_FINISHED) {
                    int anTemplateString = R.string.tournament_info_view_players_info;
                    Integer anMinPlayers = TournamentUtils.getMinPlayers(this.tournamentInfo);
                    Integer anMaxPlayers = TournamentUtils.getMaxPlayers(gameStateParameters);

                    // The template is chosen by which limits are known, yet all three values are
                    // always passed; Java's formatter ignores extra arguments. Example: min 2 with
                    // no max picks the _min template.
                    if (anMinPlayers != null && anMaxPlayers != null) {
                        anTemplateString = R.string.tournament_info_view_players_info_min_max;
                    } else if (anMinPlayers != null) {
                        anTemplateString = R.string.tournament_info_view_players_info_min;
                    } else if (anMaxPlayers != null) {
                        anTemplateString = R.string.tournament_info_view_players_info_max;
                    }
                    playersInfoStr = context.getString(anTemplateString, gameState.slots, anMinPlayers, anMaxPlayers);
                } else if (tournamentStatus == TournamentStatus.STARTED) {
                    playersInfoStr = context.getString(R.string.tournament_info_view_cur_members_count,
                        gameState.rows, gameState.slots);
                } else if (tournamentStatus == TournamentStatus.FINISHED) {
                    Member winner = gameState.owner;
                    // FINISHED without an owner leaves playersInfoStr null, so the line becomes
                    // INVISIBLE.
                    if (winner != null) {
                        playersInfoStr = context.getString(R.string.tournament_info_view_winner, winner.name);
                    }
                }
                if (playersInfoStr != null) {
                    playersInfo.setVisibility(VISIBLE);
                    CharSequence styledPlayersInfo = StringUtils.applyStyles(
                        playersInfoStr,
                        null,
                        0,
                        true,
                        new CharacterStyle[]{new TextAppearanceSpan(context, R.style.Tournaments_Info_textStyle_normal_bold)}
                    );
                    playersInfo.setText(styledPlayersInfo);
                } else {
                    playersInfo.setVisibility(INVISIBLE);
                }

                // Prize pools info
                SpannableStringBuilder moneyPrize = null;
                SpannableStringBuilder ticketPrize = null;
                SpannableStringBuilder awardPrize = null;

                GameState2 currentState4 = tournamentInfo.message;
                tournamentRound = currentState4.meta;
                // meta is dereferenced without a null check, so every message reaching this point
                // must carry it.
                PrizeType prizeType = tournamentRound.type;

                // NONE skips the money and ticket parts; the award part below is checked
                // regardless.
                if (prizeType != PrizeType.NONE) {
                    Integer integer;

                    if (prizeType == PrizeType.MONEY || prizeType == PrizeType.TICKET_AND_MONEY) {
                        moneyPrize = new SpannableStringBuilder();
                        long value = currentState4.seed;
                        moneyPrize.append(context.getString(R.string.tournament_info_view_prizepool_money,
                            StringUtils.formatNumber(value)));

                        integer = TournamentUtils.getIntParameter(tournamentInfo, "bonusprizepool");
                        // A missing "bonusprizepool" counts as 0 and appends nothing; for example
                        // 500 appends the bonus text with 500 formatted.
                        value = integer == null ? 0L : integer.longValue();
                        if (value > 0) {
                            moneyPrize.append(" ").append(
                                context.getString(R.string.tournament_info_view_bonus_prizepool,
                                    StringUtils.formatNumber(value)));
                        }

                        integer = TournamentUtils.getIntParameter(tournamentInfo, "prizepool");
                        value = integer == null ? 0L : integer.longValue();
                        if (value > 0) {
                            moneyPrize.append(" ").append(
                                context.getString(R.string.tournament_info_view_guaranteed_prizepool,
                                    StringUtils.formatNumber(value)));
                        }

                        // The "**" markers in the money text are styled with a baseline-aligned
                        // AlignedDrawableSpan of the prize currency's icon.
                        StringUtils.applyStyle(moneyPrize, "**",
                            new AlignedDrawableSpan(context,
                                TournamentUtils.getCurrencyIcon(TournamentUtils.getPrizeCurrency(this.tournamentInfo)),
                                DynamicDrawableSpan.ALIGN_BASELINE));
                    }

                    if (prizeType == PrizeType.TICKET || prizeType == PrizeType.TICKET_AND_MONEY) {

                        ticketPrize = new SpannableStringBuilder();
                        // The ticket template receives detail.ticketCount and the round's count.
                        ticketPrize.append(context.getString(R.string.tournament_info_view_prizepool_ticket,
                            tournamentRound.detail.ticketCount,
                            tournamentRound.count));

                        integer = TournamentUtils.getIntParameter(tournamentInfo, "ticketsguaranteed");
                        // A missing "ticketsguaranteed" counts as 0, so no guaranteed text is
                        // appended.
                        if (integer == null) {
                            integer = 0;
                        }
                        if (integer > 0) {
                            ticketPrize.append(" ").append(
                                context.getString(R.string.tournament_info_view_tickets_guaranteed,
                                    integer));
                        }
                        Info info = this.tournamentInfo.message.meta.detail;

                        StringUtils.applyStyle(ticketPrize, "**",
                            new AlignedDrawableSpan(context, TournamentUtils.getTicketIcon(info.ticketId),
                                DynamicDrawableSpan.ALIGN_BASELINE));
                    }
                }

                String awardId = TournamentUtils.getAwardId(tournamentInfo);
                // The award part depends only on a non-empty award id, not on the prize type.
                if (!StringUtils.isEmpty(awardId)) {
                    awardPrize = new SpannableStringBuilder();

                    String string = TournamentUtils.getAwardName(tournamentInfo);
                    awardPrize.append(context.getString(R.string.tournament_info_view_award_prizepool,
                        string));

                    StringUtils.applyStyle(awardPrize, "**",
                        new AlignedDrawableSpan(context, TournamentUtils.getAwardIcon(awardId),
                            DynamicDrawableSpan.ALIGN_BASELINE));
                }

                // This local builder shadows the prizePool field. Parts are joined with "\n ##+##"
                // only when text already precedes them; for money plus award it is money,
                // separator, award.
                SpannableStringBuilder prizePool = new SpannableStringBuilder();
                if (moneyPrize != null) {
                    prizePool = prizePool.append(moneyPrize);
                }
                if (ticketPrize != null) {
                    if (prizePool.length() > 0) {
                        prizePool = prizePool.append("\n ##+##");
                    }
                    prizePool = prizePool.append(ticketPrize);
                }
                if (awardPrize != null) {
                    if (prizePool.length() > 0) {
                        prizePool = prizePool.append("\n ##+##");
                    }
                    prizePool = prizePool.append(awardPrize);
                }
                if (prizePool.length() == 0) {
                    // With no part at all, the "none" text is shown instead of an empty line.
                    prizePool = prizePool.append(context.getString(R.string.tournament_info_view_prizepool_none));
                }

                // Styles run after joining, so the "##" separators get the main prize-pool style
                // and "||" markers the normal one.
                StringUtils.applyStyles(prizePool, "##", 0, true,
                    new CharacterStyle[]{new TextAppearanceSpan(context, R.style.Tournaments_Info_textStyle_main_prizepool)});

                StringUtils.applyStyles(prizePool, "||", 0, true,
                    new CharacterStyle[]{new TextAppearanceSpan(context, R.style.Tournaments_Info_textStyle_normal_prizepool)});

                // this.prizePool is the TextView field, not the local builder.
                this.prizePool.setText(prizePool);
            }
        }
    }

    /**
     * Makes the empty frame VISIBLE and its siblings GONE.
     */
    private void showEmptyFrame() {
        ViewUtils.setSiblingsVisibility(findViewById(R.id.emptyFrame), VISIBLE, GONE);
    }

    /**
     * Stops the timer before setting the prefix, so the progress frame shows a static message.
     */
    private void setProgressFrameMessage(String message) {
        progressFrameTimer.stop();
        progressFrameTimer.setPrefix(message);
    }

    /**
     * Starts a countdown of duration, labelled by message.
     */
    private void setProgressFrameCountdown(String message, long duration) {
        progressFrameTimer.start(duration, true);
        progressFrameTimer.setPrefix(message);
    }

    public final void updateRebuyAddonButtons(ITournamentInfo tournamentInfo) {
        boolean isRebuyPossible = TournamentUtils.isRebuyAvailable(tournamentInfo);
        boolean isAddonPossible = TournamentUtils.isAddonAvailable(tournamentInfo);

        GameState2 message = tournamentInfo.message;
        // "Started" requires STARTED status and a priority of MEMBER_PLAY_TOURNAMENT or
        // CONFIRM_REGISTRATION; without hasPriority it is false.
        boolean started =
            (message.mode == TournamentStatus.STARTED) &&
            message.hasPriority &&
            (
                (message.priority == Priority.MEMBER_PLAY_TOURNAMENT ) ||
                    (message.priority == Priority.CONFIRM_REGISTRATION ));
        Context context = getContext();
        if (started && isRebuyPossible) {
            // Active look: background level 1 and unselected; enabling is left to the stats check
            // below.
            rebuyButton.getBackground().setLevel(1);
            rebuyButton.setSelected(false);
            rebuyButton.setText(R.string.tournament_rebuy_button);
        } else {
            // Inactive look: background level 0, selected and disabled, with a label that reports
            // yes or no for availability.
            rebuyButton.getBackground().setLevel(0);
            rebuyButton.setSelected(true);
            rebuyButton.setEnabled(false);
            rebuyButton.setText(context.getString(
                R.string.tournament_rebuys_available,
                context.getString(isRebuyPossible ? R.string.btn_yes : R.string.btn_no)));
        }

        if (started && isAddonPossible) {
            addonButton.getBackground().setLevel(1);
            addonButton.setSelected(false);
            addonButton.setText(R.string.tournament_addon_button);
        } else {
            addonButton.getBackground().setLevel(0);
            addonButton.setSelected(true);
            addonButton.setEnabled(false);
            addonButton.setText(context.getString(
                R.string.tournament_addons_available,
                context.getString(isAddonPossible ? R.string.btn_yes : R.string.btn_no)));
        }

        if (started) {
            if (isRebuyPossible) {
                // Without a score, the button stays disabled even though rebuys are available.
                // the member's rebuy/addon availability (MemberRebuyData: enabled = rebuy, visible = addon)
                boolean rebuyEnabled = message.hasStats ? message.stats.enabled : false;
                rebuyButton.setEnabled(rebuyEnabled);
            }
            if (isAddonPossible) {
                // The addon button follows stats.visible; without stats it stays disabled.
                boolean addonEnabled = message.hasStats ? message.stats.visible : false;
                addonButton.setEnabled(addonEnabled);
            }
        }
    }

    public void setAppService(ServiceProvider appService) {}

    public static void invite() {
        Log.d(TAG, "Implement invite button");
    }

    public static void onTournamentAction() {}

    public void setBaseActivity(BaseActivity activity) {}

}
