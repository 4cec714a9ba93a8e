/*
 * Authorized service for tournament notifications. It builds the auth message from the game module
 * id, parses incoming data as TournamentNotification, and in handleMessage routes each
 * notification to the list dispatcher, to the event dispatcher, or to dispatchToListener by
 * tournament id. When the service becomes ready it starts a SubscribeTask, which subscribes one
 * TournamentSubscriber per tournament the remote side reports. When the service stops being ready,
 * the record of those subscriptions is cleared so that the next ready state subscribes again.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.app.AppService;

import java.util.HashMap;

public class TournamentService extends AuthorizedService {

    public static final String TAG = TournamentService.class.getSimpleName();
    TournamentListDispatcher tournamentListListeners = new TournamentListDispatcher();
    TournamentEventDispatcher eventDispatcher = new TournamentEventDispatcher();
    HashMap<Long, Long> prizeByTournament = new HashMap();
    /**
     * One subscriber per tournament id, recorded only after the remote subscribe succeeded; every
     * use in this class synchronizes on this map itself.
     */
    HashMap<Long, TournamentEventListener> memberListenersByTournament = new HashMap();


    public TournamentService(AppService appService) {
        this(appService, 0x10, "Tournament Service");
    }

    protected TournamentService(AppService appService, int serviceId, String serviceName) {
        super(appService, serviceId, serviceName);

        // A TournamentNotifier is registered on the event dispatcher once per service, at
        // construction, before any notification is handled.
        eventDispatcher.addListener(new TournamentNotifier(this));
    }


    protected static TournamentNotification newRequest() {
        return new TournamentNotification();
    }

    @Override
    protected Class<? extends ProtoMessage> getMessageClass()
    {
        return ResponseWrapper.class;
    }

    @Override
    protected boolean isAuthSuccess(ProtoMessage publicMessage) {
        // Fails for null or non-ResponseWrapper messages, as well as when isOk rejects the wrapped
        // data.
        return ((publicMessage instanceof ResponseWrapper) && (isOk(((ResponseWrapper)publicMessage).data)));
    }

    @Override
    protected ProtoMessage parseMessage(CallParams params) {
        return TournamentNotification.parseMessage(params.getData());
    }

    @Override
    protected ProtoMessage createAuthMessage() {
        IntList list = new IntList();
        // The auth message carries a one-element id list that holds the game module id.
        list.addValue(getBaseApplication().getGameModuleId());
        return new TournamentNotification().setIds(list);
    }

    @Override
    protected ProtoMessage createResponse(ProtoMessage authResponse) {
        // Assumes the auth response is a TournamentNotification; any other type throws
        // ClassCastException here, and likewise in createDeauthMessage.
        return ((TournamentNotification)authResponse).authResponse;
    }

    @Override
    protected Object createValue() {
        return new TournamentCallback(this);
    }

    @Override
    protected boolean matchesAuthMessage(ProtoMessage authMessage) {
        return ((authMessage instanceof TournamentNotification) && (((TournamentNotification)authMessage).isAuthMessage));
    }

    @Override
    protected ProtoMessage createDeauthMessage(ProtoMessage authResponse) {
        return ((TournamentNotification)authResponse).deauthMessage;
    }

    @Override
    protected boolean isDeauthMessage(ProtoMessage message) {
        return ((message instanceof TournamentNotification) && (((TournamentNotification)message).isDeauthMessage));
    }

    public static boolean isOk(EntityRef result) {
        // A null result counts as failure.
        return (result!=null && (result.status == ResultCode5.OK) );
    }

    public static String getMessage(EntityRef result) {
        return (result!=null ?result.message :"");
    }

    @Override
    protected final Object sendAndConvert(ProtoMessage message,
            Class responseClass, ResponseConverter converter)
        throws RequestFailedException
    {
        // These overrides only delegate; declaring them final stops subclasses from replacing the
        // send paths.
        return super.sendAndConvert(message, responseClass, converter);
    }

    @Override
    protected final boolean sendMessage(ProtoMessage message) {
        return super.sendMessage(message);
    }

    @Override
    protected final ProtoMessage sendAndWait(ProtoMessage message, Class responseClass)
        throws RequestFailedException
    {
        return super.sendAndWait(message, responseClass);
    }

    @Override
    protected boolean handleMessage(ProtoMessage message) {
        TournamentNotification event = (TournamentNotification) message;

        // Flags are tested in this fixed order and only the first one set is handled, so a
        // notification with both hasStarted and hasEvent set reaches only
        // dispatchToListener(startedTournamentId). Notifications with no flag set go to the
        // superclass, whose result is returned; every handled one returns true.
        if (event.hasStarted) {
            dispatchToListener(event.startedTournamentId);
        }
        else if (event.hasUpdate) {
            tournamentListListeners.dispatchListEvent(event.update);
        }
        else if (event.hasStopped) {
            dispatchToListener(event.stoppedTournamentId);
        }
        else if (event.hasEvent) {
            // Here the event dispatcher picks listeners by the key its getKey derives from
            // event.event, instead of by a tournament id field read in this method.
            eventDispatcher.dispatch(event.event);
        }
        else if (event.hasEnded) {
            dispatchToListener(event.endedTournamentId);
        }
        else if (event.hasRebuy) {
            dispatchToListener(event.rebuyTournamentId);
        }
        else if (event.hasMatch) {
            dispatchToListener(event.matchTournamentId);
        }
        else if (event.hasBreak) {
            dispatchToListener(event.breakTournamentId);
        }
        else if (event.hasAddon) {
            dispatchToListener(event.addonTournamentId);
        }
        else if (event.hasTableStatus) {
            dispatchToListener(event.tableStatusTournamentId);
        }
        else if (event.hasMemberEvent) {
            dispatchToListener(event.memberTournamentId);
        }
        else if (event.hasInvite) {
            dispatchToListener(event.inviteTournamentId);
        }
        else if (event.hasNotice) {
            dispatchToListener(event.noticeTournamentId);
        }
        else if (event.hasPrize) {
            dispatchToListener(event.prizeTournamentId);
        }
        else if (event.hasPropsChange) {
            dispatchToListener(event.propsTournamentId);
        }
        else if (event.hasSetting) {
            dispatchToListener(event.settingTournamentId);
        }
        else if (event.hasParams) {
            dispatchToListener(event.paramsTournamentId);
        }
        else if (event.hasRemoved) {
            dispatchToListener(event.removedTournamentId);
        }
        else if (event.hasStatus) {
            dispatchToListener(event.statusTournamentId);
        }
        else if (event.hasAccrued) {
            dispatchToListener(event.accruedTournamentId);
        }
        else if (event.hasRegistration) {
            dispatchToListener(event.registrationTournamentId);
        }
        else if (event.hasTableChange) {
            dispatchToListener(event.tableChangeTournamentId);
        }
        else if (event.hasMemberChange) {
            dispatchToListener(event.memberChangeTournamentId);
        }
        else if (event.hasOther) {
            dispatchToListener(event.otherTournamentId);
        }
        else {
            return super.handleMessage(message);
        }

        return true;
    }


    final void subscribeTournament(long tournamentId)
    {
        // The check, the remote subscribe and the put all happen under one lock, so two concurrent
        // calls for the same id cannot both subscribe; as a result, the remote call runs while the
        // lock is held.
        synchronized(memberListenersByTournament) {
            if (!memberListenersByTournament.containsKey(tournamentId)) {
                TournamentSubscriber subscriber = new TournamentSubscriber(tournamentId);
                boolean result = false;

                try {
                    result = ((ITournamentService)getValue()).subscribeTournamentEvents(subscriber);
                }
                catch (RemoteException e) {
                }

                if (result) {
                    memberListenersByTournament.put(tournamentId, subscriber);
                }
            }
        }
    }


    @Override
    protected void onReadyChanged(boolean ready) {
        super.onReadyChanged(ready);

        if (ready) {
            // Subscribing runs on a new thread, so the remote calls in SubscribeTask do not run on
            // the caller's thread.
            new SubscribeTask(this).start();
        }
        else {
            synchronized(memberListenersByTournament) {
                // Only the local record is cleared and no unsubscribe is sent; the next ready
                // transition subscribes every reported tournament again.
                memberListenersByTournament.clear();
            }
        }
    }

}
