/*
 * Runnable that defers one of four calls, chosen by kind and fed from five stored slots: target,
 * data, flag, arg and arg2. Kind 0 sends a game event for a table through the game service. Kinds
 * 1 and 2 and any other kind cast the slots to their expected types and pass them straight to
 * static library helpers. The first two constructors fix kinds 0 and 2, and the last takes the
 * kind as an argument.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.facebook.internal.ImageDownloader;
import com.facebook.internal.ImageRequest;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.fragments.GameFragment;
import com.yandex.android.beacon.SendBeaconWorkerImpl;

import java.util.Map;

import org.json.JSONObject;

public final class TaskRunnable3 implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object data;
    public final Object arg;
    public final Object arg2;

    /**
     * Kind 0 holds the fragment, a send flag, the encoded event, the game service and the Frame
     * that describes it.
     */
    public TaskRunnable3(DurakGameFragment durakGameFragment, boolean flag, byte[] event, IGameService gameService, Frame message) {
        this.kind = 0;
        this.target = durakGameFragment;
        this.flag = flag;
        this.data = event;
        this.arg = gameService;
        this.arg2 = message;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object arg2 = this.arg2;
        Object arg = this.arg;
        boolean flag = this.flag;
        Object data = this.data;
        Object target = this.target;
        switch (kind) {
            case 0:
                GameFragment gameFragment = (DurakGameFragment) target;
                byte[] event = (byte[]) data;
                IGameService gameService = (IGameService) arg;
                Frame message = (Frame) arg2;
                int noPlace = DurakGameFragment.NO_PLACE;
                gameFragment.getClass();
                try {
                    // With the flag set, the raw event is first sent as a bundle under
                    // KEY_DURAK_GAME_MODULE_EVENT, with second argument 0.
                    if (flag) {
                        Bundle bundle = new Bundle();
                        bundle.putByteArray("KEY_DURAK_GAME_MODULE_EVENT", event);
                        gameService.sendTableBundle(bundle, 0, gameFragment.tableId);
                    }
                    // An IS_ONE_CARD frame adds a bundle with its flagM value, sent with second
                    // argument 1.
                    if (message.kind == EventKind.IS_ONE_CARD) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putBoolean("KEY_ONE_CARD_MOVE_VALUE", message.flagM);
                        gameService.sendTableBundle(bundle2, 1, gameFragment.tableId);
                    }
                    // Unless an earlier call throws, the event is then sent as a table message
                    // with the frame's stamp, so the order is module event, one-card flag, then
                    // message.
                    gameService.sendTableMessage(gameFragment.tableId, event, message.stamp);
                    return;
                } catch (RemoteException unused) {
                    return;
                }
            case 1:
                MaxFullscreenAdImpl.b.e((MaxFullscreenAdImpl.b) target, (MaxAd) data, flag, (com.applovin.impl.e3) arg, (MaxError) arg2);
                return;
            case 2:
                SendBeaconWorkerImpl.a((SendBeaconWorkerImpl) target, (Uri) data, (Map) arg, (JSONObject) arg2, flag);
                return;
            default:
                ImageDownloader.a((ImageRequest) target, (Exception) data, flag, (Bitmap) arg, (ImageRequest.Callback) arg2);
                return;
        }
    }

    public TaskRunnable3(SendBeaconWorkerImpl sendBeaconWorkerImpl, Uri uri, Map map, JSONObject jSONObject, boolean flag) {
        this.kind = 2;
        this.target = sendBeaconWorkerImpl;
        this.data = uri;
        this.arg = map;
        this.arg2 = jSONObject;
        this.flag = flag;
    }

    /**
     * The caller must pass objects of the types that run casts to for the given kind, or run
     * throws ClassCastException.
     */
    public TaskRunnable3(Object target, Object data, boolean flag, Object arg, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.flag = flag;
        this.arg = arg;
        this.arg2 = arg2;
    }
}
