/*
 * Enumerates seven event constants, each carrying a fixed number from 1 to 7 that getNumber
 * returns. forNumber maps a number back to its constant and returns null for anything outside 1 to
 * 7. TournamentUpdate.mergeFrom relies on that null to skip unknown values.
 */
package unnamed;

public enum TournamentEventType implements ProtoEnum
{
    TOURNAMENT_SHOW(1),
    TOURNAMENT_HIDE(2),
    TOURNAMENT_STATUS_CHANGED(3),
    TOURNAMENT_MEMBERS_CHANGED(4),
    TOURNAMENT_PRIZE_POOL_CHANGED(5),
    TOURNAMENT_REGISTRATION_STATUS_CHANGED(6),
    TOURNAMENT_MEMBER_STATUS_CHANGED(7);
    
    private final int number;
    
    // Creates the verifier once when the enum is loaded.
    static {
        new TournamentEventTypeVerifier();
    }
    
    @Override
    public final int getNumber() {
        return this.number;
    }
    
    /**
     * Example: forNumber(3) gives TOURNAMENT_STATUS_CHANGED, while forNumber(0) or forNumber(8)
     * matches no case and returns null.
     */
    public static TournamentEventType forNumber(final int n) {
        TournamentEventType tournamentEventType = null;
        switch (n) {
            case 1: {
                tournamentEventType = TournamentEventType.TOURNAMENT_SHOW;
                break;
            }
            case 2: {
                tournamentEventType = TournamentEventType.TOURNAMENT_HIDE;
                break;
            }
            case 3: {
                tournamentEventType = TournamentEventType.TOURNAMENT_STATUS_CHANGED;
                break;
            }
            case 4: {
                tournamentEventType = TournamentEventType.TOURNAMENT_MEMBERS_CHANGED;
                break;
            }
            case 5: {
                tournamentEventType = TournamentEventType.TOURNAMENT_PRIZE_POOL_CHANGED;
                break;
            }
            case 6: {
                tournamentEventType = TournamentEventType.TOURNAMENT_REGISTRATION_STATUS_CHANGED;
                break;
            }
            case 7: {
                tournamentEventType = TournamentEventType.TOURNAMENT_MEMBER_STATUS_CHANGED;
                break;
            }
        }
        return tournamentEventType;
    }
    
    private TournamentEventType(final int number) {
        this.number = number;
    }
}
