package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Handles tournament list traffic. Each incoming event is routed to exactly one branch, and the
 * set of subscribed tournament ids is kept in a map guarded by locking that map.
 */
public final class TournamentListHandler extends AppServiceHandler {
    public TournamentEventSink eventSink;
    public static final int DEFAULT_STATE = 0;
    public ListenerHolder listenerHolder;
    public HashMap<Long, Object> subscriptions;
    public HashMap<Long, Object> pendingSubscriptions;

    public TournamentListHandler(AppService service, int messageType, String name) {
        super(service, messageType, name);
    }

    @Override
    public final Class getMessageClass() {
        return TournamentListMessage.class;
    }

    @Override
    public final boolean hasFlagY(MessageMicro message) {
        // Any other message type yields false instead of failing the cast.
        return message instanceof TournamentEventMessage && ((TournamentEventMessage) message).flagY;
    }

    @Override
    public final boolean hasFlagC(MessageMicro message) {
        return message instanceof TournamentEventMessage && ((TournamentEventMessage) message).flagC;
    }

    @Override
    public final MessageMicro getEventList(MessageMicro message) {
        // The caller must pass a TournamentEventMessage, since the cast here is unchecked.
        return ((TournamentEventMessage) message).eventList;
    }

    @Override
    public final MessageMicro getDetails(MessageMicro message) {
        return ((TournamentEventMessage) message).details;
    }

    @Override
    public final boolean isValidMessage(MessageMicro message) {
        // A missing result counts as failure, as does any code other than OK.
        return message instanceof TournamentListMessage && isResultOk(((TournamentListMessage) message).result);
    }

    @Override
    public final Object newHandler() {
        return new TournamentServiceStub(this);
    }

    @Override
    public final MessageMicro buildRequest() {
        RequestBuilder rb = new RequestBuilder(5);
        int userId = getSessionInfo().getUserId();
        // Replace the default empty list before adding to it.
        if (rb.params.isEmpty()) {
            rb.params = new ArrayList<>();
        }
        rb.params.add(Integer.valueOf(userId));
        TournamentEventMessage message = new TournamentEventMessage();
        message.hasRequest = true;
        message.request = rb;
        return message;
    }

