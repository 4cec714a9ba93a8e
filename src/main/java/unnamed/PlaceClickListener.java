package unnamed;

import android.content.Intent;
import android.os.RemoteException;
import android.view.View;

import com.renlano.client.android.app.base.R;

/**
 * Clicks on a place. Kind 0: the spectating human takes this empty seat. Kind 1: a seated human
 * invites someone to this empty seat. Kind 2: the player's seat menu (PlayerContextMenuListener)
 * opens.
 */
public final class PlaceClickListener implements View.OnClickListener {
    private final PlaceView place;
    private final int kind;

    public PlaceClickListener(PlaceView place, int kind) {
        this.place = place;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                final IGameService service = place.fragment.gameService;
                if (service != null) {
                    final long tableId = place.fragment.tableId;
                    final int placeNumber = place.placeIndex;
                    place.fragment.postToApp(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                service.sitDownAsSpectator(placeNumber, tableId);
                            } catch (RemoteException e) {
                            }
                        }
                    });
                }
                break;
            }
            case 1:
                place.fragment.onActionClick(R.id.inviteToTable);
                break;
            default:
                new PlayerContextMenuListener(place).onClick(v);
                break;
        }
    }
}
