package unnamed;

import android.os.RemoteException;
import android.view.View;

import com.renlano.client.android.app.activities.DurakGameFragment;

/**
 * The table's seat buttons. Kind 0 stands up, kind 1 sits down at the first free place, kind 2
 * votes to start the party (quorum).
 */
public final class ActionButtonListener implements View.OnClickListener {
    private final ActionButtonsPanel panel;
    private final int kind;

    public ActionButtonListener(ActionButtonsPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        final DurakGameFragment fragment = panel.fragment;
        if (kind == 0) {
            fragment.standUp();
            return;
        }
        final IGameService service = fragment.gameService;
        if (service == null) {
            return;
        }
        final long tableId = fragment.tableId;
        fragment.postToApp(new Runnable() {
            @Override
            public void run() {
                try {
                    if (kind == 1) {
                        service.sitDownAsSpectator(0, tableId);
                    } else {
                        service.setPartyMode(VoteMode.QUORUM.getNumber(), tableId);
                    }
                } catch (RemoteException e) {
                }
            }
        });
    }
}
