package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * One table of a tournament (ITournamentTableInfo's message; GameState2.tables, TournamentEvent
 * snapshot, TableInfoResponse.info). Field numbers chosen here: 1 id, 2 name, 3 members (the
 * players seated), 4 minStack, 5 maxStack, 6 playerOnTable (the user sits here), 7 matchTime (ms the
 * current match has run). timerRunning/timerStart are the screen's clock of that match, not sent.
 */
public final class Table3 extends WireMessage {
    public boolean hasId;
    public long id;
    public boolean hasName;
    public String name = "";
    public List<Member> members = new ArrayList<Member>();
    public boolean hasMinStack;
    public long minStack;
    public boolean hasMaxStack;
    public long maxStack;
    public boolean hasPlayerOnTable;
    public boolean playerOnTable;
    public boolean hasMatchTime;
    public long matchTime;

    public boolean timerRunning;
    public long timerStart;

    private static final String[] F = {"id", "name", "members", "minStack", "maxStack", "playerOnTable", "matchTime"};

    @Override
    protected String[] fields() {
        return F;
    }

    /** The match on this table has run for elapsed ms (0 or less: no match running). */
    public final void updateTime(long elapsed) {
        timerRunning = elapsed > 0;
        timerStart = timerRunning ? SystemClock.elapsedRealtime() - elapsed : 0;
    }
}
