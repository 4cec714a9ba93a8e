/*
 * Runs the clubs protocol on top of AuthAwareService. It parses each incoming payload as a
 * ClubMessage, passes each present response to dispatchToListener, and fans club events out to
 * keyed dispatchers for members, tables, tournaments, news, the user's club list and club info.
 * The dispatchers are plain fields kept for the life of the service, and the send methods only
 * pass through to the base class.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.app.AppService;

public class ClubsService extends AuthAwareService<Object> {

	public static final String TAG = ClubsService.class.getSimpleName();

    UserClubsEventDispatcher clubListEvents = new UserClubsEventDispatcher();

	public static long getClubId(ClubEvent clubEvent) {
		// Prefers the explicit clubId, then the id of an attached club record, else 0; e.g.
		// hasClubId false with club.id 42 gives 42.
		return (clubEvent.hasClubId ? clubEvent.clubId : (clubEvent.hasClub ? clubEvent.club.id : 0));
	}

	public static boolean isResultOk(Metadata metadata) {
		// Null metadata is treated as a failed result.
		if (metadata == null) {
			return false;
		}
		// Requires the code to be both present and equal to OK, so an unset code fails.
		return metadata.hasResultCode && metadata.resultCode == ResultCode8.OK;
	}

	/**
	 * Creates the service with given name and which supports auth events.
	 */
	public ClubsService(AppService appService) {
		super(appService, 19, "Clubs Service", true);
	}

	@Override
	protected final Object createValue() {
		// Each call builds a new ClubsServiceImpl bound to this service.
		return new ClubsServiceImpl(this);
	}

	@Override
	protected final ProtoMessage parseMessage(CallParams callParams) {
		// club messages are parsed from the call payload
		return ClubMessage.parse(callParams.getPayload());
	}

	@Override
	protected final boolean isReady() {
		return true;
	}

    protected static ClubMessage newClubState() {
        return new ClubMessage();
    }

	@Override
	protected final ProtoMessage sendAndWait(ProtoMessage requestMsg, Class responseClass) throws RequestFailedException {
		return super.sendAndWait(requestMsg, responseClass);
	}

	@Override
	protected final Object sendAndConvert(
			ProtoMessage requestMsg, Class responseClass,
			ResponseConverter converterClosure) throws RequestFailedException {
		return super.sendAndConvert(requestMsg, responseClass, converterClosure);
	}

	@Override
	protected final boolean sendMessage(ProtoMessage requestMsg) {
		return super.sendMessage(requestMsg);
	}

    /**
     * Per-topic event dispatchers; handleMessage offers each club event to them in a fixed order.
     */
    ClubMembersEventHandler memberEvents = new ClubMembersEventHandler();
    ClubTablesEventHandler tableEvents = new ClubTablesEventHandler();
    ClubTournamentsEventHandler tournamentEvents = new ClubTournamentsEventHandler();
    ClubNewsEventHandler newsEvents = new ClubNewsEventHandler();
    ClubInfoEventHandler infoEvents = new ClubInfoEventHandler();

	@Override
	protected final boolean handleMessage(ProtoMessage message) {
		ClubMessage clubMessage = (ClubMessage)message;
		// The branches are exclusive: only the first present field in this order is handled.
		if (clubMessage.hasResponse28) {
			dispatchToListener(clubMessage.response28);
		} else if (clubMessage.hasResponse27) {
			dispatchToListener(clubMessage.response27);
		} else if (clubMessage.hasResponse12) {
			dispatchToListener(clubMessage.response12);
		} else if (clubMessage.hasResponse4) {
			dispatchToListener(clubMessage.response4);
		} else if (clubMessage.hasClubEvent) {
			ClubEvent clubEvent = clubMessage.clubEvent;
            // The || chain stops at the first dispatcher that returns true, so an event handled by
            // the members dispatcher never reaches the table, tournament or news dispatchers. The
            // single | binds tighter than ||, so once the chain gets that far, both the club-list
            // and info dispatchers receive the event and their results are combined.
            if (!(memberEvents.dispatch(clubEvent)||
                  tableEvents.dispatch(clubEvent)||
                  tournamentEvents.dispatch(clubEvent)||
                  newsEvents.dispatch(clubEvent)||
                  clubListEvents.dispatchEvent(clubEvent)|infoEvents.dispatch(clubEvent)))
            {
                // Logged only when no dispatcher in the chain returned true; the message is still
                // reported as handled below.
                Log.w(TAG, "Unhandled club event: " + String.valueOf(clubEvent.type));
            }
		} else if (clubMessage.hasResponse25) {
			dispatchToListener(clubMessage.response25);
        } else if (clubMessage.hasResponse5) {
            dispatchToListener(clubMessage.response5);
        } else if (clubMessage.hasResponse13) {
            dispatchToListener(clubMessage.response13);
        } else if (clubMessage.hasResponse26) {
            dispatchToListener(clubMessage.response26);
		} else if (clubMessage.hasResponse2) {
			dispatchToListener(clubMessage.response2);
		} else if (clubMessage.hasResponse1) {
			dispatchToListener(clubMessage.response1);
		} else if (clubMessage.hasResponse3) {
			dispatchToListener(clubMessage.response3);
        } else if (clubMessage.hasResponse14) {
            dispatchToListener(clubMessage.response14);
        } else if (clubMessage.hasResponse6) {
            dispatchToListener(clubMessage.response6);
		} else if (clubMessage.hasResponse19) {
			dispatchToListener(clubMessage.response19);
		} else if (clubMessage.hasResponse22) {
			dispatchToListener(clubMessage.response22);
		} else if (clubMessage.hasResponse18) {
			dispatchToListener(clubMessage.response18);
        } else if (clubMessage.hasResponse21) {
            dispatchToListener(clubMessage.response21);
		} else if (clubMessage.hasResponse15) {
			dispatchToListener(clubMessage.response15);
		} else if (clubMessage.hasResponse20) {
			dispatchToListener(clubMessage.response20);
		} else if (clubMessage.hasResponse23) {
			dispatchToListener(clubMessage.response23);
        } else if (clubMessage.hasResponse7) {
            dispatchToListener(clubMessage.response7);
        } else if (clubMessage.hasResponse10) {
            dispatchToListener(clubMessage.response10);
        } else if (clubMessage.hasResponse8) {
            dispatchToListener(clubMessage.response8);
        } else if (clubMessage.hasResponse11) {
            dispatchToListener(clubMessage.response11);
        } else if (clubMessage.hasResponse9) {
            dispatchToListener(clubMessage.response9);
		} else if (clubMessage.hasResponse16) {
			dispatchToListener(clubMessage.response16);
		} else if (clubMessage.hasResponse17) {
			dispatchToListener(clubMessage.response17);
		} else {
			// Messages with none of these fields are left to the base class, whose result is
			// returned.
			return super.handleMessage(message);
		}
		return true;
	}
}
