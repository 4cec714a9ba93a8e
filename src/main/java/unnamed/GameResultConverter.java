/*
 * Converts GameResult values to and from the parcelable IGameResult wrapper, and allocates typed
 * arrays for the helpers in ParcelConverters.
 */
package unnamed;

import android.os.Parcelable;

import com.renlano.client.android.services.gameservice.IGameResult;

final class GameResultConverter implements ParcelConverter {

    @Override
    public final Parcelable toParcelable(Object value) {
        GameResult gameResult = (GameResult) value;
        return new IGameResult(gameResult);
    }

    @Override
    public final Object fromParcelable(Parcelable parcelable) {
        IGameResult parceled = (IGameResult) parcelable;
        // A null parcel gives null; otherwise the wrapped message is the value.
        return (parceled == null ? null : parceled.message);
    }

    @Override
    public final Object[] createArray(int length) {
        return new GameResult[length];
    }

    @Override
    public final Parcelable[] createParcelableArray(int length) {
        return new IGameResult[length];
    }

}
