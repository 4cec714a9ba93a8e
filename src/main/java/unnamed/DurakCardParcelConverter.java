/*
 * Maps between TpCard and IDurakCard for the ParcelConverters helpers by wrapping a card in a new
 * IDurakCard, unwrapping it through cardValue, and allocating arrays of either type.
 */
package unnamed;

import com.renlano.client.android.services.gameservice.entities.IDurakCard;

final class DurakCardParcelConverter implements
        ParcelConverter<IDurakCard, TpCard> {

    @Override
    public IDurakCard toParcelable(TpCard value) {
        return new IDurakCard(value);
    }

    @Override
    public TpCard fromParcelable(IDurakCard parcelable) {
        // A null wrapper maps to a null card instead of throwing.
        return parcelable == null ? null : parcelable.cardValue;
    }

    @Override
    public TpCard[] createArray(int length) {
        return new TpCard[length];
    }

    @Override
    public IDurakCard[] createParcelableArray(int length) {
        return new IDurakCard[length];
    }

}
