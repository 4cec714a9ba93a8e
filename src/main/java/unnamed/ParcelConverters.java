/*
 * Static helpers that convert arrays and lists element by element through a ParcelConverter, in
 * both directions, plus the shared game-result converter. A null input gives null, an empty input
 * gives an empty result, and elements keep their order.
 */
package unnamed;

import android.os.Parcelable;

import com.renlano.client.android.services.gameservice.IGameResult;

import java.util.ArrayList;
import java.util.List;

public final class ParcelConverters {

    public static final ParcelConverter<IGameResult, GameResult> gameResultConverter = new GameResultConverter();


    public static <IT extends Parcelable, T> IT[] toParcelableArray(T[] objects, ParcelConverter<IT, T> converter) {
        IT[] result = null;
        if (objects != null) {
            // The converter allocates the array, because Java cannot create a generic IT[]
            // directly.
            result = converter.createParcelableArray(objects.length);
            for (int i = 0; i < objects.length; i++) {
                result[i] = converter.toParcelable(objects[i]);
            }
        }
        return result;
    }

    public static <IT extends Parcelable, T> T[] fromParcelableArray(IT[] objects, ParcelConverter<IT, T> converter) {
        T[] result = null;
        if (objects != null) {
            result = converter.createArray(objects.length);
            for (int i = 0; i < objects.length; i++) {
                result[i] = converter.fromParcelable(objects[i]);
            }
        }
        return result;
    }

    public static <IT extends Parcelable, T> List<IT> toParcelableList(List<T> objects, ParcelConverter<IT, T> converter) {
        List<IT> result = null;
        if (objects != null) {
            // The result is always a new ArrayList, whatever list type was passed in.
            result = new ArrayList<IT>();
            for (T obj : objects) {
                result.add(converter.toParcelable(obj));
            }
        }
        return result;
    }

    public static <IT extends Parcelable, T> List<T> fromParcelableList(List<IT> objects, ParcelConverter<IT, T> converter) {
        List<T> result = null;
        if (objects != null) {
            result = new ArrayList<T>();
            for (IT obj : objects) {
                result.add(converter.fromParcelable(obj));
            }
        }
        return result;
    }

}
