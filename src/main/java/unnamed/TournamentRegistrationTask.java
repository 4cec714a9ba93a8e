package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;

/**
 * Registers the user in a tournament (register true) or cancels the registration, off the UI
 * thread behind the progress dialog. The result is the server's reply, or null when the call
 * fails.
 */
public final class TournamentRegistrationTask extends AbstractMessageLoader<ITournamentRegistrationResponse> {
    private final AppService2 appService;
    private final long tournamentId;
    public boolean register;

    public TournamentRegistrationTask(Context context, AppService2 appService, long tournamentId) {
        super(context);
        this.appService = appService;
        this.tournamentId = tournamentId;
    }

    @Override
    public final ITournamentRegistrationResponse loadInBackground() {
        try {
            // user id 0: the session's own user
            return appService.getTournamentService().performRegistrationAction(tournamentId, 0,
                    (register ? RegistrationAction.REQUEST : RegistrationAction.CANCEL).getNumber());
        } catch (RemoteException e) {
            return null;
        }
    }
}
