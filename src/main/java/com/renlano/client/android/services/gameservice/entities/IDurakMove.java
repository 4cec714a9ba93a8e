/*
 * Parcelable wrapper around a Move that adds confirmed and pending flags. Cards cross the parcel
 * as IDurakCard arrays. DurakCardConverter converts the move's cards to these arrays when writing
 * and back when reading. Both directions keep the same order: kind, cards, extraCards, confirmed,
 * pending.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import unnamed.AppUtils;
import unnamed.DurakCardConverter;
import unnamed.DurakMoveCreator;
import unnamed.Move;

public class IDurakMove implements Parcelable {

    public Move   move;
    public boolean  confirmed;
    public boolean  pending;
    /**
     * toString indexes this array by move.kind. For example, kind 2 prints TAKE, and kinds above 4
     * have no entry.
     */
    private static final String[] typeNames = { "COMMON", "BITO", "TAKE", "TRANSFER", "FLASH" };

    public IDurakMove(Move move) {
        this.move = move;
    }

    public static final Creator<IDurakMove> CREATOR = new DurakMoveCreator();

    public IDurakMove(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Java evaluates the arguments left to right. So the kind, the main cards and the extra
        // cards are read in the same order writeToParcel wrote them.
        move = Move.create(in.readInt(),
                           DurakCardConverter.fromParcelableCards(readCards(in, classLoader)),
                           DurakCardConverter.fromParcelableCards(readCards(in, classLoader)));
        confirmed = AppUtils.readBoolean(in);
        pending = AppUtils.readBoolean(in);
    }

    // Parcel returns a plain Parcelable[], so the elements are copied into a typed array.
    private static IDurakCard[] readCards(Parcel in, ClassLoader classLoader) {
        Parcelable[] parcelables = in.readParcelableArray(classLoader);
        if (parcelables == null) {
            // A null array written to the parcel comes back as null and is passed on unchanged.
            return null;
        }
        // Arrays.copyOf with IDurakCard[].class stores each element in a typed array. It throws
        // ArrayStoreException if an element is not an IDurakCard.
        return Arrays.copyOf(parcelables, parcelables.length, IDurakCard[].class);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(move.kind);
        out.writeParcelableArray(DurakCardConverter.toParcelableCards(move.cards), 0);
        out.writeParcelableArray(DurakCardConverter.toParcelableCards(move.extraCards), 0);
        AppUtils.writeBoolean(out, confirmed);
        AppUtils.writeBoolean(out, pending);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Returns null when move is null. Otherwise it prints the kind's name, move.order and both
        // card arrays, each formatted by Arrays.toString.
        return move == null ? null : "move[type=" + typeNames[move.kind] + " index=" + move.order + " attack=" + Arrays.toString(move.cards) + " defend=" + Arrays.toString(move.extraCards) + "]";
    }

}
