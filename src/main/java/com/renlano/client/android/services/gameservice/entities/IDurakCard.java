/*
 * Parcelable card that wraps a TpCard, written to the parcel as two ints and compared by card
 * value.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DurakCardCreator;
import unnamed.TpCard;

public class IDurakCard implements Parcelable {

    public TpCard cardValue;

    public IDurakCard(TpCard card) {
    	cardValue = card;
    }

    public static final Creator<IDurakCard> CREATOR = new DurakCardCreator();

    public IDurakCard(Parcel in) {
        // Reads rank, then suit. This matches writeToParcel, which writes cardValue.value and then
        // cardValue.suit.
        int rank = in.readInt();
        int suit = in.readInt();
        cardValue = new TpCard(rank, suit);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(cardValue.value);
        out.writeInt(cardValue.suit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return cardValue == null ? null : cardValue.toString();
    }

    @Override
    public boolean equals(Object other) {
        // Cards are equal when both hold the same TpCard reference, which covers both being null,
        // or when this card's TpCard matches the other's.
        return other instanceof IDurakCard &&
                (cardValue == ((IDurakCard) other).cardValue ||
                 (cardValue != null && cardValue.matches(((IDurakCard) other).cardValue)));
    }

    @Override
    public int hashCode() {
        // Example: suit 2 and value 10 give 2 * 14 + 10 = 38. A null card hashes to
        // Integer.MIN_VALUE.
        return cardValue == null ? Integer.MIN_VALUE : cardValue.suit * 14 + cardValue.value;
    }

}
