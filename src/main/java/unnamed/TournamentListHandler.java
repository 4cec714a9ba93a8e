/*
 * Handles tournament-list traffic for the app service: it builds the auth message from the game
 * module id, recognises auth and deauth notifications, and parses every payload as a
 * TournamentNotification. handleMessage tests the notification's presence flags in a fixed order
 * and acts only on the first one set: list updates fan out to every registered listener, member
 * events go to eventSink, and each other recognised kind passes its tournament id to
 * dispatchToListener. When the connection becomes ready a SubscribeTask is started, and when it
 * drops the subscriptions map is cleared. subscribe records a tournament id only after the remote
 * service accepts it, all under the subscriptions lock.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import java.util.ArrayList;
import java.util.HashMap;

public final class TournamentListHandler extends TournamentService implements TournamentIdsLoader {
    /**
     * Receives the TournamentEvent payloads that handleMessage pulls out of notifications.
     */
    public TournamentEventDispatcher eventSink;
    public static final int DEFAULT_STATE = 0;
    /**
     * Its listeners list is read on each list update; the loops iterate it directly, with no copy
     * and no lock.
     */
    public TournamentListDispatcher listenerHolder;
    /**
     * Tournament id to the ConstantLongSupplier sent when subscribing; guarded by its own monitor
     * and emptied when the connection is lost.
     */
    public HashMap<Long, Object> subscriptions;
    public HashMap<Long, Object> pendingSubscriptions;

    public TournamentListHandler(AppService service, int messageType, String name) {
        super(service, messageType, name);
    }

    @Override
    public final Class getMessageClass() {
        // Responses are expected as ResponseWrapper, the type isAuthSuccess checks for.
        return ResponseWrapper.class;
    }

    @Override
    public final boolean matchesAuthMessage(ProtoMessage message) {
        // Any message that is not a TournamentNotification is never treated as an auth message.
        return message instanceof TournamentNotification && ((TournamentNotification) message).isAuthMessage;
    }

    @Override
    public final boolean isDeauthMessage(ProtoMessage message) {
        return message instanceof TournamentNotification && ((TournamentNotification) message).isDeauthMessage;
    }

    @Override
    public final ProtoMessage createResponse(ProtoMessage message) {
        // The caller must pass a TournamentNotification, since the cast here is unchecked.
        return ((TournamentNotification) message).authResponse;
    }

    @Override
    public final ProtoMessage createDeauthMessage(ProtoMessage message) {
        return ((TournamentNotification) message).deauthMessage;
    }

    @Override
    public final boolean isAuthSuccess(ProtoMessage message) {
        // Success needs a ResponseWrapper whose data passes isResultOk, so a null data field
        // counts as failure.
        return message instanceof ResponseWrapper && isResultOk(((ResponseWrapper) message).data);
    }

    @Override
    public final Object createValue() {
        // getService and subscribe later cast getValue() to ITournamentService to reach the remote
        // calls.
        return new TournamentServiceStub(this);
    }

    @Override
    public final ProtoMessage createAuthMessage() {
        IntList rb = new IntList();
        // The auth request carries a single id, the game module id, in an IntList.
        int moduleId = getBaseApplication().getGameModuleId();
        // addValue replaces the default empty list before adding to it.
        rb.addValue(Integer.valueOf(moduleId));
        TournamentNotification message = new TournamentNotification();
        message.setIds(rb);
        return message;
    }

    @Override
    public final boolean handleMessage(ProtoMessage message) {
        // parseMessage builds only TournamentNotification, so messages reaching here are expected
        // to be one.
        TournamentNotification event = (TournamentNotification) message;
        // Only the first set flag in this order is handled: a notification with both hasStarted
        // and hasStopped set reaches dispatchToListener once, with startedTournamentId.
        if (event.hasStarted) {
            dispatchToListener(event.startedTournamentId);
            return true;
        } else if (event.hasUpdate) {
            TournamentUpdate tournamentEvent = event.update;
            // Unchecked cast of the holder's list; each branch below loops over it.
            ArrayList<TournamentListEventsListener> listeners = (ArrayList<TournamentListEventsListener>) listenerHolder.listeners;
            // An update without a type is still consumed and returns true without notifying
            // anyone.
            if (tournamentEvent.hasType) {
                TournamentEventType type = tournamentEvent.type;
                // A RemoteException from any listener ends the loop for this update, so listeners
                // after the failing one aren't told; it is logged with the event type's number.
                try {
                    long tournamentId = tournamentEvent.id;
                    if (type == TournamentEventType.TOURNAMENT_SHOW) {
                        // One ITournamentInfo built from the detail is shared by every listener.
                        ITournamentInfo tournamentInfo = new ITournamentInfo(tournamentEvent.detail);
                        for (TournamentListEventsListener listener : listeners) {
                            listener.onTournamentAdded(tournamentId, tournamentInfo);
                        }
                    } else if (type == TournamentEventType.TOURNAMENT_HIDE) {
                        // Sends the hide notification straight through the listener's binder.
                        for (TournamentListEventsListener listener : listeners) {
                            // Fresh parcels for each listener, recycled in finally even when
                            // transact or readException throws.
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();
                            try {
                                data.writeInterfaceToken("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
                                data.writeLong(tournamentId);
                                listener.asBinder().transact(2, data, reply, 0);
                                // readException rethrows a failure reported by the remote side as
                                // an exception, which for a RemoteException lands in the catch
                                // below.
                                reply.readException();
                            } finally {
                                reply.recycle();
                                data.recycle();
                            }
                        }
                    } else if (type == TournamentEventType.TOURNAMENT_STATUS_CHANGED) {
                        // Enum fields are passed as their wire numbers through
                        // AppUtils.getEnumNumber; a missing count becomes 0, so a status change
                        // with no count reaches listeners as value 0L.
                        int status = AppUtils.getEnumNumber(tournamentEvent.status);
                        long value = tournamentEvent.hasCount ? tournamentEvent.count : 0L;
                        for (TournamentListEventsListener listener : listeners) {
                            listener.onTournamentTimeChanged(tournamentId, status, value);
                        }
                    } else if (type == TournamentEventType.TOURNAMENT_MEMBERS_CHANGED) {
                        int users = tournamentEvent.seats;
                        for (TournamentListEventsListener listener : listeners) {
                            listener.onTournamentStatusChanged(tournamentId, users);
                        }
                    } else if (type == TournamentEventType.TOURNAMENT_PRIZE_POOL_CHANGED) {
                        long prizePoolValue = tournamentEvent.prizePool;
                        for (TournamentListEventsListener listener : listeners) {
                            listener.onTournamentPrizeChanged(tournamentId, prizePoolValue);
                        }
                    } else if (type == TournamentEventType.TOURNAMENT_REGISTRATION_STATUS_CHANGED) {
                        int registrationStatus = AppUtils.getEnumNumber(tournamentEvent.changeKind);
                        for (TournamentListEventsListener listener : listeners) {
                            listener.onTournamentBuyInChanged(tournamentId, registrationStatus);
                        }
                    } else if (type == TournamentEventType.TOURNAMENT_MEMBER_STATUS_CHANGED) {
                        int memberStatus = AppUtils.getEnumNumber(tournamentEvent.regStatus);
                        for (TournamentListEventsListener listener : listeners) {
                            listener.onTournamentPlayersChanged(tournamentId, memberStatus);
                        }
                    }
                } catch (RemoteException e) {
                    Log.w("b45", "Error during handling TOURNAMENTS_LIST event: " + AppUtils.getEnumNumber(type), e);
                }
            }
            return true;
        } else if (event.hasStopped) {
            dispatchToListener(event.stoppedTournamentId);
            return true;
        } else if (event.hasEvent) {
            TournamentEvent memberEvent = event.event;
            // Member events bypass the list listeners entirely.
            eventSink.dispatch(memberEvent);
            return true;
        } else if (event.hasEnded) {
            dispatchToListener(event.endedTournamentId);
            return true;
        } else if (event.hasRebuy) {
            dispatchToListener(event.rebuyTournamentId);
            return true;
        } else if (event.hasMatch) {
            dispatchToListener(event.matchTournamentId);
            return true;
        } else if (event.hasBreak) {
            dispatchToListener(event.breakTournamentId);
            return true;
        } else if (event.hasAddon) {
            dispatchToListener(event.addonTournamentId);
            return true;
        } else if (event.hasTableStatus) {
            dispatchToListener(event.tableStatusTournamentId);
            return true;
        } else if (event.hasMemberEvent) {
            dispatchToListener(event.memberTournamentId);
            return true;
        } else if (event.hasInvite) {
            dispatchToListener(event.inviteTournamentId);
            return true;
        } else if (event.hasNotice) {
            dispatchToListener(event.noticeTournamentId);
            return true;
        } else if (event.hasPrize) {
            dispatchToListener(event.prizeTournamentId);
            return true;
        } else if (event.hasPropsChange) {
            dispatchToListener(event.propsTournamentId);
            return true;
        } else if (event.hasSetting) {
            dispatchToListener(event.settingTournamentId);
            return true;
        } else if (event.hasParams) {
            dispatchToListener(event.paramsTournamentId);
            return true;
        } else if (event.hasRemoved) {
            dispatchToListener(event.removedTournamentId);
            return true;
        } else if (event.hasStatus) {
            dispatchToListener(event.statusTournamentId);
            return true;
        } else if (event.hasAccrued) {
            dispatchToListener(event.accruedTournamentId);
            return true;
        } else if (event.hasRegistration) {
            dispatchToListener(event.registrationTournamentId);
            return true;
        } else if (event.hasTableChange) {
            dispatchToListener(event.tableChangeTournamentId);
            return true;
        }
        // A notification with none of these flags set falls through to the base class.
        return super.handleMessage(message);
    }

    @Override
    public final ProtoMessage parseMessage(CallParams bytes) {
        // Every payload is parsed as a TournamentNotification.
        return TournamentNotification.parseMessage(bytes.toByteArray());
    }

    @Override
    public final void onReadyChanged(boolean connected) {
        // The base class sees the change before this handler starts subscribing or clears its map.
        super.onReadyChanged(connected);
        if (connected) {
            // The task is started and this method returns without waiting for it.
            new SubscribeTask(this).start();
            return;
        }
        // subscribe skips ids already in the map, so clearing it on disconnect lets the same ids
        // be subscribed again after reconnecting.
        synchronized (subscriptions) {
            subscriptions.clear();
        }
    }

    /** The tournaments of the game module and its game kinds (DispatchRunnable case 24 queries the first). */
    @Override
    public final Filter getFilter() {
        // Built fresh on each call from the current module id and game kind ids.
        return new Filter(getBaseApplication().getGameModuleId(), getBaseApplication().getGameKindIds());
    }

    @Override
    public final IInterface getService() {
        return (ITournamentService) getValue();
    }

    /** A tournament found for the filter is subscribed to. */
    @Override
    public final void addTournament(long tournamentId) {
        subscribe(tournamentId);
    }

    public static boolean isResultOk(EntityRef response) {
        // A null response or any status other than ResultCode5.OK counts as failure.
        return response != null && response.status == ResultCode5.OK;
    }

    public final void subscribe(long tournamentId) {
        // The lock is held across the remote call, so two threads can't both subscribe the same
        // id; other subscribe calls and the disconnect clear wait meanwhile.
        synchronized (subscriptions) {
            if (!subscriptions.containsKey(tournamentId)) {
                boolean success;
                // The supplier sent to the service is the same object stored as the map value.
                ConstantLongSupplier supplier = new ConstantLongSupplier(tournamentId);
                try {
                    ITournamentService api = (ITournamentService) getValue();
                    success = api.subscribeTournamentEvents(supplier);
                } catch (RemoteException e) {
                    success = false;
                }
                // A rejected or failed call leaves no entry, so a later subscribe for the same id
                // tries again: id 42 failing once is sent again on the next call.
                if (success) {
                    subscriptions.put(tournamentId, supplier);
                }
            }
        }
    }
}
