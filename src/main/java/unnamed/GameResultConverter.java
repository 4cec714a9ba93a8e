package unnamed;

import android.os.Parcelable;

import com.renlano.client.android.services.gameservice.IGameResult;

/**
 * Raw ParcelConverter: arguments are cast at runtime and throw ClassCastException on other types.
 */
final class GameResultConverter implements ParcelConverter {

    @Override
    public final Parcelable toParcelable(Object obj) {
        GameResult gameResult = (GameResult) obj;
        return new IGameResult(gameResult);
    }

    @Override
    public final Object fromParcelable(Parcelable parcelable) {
        IGameResult igr = (IGameResult) parcelable;
        // A null parcelable maps to null.
        return (igr == null ? null : igr.message);
    }

    @Override
    public final Object[] createArray(int length) {
        // The element types match the typed arrays that ParcelConverters returns.
        return new GameResult[length];
    }

    @Override
    public final Parcelable[] createParcelableArray(int length) {
        return new IGameResult[length];
    }

}
