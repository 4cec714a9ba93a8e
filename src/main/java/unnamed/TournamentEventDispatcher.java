/*
 * Routes incoming tournament events to the TournamentEventListener objects that the inherited
 * EventDispatcher groups by key. getKey gives an event's tournament id and getKeyOf gives a
 * listener's. isGlobal reports a listener as global when it is active, and notifyListeners hands
 * an event and a listener list to dispatchTournamentEvent. That method turns each event kind into
 * one typed listener call, unpacking the fields that kind uses and building any wrapper object
 * once for the whole list. The returned flag is false only for an unknown kind; a listener's
 * RemoteException ends that delivery but still counts the event as handled.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.IShootOutProgress;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentPrizePlaceInfo;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields of its own. countListeners reads the inherited listenersByKey map.
 */
final class TournamentEventDispatcher extends EventDispatcher {
    /**
     * An event with hasTimestamp set is keyed on its timestamp field, e.g. timestamp 42 gives key
     * 42. Without that flag the key is 0 whatever the field holds, so all such events share key 0.
     */
    @Override
    protected final long getKey(Object key) {
        TournamentEvent event = (TournamentEvent) key;
        return event.hasTimestamp ? event.timestamp : 0;
    }

    /**
     * Both arguments are cast. A key that is not a TournamentEvent fails at once with
     * ClassCastException; a list holding another element type fails once the loops read its
     * elements.
     */
    @Override
    protected final boolean notifyListeners(Object key, List listeners) {
        return dispatchTournamentEvent((TournamentEvent) key, listeners);
    }

    /**
     * A listener's key is whatever its getTournamentId returns. That call may itself throw
     * RemoteException, which propagates to the caller.
     */
    @Override
    protected final long getKeyOf(Object listener) throws RemoteException {
        return ((TournamentEventListener) listener).getTournamentId();
    }

    /**
     * The global flag comes straight from the listener's isActive on each call, so it follows
     * whatever the listener answers at that moment.
     */
    @Override
    protected final boolean isGlobal(Object listener) throws RemoteException {
        return ((TournamentEventListener) listener).isActive();
    }

    public TournamentEventDispatcher() {
    }

    /**
     * Counts the listeners stored under one key, holding this dispatcher's lock while it reads. A
     * key with no list yields 0 rather than failing.
     */
    final synchronized int countListeners(long key) {
        List<TournamentEventListener> list = (List<TournamentEventListener>) listenersByKey.get(key);
        return list == null ? 0 : list.size();
    }

