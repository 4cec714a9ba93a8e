/*
 * Converts between TpCard values and parcelable IDurakCard wrappers. Array and list conversion is
 * handed to the ParcelConverters helpers through one shared converter. Card lists are stored in
 * Bundles as parcelable array lists. Cards written by putCards can be read back with getCards
 * using the same key.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.renlano.client.android.services.gameservice.entities.IDurakCard;

import java.util.ArrayList;
import java.util.List;

public final class DurakCardConverter {

    /**
     * The converter has no fields, so every static method shares this single instance.
     */
    private static final ParcelConverter<IDurakCard, TpCard> cardConverter =
            new DurakCardParcelConverter();

    public static IDurakCard[] toParcelableCards(TpCard[] cards) {
        return ParcelConverters.toParcelableArray(cards, cardConverter);
    }

    public static TpCard[] fromParcelableCards(
            IDurakCard[] parcelable) {
        return ParcelConverters.fromParcelableArray(parcelable, cardConverter);
    }

    public static List<IDurakCard> toParcelableList(List<TpCard> list) {
        return ParcelConverters.toParcelableList(list, cardConverter);
    }

    /**
     * Uses the fixed key "KEY_CARDS_LIST", so callers read these cards with getCards(bundle,
     * "KEY_CARDS_LIST").
     */
    public static Bundle putCards(Bundle bundle, List<TpCard> list) {
        return putCardsWithKey(bundle, list, "KEY_CARDS_LIST");
    }

    public static Bundle putCardsWithKey(Bundle bundle, List<TpCard> list,
            String key) {
        // A null bundle is replaced by a new one, so callers must use the returned Bundle.
        if (bundle == null) {
            bundle = new Bundle();
        }
        
        List<IDurakCard> parcelableList = ParcelConverters.toParcelableList(list, cardConverter);
        bundle.putParcelableArrayList(key, (ArrayList<? extends Parcelable>) parcelableList);
        return bundle;
    }

    public static List<TpCard> getCards(Bundle bundle, String key) {
        // The bundle must be non-null, because calling getParcelableArrayList on null throws a
        // NullPointerException.
        List<IDurakCard> parcelableList = bundle.getParcelableArrayList(key);
        return ParcelConverters.fromParcelableList(parcelableList, cardConverter);
    }
}
