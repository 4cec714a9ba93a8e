/*
 * Parcelable record of a player's move. It pairs scalar move data with a list of DefenseAction
 * entries and a map from cards to card lists. writeToParcel and the private Parcel constructor
 * must keep the same field order, and addMove appends to the list.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppUtils;
import unnamed.DefenseAction;
import unnamed.HumanMoveCreator;

public class HumanMove implements Parcelable {

    public long                          moveId;
    public int                           moveType;
    public boolean                       attacking;
    public boolean                       defending;
    public List<DefenseAction>           moves        = new ArrayList<DefenseAction>();
    /**
     * Unlike moves, this map starts as null from the default constructor. writeMap and readHashMap
     * carry a null map through the parcel as null.
     */
    public HashMap<IDurakCard, List<IDurakCard>> attackDefendPairs;


    public HumanMove(Parcel parcel, byte marker) {
        this(parcel);
    }

    public HumanMove() {}

    public static final Creator<HumanMove> CREATOR = new HumanMoveCreator();

    private HumanMove(Parcel parcel) {
        moveId = parcel.readLong();
        moveType = parcel.readInt();
        attacking = AppUtils.readBoolean(parcel);
        defending = AppUtils.readBoolean(parcel);
        // The read list replaces the initial empty one. This class's class loader is passed so the
        // parcelled elements can be recreated.
        moves = parcel.readArrayList(getClass().getClassLoader());
        attackDefendPairs = parcel.readHashMap(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(moveId);
        parcel.writeInt(moveType);
        AppUtils.writeBoolean(parcel, attacking);
        AppUtils.writeBoolean(parcel, defending);
        parcel.writeList(moves);
        parcel.writeMap(attackDefendPairs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Appends to whichever list moves currently holds, including one read from a parcel.
     */
    public final void addMove(DefenseAction move) {
        moves.add(move);
    }

}