    @Override
    public final boolean dispatchEvent(MessageMicro message) {
        TournamentEventMessage event = (TournamentEventMessage) message;
        if (event.hasEvent1) {
            dispatchId(event.event1);
            return true;
        } else if (event.hasTournamentEvent) {
            TournamentEventData tournamentEvent = event.tournamentEvent;
            ArrayList<TournamentListener> listeners = (ArrayList<TournamentListener>) listenerHolder.listeners;
            // An event without a type is still reported as handled, but nobody is notified.
            if (tournamentEvent.hasType) {
                TournamentEventType type = tournamentEvent.type;
                // A RemoteException from one listener stops notification of the remaining
                // listeners for this event. It is logged and the event still counts as handled.
                try {
                    long tournamentId = tournamentEvent.tournamentId;
                    if (type == TournamentEventType.TOURNAMENT_SHOW) {
                        // All listeners receive the same ITournamentInfo instance.
                        ITournamentInfo tournamentInfo = new ITournamentInfo(tournamentEvent.info);
                        for (TournamentListener listener : listeners) {
                            listener.onTournamentShow(tournamentId, tournamentInfo);
                        }
                    } else if (type == TournamentEventType.TOURNAMENT_HIDE) {
                        // Sends the hide notification straight through the listener's binder.
                        for (TournamentListener listener : listeners) {
                            // Parcels are obtained for each listener and recycled in the finally
                            // block, even when transact throws.
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();
                            try {
                                data.writeInterfaceToken("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
                                data.writeLong(tournamentId);
                                listener.remote.transact(2, data, reply, 0);
                                // Rethrows in this process any exception the remote side wrote
                                // into the reply.
                                reply.readException();
                            } finally {
                                reply.recycle();
                                data.recycle();
                            }
                        }
                    } else if (type == TournamentEventType.TOURNAMENT_STATUS_CHANGED) {
                        int status = AppUtils.getEnumNumber(tournamentEvent.status);
                        // An absent value is reported as 0.
                        long value = tournamentEvent.hasValue ? tournamentEvent.value : 0L;
                        for (TournamentListener listener : listeners) {
                            listener.onStatusChanged(status, tournamentId, value);
                        }
                    } else if (type == TournamentEventType.TOURNAMENT_MEMBERS_CHANGED) {
                        int users = tournamentEvent.memberCount;
                        for (TournamentListener listener : listeners) {
                            listener.onMembersChanged(users, tournamentId);
                        }
                    } else if (type == TournamentEventType.TOURNAMENT_PRIZE_POOL_CHANGED) {
                        long prizePoolValue = tournamentEvent.prizePool;
                        for (TournamentListener listener : listeners) {
                            listener.onPrizePoolChanged(tournamentId, prizePoolValue);
                        }
                    } else if (type == TournamentEventType.TOURNAMENT_REGISTRATION_STATUS_CHANGED) {
                        int registrationStatus = AppUtils.getEnumNumber(tournamentEvent.registrationStatus);
                        for (TournamentListener listener : listeners) {
                            listener.onRegistrationStatusChanged(registrationStatus, tournamentId);
                        }
                    } else if (type == TournamentEventType.TOURNAMENT_MEMBER_STATUS_CHANGED) {
                        int memberStatus = AppUtils.getEnumNumber(tournamentEvent.memberStatus);
                        for (TournamentListener listener : listeners) {
                            listener.onMemberStatusChanged(memberStatus, tournamentId);
                        }
                    }
                } catch (RemoteException e) {
                    Log.w("b45", "Error during handling TOURNAMENTS_LIST event: " + AppUtils.getEnumNumber(type), e);
                }
            }
            return true;
        } else if (event.hasEvent3) {
            dispatchId(event.event3);
            return true;
        } else if (event.hasMemberEvent) {
            TournamentMemberEvent memberEvent = event.memberEvent;
            // Member events go to the event sink rather than to the listeners.
            eventSink.dispatchMemberEvent(memberEvent);
            return true;
        } else if (event.hasEvent5) {
            dispatchId(event.event5);
            return true;
        } else if (event.hasEvent6) {
            dispatchId(event.event6);
            return true;
        } else if (event.hasEvent7) {
            dispatchId(event.event7);
            return true;
        } else if (event.hasEvent8) {
            dispatchId(event.event8);
            return true;
        } else if (event.hasEvent9) {
            dispatchId(event.event9);
            return true;
        } else if (event.hasEvent10) {
            dispatchId(event.event10);
            return true;
        } else if (event.hasEvent11) {
            dispatchId(event.event11);
            return true;
        } else if (event.hasEvent12) {
            dispatchId(event.event12);
            return true;
        } else if (event.hasEvent13) {
            dispatchId(event.event13);
            return true;
        } else if (event.hasEvent14) {
            dispatchId(event.event14);
            return true;
        } else if (event.hasEvent15) {
            dispatchId(event.event15);
            return true;
        } else if (event.hasEvent16) {
            dispatchId(event.event16);
            return true;
        } else if (event.hasEvent17) {
            dispatchId(event.event17);
            return true;
        } else if (event.hasEvent18) {
            dispatchId(event.event18);
            return true;
        } else if (event.hasEvent19) {
            dispatchId(event.event19);
            return true;
        } else if (event.hasEvent20) {
            dispatchId(event.event20);
            return true;
        } else if (event.hasEvent21) {
            dispatchId(event.event21);
            return true;
        } else if (event.hasEvent22) {
            dispatchId(event.event22);
            return true;
        }
        return super.dispatchEvent(message);
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro bytes) throws InvalidProtocolBufferMicroException {
        // Every payload is parsed as a TournamentEventMessage.
        return new TournamentEventMessage().mergeFrom(bytes.toByteArray());
    }

    @Override
    public final void onConnectionChanged(boolean connected) {
        super.onConnectionChanged(connected);
        if (connected) {
            runTask(new ServiceTask(this, 24));
            return;
        }
        // Clearing on disconnect makes subscribe() issue a fresh remote subscription for every id
        // after reconnecting.
        synchronized (subscriptions) {
            subscriptions.clear();
        }
    }

    public static boolean isResultOk(ErrorResponse response) {
        return response != null && response.code == ResultCode.OK;
    }

    /**
     * Does nothing if the id is already subscribed. The remote call runs while the lock is held,
     * so a concurrent subscribe or clear waits for it.
     */
    public final void subscribe(long tournamentId) {
        synchronized (subscriptions) {
            if (!subscriptions.containsKey(tournamentId)) {
                boolean success;
                ConstantLongSupplier supplier = new ConstantLongSupplier(tournamentId);
                try {
                    AppServiceApi api = (AppServiceApi) getService();
                    success = api.subscribeTournamentEvents(supplier);
                } catch (RemoteException e) {
                    success = false;
                }
                // On failure, including a RemoteException, the id stays absent so a later call
                // retries it.
                if (success) {
                    subscriptions.put(tournamentId, supplier);
                }
            }
        }
    }
}