    /**
     * Delivers one event to every listener in the given list, in list order, with one listener
     * method per event kind. Returns true when the kind is known and false when it reaches
     * default. It also returns true when a listener throws RemoteException; in that case the later
     * listeners in the list get nothing for this event.
     */
    private static boolean dispatchTournamentEvent(TournamentEvent event, List<TournamentEventListener> listeners) {
        TournamentEventKind type = event.type;
        try {
            // Same rule as getKey: the timestamp field counts only when hasTimestamp is set, and
            // otherwise 0 is passed on as the tournament id.
            long tournamentId = event.hasTimestamp ? event.timestamp : 0;
            // Only the default branch clears this. The check after the switch uses it to decide
            // between logging a warning and returning true.
            boolean handled = true;
            switch (type) {
                case TOURNAMENT_STATUS_CHANGED: {
                    // The source enum is passed on as its number, so listeners receive an int
                    // status rather than the enum.
                    int status = AppUtils.getEnumNumber(event.source);
                    // Only this case checks hasDeadline, so an absent deadline reaches listeners
                    // as 0.
                    long deadline = event.hasDeadline ? event.deadline : 0;
                    for (TournamentEventListener listener: listeners) {
                        listener.onTournamentStatusChanged(tournamentId, status, deadline);
                    }
                    break;
                }
                case TOURNAMENT_REGISTRATION_STATUS_CHANGED: {
                    int buyInType = AppUtils.getEnumNumber(event.category);
                    for (TournamentEventListener listener: listeners) {
                        listener.onRegistrationStatusChanged(tournamentId, buyInType);
                    }
                    break;
                }
                case TOURNAMENT_PRIZE_POOL_CHANGED: {
                    long prizePool = event.elapsedTime;
                    int playersRemaining = event.rank;
                    int tablesRemaining = event.position;
                    for (TournamentEventListener listener: listeners) {
                        listener.onPrizePoolChanged(tournamentId, prizePool, playersRemaining, tablesRemaining);
                    }
                    break;
                }
                case TOURNAMENT_TABLE_CREATED: {
                    // One ITournamentTableInfo is built from the snapshot before the loop, so
                    // every listener receives the same instance. TOURNAMENT_TABLE_CHANGED does the
                    // same.
                    ITournamentTableInfo poolInfo = new ITournamentTableInfo(event.snapshot);
                    for (TournamentEventListener listener: listeners) {
                        listener.onTableCreated(tournamentId, poolInfo);
                    }
                    break;
                }
                case TOURNAMENT_TABLE_DESTROYED: {
                    // The amount field carries the table id here, and also in the match started,
                    // match finished, member table and tournament member table cases.
                    long poolId = event.amount;
                    for (TournamentEventListener listener: listeners) {
                        listener.onTableDestroyed(tournamentId, poolId);
                    }
                    break;
                }
                case TOURNAMENT_MATCH_STARTED: {
                    long poolId = event.amount;
                    // The stack amount comes from the version field, read alongside the table id
                    // from amount.
                    long stackAmount = event.version;
                    for (TournamentEventListener listener: listeners) {
                        listener.onMatchStarted(tournamentId, poolId, stackAmount);
                    }
                    break;
                }
                case TOURNAMENT_MATCH_FINISHED: {
                    long poolId = event.amount;
                    for (TournamentEventListener listener: listeners) {
                        listener.onMatchFinished(tournamentId, poolId);
                    }
                    break;
                }
                case TOURNAMENT_TABLE_CHANGED: {
                    ITournamentTableInfo poolInfo = new ITournamentTableInfo(event.snapshot);
                    for (TournamentEventListener listener: listeners) {
                        listener.onTableChanged(tournamentId, poolInfo);
                    }
                    break;
                }
                case TOURNAMENT_INACTIVE: {
                    for (TournamentEventListener listener: listeners) {
                        listener.onTournamentInactive(tournamentId);
                    }
                    break;
                }
                case TOURNAMENT_ACTIVE: {
                    for (TournamentEventListener listener: listeners) {
                        listener.onTournamentActive(tournamentId);
                    }
                    break;
                }
                case MEMBER_SHOW: {
                    // MEMBER_SHOW, MEMBER_PRIZE_ACCRUED and TOURNAMENT_MEMBER_PRIZE_ACCRUED each
                    // build an IMemberInfo from the details field, but each calls a different
                    // listener method.
                    IMemberInfo memberInfo = new IMemberInfo(event.details);
                    for (TournamentEventListener listener: listeners) {
                        listener.onMemberShow(tournamentId, memberInfo);
                    }
                    break;
                }
                case MEMBER_HIDE: {
                    // The balance field carries the user id for the member hide, stack change and
                    // table change cases.
                    long userId = event.balance;
                    for (TournamentEventListener listener: listeners) {
                        listener.onMemberHide(tournamentId, userId);
                    }
                    break;
                }
                case MEMBER_PRIZE_ACCRUED: {
                    IMemberInfo memberInfo = new IMemberInfo(event.details);
                    for (TournamentEventListener listener: listeners) {
                        listener.onMemberPrizeAccrued(tournamentId, memberInfo);
                    }
                    break;
                }
                case MEMBER_STACK_CHANGED: {
                    long userId = event.balance;
                    // The chip count is read from startTime; together with the user id from
                    // balance, it makes up the stack update.
                    long chips = event.startTime;
                    for (TournamentEventListener listener: listeners) {
                        listener.onMemberStackChanged(tournamentId, userId, chips);
                    }
                    break;
                }
                case MEMBER_TABLE_CHANGED: {
                    long userId = event.balance;
                    long poolId = event.amount;
                    for (TournamentEventListener listener: listeners) {
                        listener.onPlayerTableChanged(tournamentId, userId, poolId);
                    }
                    break;
                }
                case PRIZE_TABLE_CHANGED: {
                    // One wrapper is made per entry, in entry order. An event with no entries
                    // still notifies every listener, with an empty list, and the same list object
                    // goes to all listeners.
                    List<ITournamentPrizePlaceInfo> ranking = new ArrayList<ITournamentPrizePlaceInfo>();
                    for (TournamentDetail entry: event.entries) {
                        ranking.add(new ITournamentPrizePlaceInfo(entry));
                    }
                    for (TournamentEventListener listener: listeners) {
                        listener.onPrizeTableChanged(tournamentId, ranking);
                    }
                    break;
                }
                case TOURNAMENT_NOTIFICATION: {
                    // This case and the shoot-out case pass no tournament id, so the
                    // timestamp-derived id is unused for them.
                    String text = event.message;
                    boolean success = event.isFinal;
                    long timestamp = event.deadline;
                    for (TournamentEventListener listener: listeners) {
                        listener.onNotification(text, success, timestamp);
                    }
                    break;
                }
                case TOURNAMENT_MEMBER_INVITED: {
                    // Here the tournament id comes from the balance field, not from timestamp. An
                    // invitation therefore carries that id even when hasTimestamp is unset.
                    long tournamentIdValue = event.balance;
                    String adminName = event.label;
                    ITournamentInfo tournamentInfo = new ITournamentInfo(event.status);
                    for (TournamentEventListener listener: listeners) {
                        listener.onMemberInvited(tournamentIdValue, adminName, tournamentInfo);
                    }
                    break;
                }
                case SHOOTOUT_PROGRESS_CHANGED: {
                    // One IShootOutProgress is built from the payload and shared by every
                    // listener.
                    IShootOutProgress shootOutProgress = new IShootOutProgress(event.payload);
                    for (TournamentEventListener listener: listeners) {
                        listener.onShootOutProgressChanged(shootOutProgress);
                    }
                    break;
                }
                case TOURNAMENT_MEMBERS_AMOUNT_CHANGED: {
                    // count and index hold the remaining members and tables here. The prize pool
                    // case reads its remaining counts from rank and position instead.
                    int membersRemaining = event.count;
                    int tablesRemaining = event.index;
                    for (TournamentEventListener listener: listeners) {
                        listener.onMembersAmountChanged(tournamentId, membersRemaining, tablesRemaining);
                    }
                    break;
                }
                case TOURNAMENT_MEMBER_STATUS_CHANGED: {
                    // The state enum becomes its number, in the same way as the source and
                    // category enums above.
                    int status = AppUtils.getEnumNumber(event.state);
                    for (TournamentEventListener listener: listeners) {
                        listener.onMemberStatusChanged(tournamentId, status);
                    }
                    break;
                }
                case TOURNAMENT_MEMBER_TABLE_CHANGED: {
                    long poolId = event.amount;
                    for (TournamentEventListener listener: listeners) {
                        listener.onMemberTableChanged(tournamentId, poolId);
                    }
                    break;
                }
                case TOURNAMENT_MEMBER_ACCEPT_INVITATION: {
                    String message = event.label;
                    for (TournamentEventListener listener: listeners) {
                        listener.onMemberAcceptInvitation(tournamentId, message);
                    }
                    break;
                }
                case TOURNAMENT_MEMBER_DECLINE_INVITATION: {
                    // The decline case splits its two strings between label and message, while the
                    // accept case reads only label.
                    String firstName = event.label;
                    String lastName = event.message;
                    for (TournamentEventListener listener: listeners) {
                        listener.onMemberDeclineInvitation(tournamentId, firstName, lastName);
                    }
                    break;
                }
                case TOURNAMENT_MEMBER_PRIZE_ACCRUED: {
                    IMemberInfo memberInfo = new IMemberInfo(event.details);
                    for (TournamentEventListener listener: listeners) {
                        listener.onTournamentMemberPrizeAccrued(tournamentId, memberInfo);
                    }
                    break;
                }
                case TOURNAMENT_BREAK_STARTED: {
                    // Unlike the status case, break start and break finish read deadline without a
                    // hasDeadline check, so the raw field value is passed on.
                    long deadline = event.deadline;
                    for (TournamentEventListener listener: listeners) {
                        listener.onBreakStarted(tournamentId, deadline);
                    }
                    break;
                }
                case TOURNAMENT_BREAK_FINISHED: {
                    long deadline = event.deadline;
                    for (TournamentEventListener listener: listeners) {
                        listener.onBreakFinished(tournamentId, deadline);
                    }
                    break;
                }
                case TOURNAMENT_BREAK_WAITING: {
                    for (TournamentEventListener listener: listeners) {
                        listener.onBreakWaiting(tournamentId);
                    }
                    break;
                }
                case TOURNAMENT_PROPERTIES_CHANGED: {
                    List<IParameter> properties = new ArrayList<IParameter>();
                    // Each ParameterDescriptor in the players field becomes one IParameter, in
                    // order, and the one list is shared by all listeners.
                    for (ParameterDescriptor desc : event.players) {
                        properties.add(new IParameter(desc));
                    }
                    for (TournamentEventListener listener : listeners) {
                        listener.onPropertiesChanged(tournamentId, properties);
                    }
                    break;
                }
                case REBUY_ADDON_AVAILABILITY_CHANGED: {
                    // Rebuy and addon availability is wrapped from the summary field. The period
                    // and completion cases after it pass only the tournament id.
                    IMemberRebuyInfo memberRebuyInfo = new IMemberRebuyInfo(event.summary);
                    for (TournamentEventListener listener : listeners) {
                        listener.onMemberRebuyAddonAvailabilityChanged(tournamentId, memberRebuyInfo);
                    }
                    break;
                }
                case ADDON_PERIOD_STARTED: {
                    for (TournamentEventListener listener : listeners) {
                        listener.onAddonPeriodStarted(tournamentId);
                    }
                    break;
                }
                case ADDON_PERIOD_ENDED: {
                    for (TournamentEventListener listener : listeners) {
                        listener.onAddonPeriodEnded(tournamentId);
                    }
                    break;
                }
                case ADDON_COMPLETED: {
                    for (TournamentEventListener listener : listeners) {
                        listener.onAddonCompleted(tournamentId);
                    }
                    break;
                }
                case REBUY_PERIOD_STARTED: {
                    for (TournamentEventListener listener : listeners) {
                        listener.onRebuyPeriodStarted(tournamentId);
                    }
                    break;
                }
                case REBUY_PERIOD_ENDED: {
                    for (TournamentEventListener listener : listeners) {
                        listener.onRebuyPeriodEnded(tournamentId);
                    }
                    break;
                }
                case REBUY_REQUESTED: {
                    // A rebuy request reuses the deadline field as the postpone time, again
                    // without a presence check.
                    long postponeTime = event.deadline;
                    for (TournamentEventListener listener : listeners) {
                        listener.onRebuyRequested(tournamentId, postponeTime);
                    }
                    break;
                }
                case REBUY_COMPLETED: {
                    for (TournamentEventListener listener : listeners) {
                        listener.onRebuyCompleted(tournamentId);
                    }
                    break;
                }
                // Any TournamentEventKind value without a case lands here and marks the event
                // unhandled, without calling any listener.
                default:
                    handled = false;
                    break;
            }
            // The warning includes a debug dump of the whole event, so an unhandled event can be
            // inspected from the log.
            if (!handled) {
                Log.w(TAG, "Tournament event is not handled (unknown):\n" + IntentFactory.toDebugString(event));
            }
            return handled;
        } catch (RemoteException ex) {
            // the event still counts as consumed when a listener fails
            Log.w(TAG, "Error during handling TOURNAMENT event:\n" + IntentFactory.toDebugString(event), ex);
            // Only RemoteException is caught. Any other exception from a listener or a wrapper
            // constructor leaves this method.
            return true;
        }
    }
}
