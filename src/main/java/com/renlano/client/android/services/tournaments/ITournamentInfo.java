/*
 * Wraps a GameState2 tournament message and, in each constructor, moves its repeated members,
 * tables, rewards and extras out of the message into maps keyed by id or name and into a list,
 * leaving the message's lists empty. Callers work with those collections directly; writeToParcel
 * copies them back into the message just before the base class serializes it, then empties the
 * lists again. The timing helpers measure against SystemClock.elapsedRealtime values captured in
 * init.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.renlano.client.android.services.ProtoParcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import unnamed.AppUtils;
import unnamed.ParameterDescriptor;
import unnamed.GameState2;
import unnamed.Member;
import unnamed.ProtoMessage;
import unnamed.TournamentDetail;
import unnamed.Table3;

public class ITournamentInfo extends ProtoParcelable<GameState2> {

    public ITournamentInfo(Parcel in) {
        super(in);
        init();
    }

    public ITournamentInfo(GameState2 message) {
        super(message);
        init();
    }

    public ITournamentInfo() {
        init();
    }

    @Override
    protected final ProtoMessage parseMessage(byte[] data) {
        return GameState2.parseFrom(data);
    }

    /**
     * Refills the emptied message lists from the collections; HashMap order is not insertion
     * order, so members, tables and extras may be parceled in a different order than they were
     * received.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    	// put the collected entries back into the message for serialization
    	if (members != null && !members.isEmpty()) {
    		for (Member member: members.values()) {
    			message.addMember(member);
    		}
    	}
    	
    	if (rebuys != null && !rebuys.isEmpty()) {
    		for (Table3 rebuy : rebuys.values()) {
        		message.addTable(rebuy);
        	}
    	}
        
    	if (prizePlaces != null && !prizePlaces.isEmpty()) {
    		for (ITournamentPrizePlaceInfo rebuy : prizePlaces) {
        		message.addReward(rebuy.message);
        	}
    	}
    	
    	if (awards != null && !awards.isEmpty()) {
    		for (ParameterDescriptor rebuy : awards.values()) {
        		message.addCard(rebuy);
        	}
    	}
    	
        super.writeToParcel(dest, flags);
        // Emptying the lists again leaves each entry held only by the collections, so a second
        // write does not append every entry twice.
        clearSourceLists();
    }

    private void init() {
        GameState2 message = this.message;
        // Created before the null check so that addMember works even without a message; the other
        // collections then stay null, which writeToParcel checks for.
        members = new HashMap<Long, Member>();
        
        if (message == null) {
            return;
        }
        // Without a message these stay 0, so getElapsedTime would count from boot.
        creationRealtime = SystemClock.elapsedRealtime();
        lastUpdateTime = SystemClock.elapsedRealtime();
        startTime = message.startTime;
        // endTime takes the message's duration field.
        endTime = message.duration;
        
        // Keyed by id, so a later member with the same id replaces an earlier one; tables behave
        // the same way.
        for (Member member: message.members) {
        	addMember(member);
        }
        
        rebuys = new HashMap<Long, Table3>();
        for (Table3 rebuy : message.tables) {
        	addRebuy(rebuy);
        }
        prizePlaces = new ArrayList<ITournamentPrizePlaceInfo>();
        for (TournamentDetail rasp: message.rewards) {
        	prizePlaces.add(new ITournamentPrizePlaceInfo(rasp));
        }
        
        awards = new HashMap<String, ParameterDescriptor>();
        for (ParameterDescriptor rasp: message.extras) {
        	// Extras are keyed by name, so with a repeated name the last one is kept.
        	awards.put(rasp.name, rasp);
        }
        // the entries are now held in the maps and list above
        clearSourceLists(); 
    }
    
    private void clearSourceLists() {
    	GameState2 message = this.message;
    	message.members = Collections.emptyList();
    	message.tables = Collections.emptyList();
    	message.rewards = Collections.emptyList();
    	message.extras = Collections.emptyList();
    }

    public final long getId() {
    	return message.id;
    }

    public final long getCountdownRemaining() {
        GameState2 lobbyData = this.message;
        if (lobbyData.hasVersion) {
        	long version = lobbyData.version;
        	// Subtracts the time since lastUpdateTime from version and passes that, with version,
        	// to AppUtils.minOrZero; for example, version 10000 with 3000 ms since the update
        	// passes 7000 and 10000.
        	long res = AppUtils.minOrZero(version - (SystemClock.elapsedRealtime() - lastUpdateTime), version);
            return res;
        } else {
            return 0;
        }
    }
    
    /**
     * Milliseconds since init ran, on the boot-relative clock, which wall-clock changes do not
     * affect.
     */
    public final long getElapsedTime() {
    	return SystemClock.elapsedRealtime() - creationRealtime;
    }
    
    /**
     * Uses the message's endTime field, not this class's endTime, minus the elapsed time; the
     * result goes negative once the elapsed time exceeds it.
     */
    public final long getTimeLeft() {
    	GameState2 lobbyData = this.message;
        return (lobbyData.endTime - getElapsedTime());
    }
    
    public final void addMember(Member member) {
    	members.put(member.id, member);
    }

    /**
     * Returns the table previously stored under the same id, or null if there was none.
     */
    public final Table3 addRebuy(Table3 rebuyInfo) {
    	return rebuys.put(rebuyInfo.id, rebuyInfo);
    }

	public long startTime;
	public long endTime;
	/**
	 * Set only by init in this class; getCountdownRemaining measures from it.
	 */
	public long lastUpdateTime;
	
    public HashMap<Long, Member> members;
    public HashMap<Long, Table3> rebuys;
    public ArrayList<ITournamentPrizePlaceInfo> prizePlaces;
    public HashMap<String, ParameterDescriptor> awards;
    
    private long creationRealtime;
    
    public final static Parcelable.Creator<ITournamentInfo> CREATOR = creatorFor(ITournamentInfo.class);
}
