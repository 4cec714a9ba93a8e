package unnamed;

/**
 * Event kinds numbered 1 to 7 in declaration order. getNumber returns the number given to the
 * constructor.
 */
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
     * Maps a number to its constant, or returns null for anything outside 1 to 7, including 0 and
     * negatives. TournamentUpdate.mergeFrom drops the value on null.
     */
    public static TournamentEventType forNumber(final int n) {
        TournamentEventType tournamentEventType = null;
        switch (n) {
            case 1: {
                final TournamentEventType tournamentEventType2 = TournamentEventType.TOURNAMENT_SHOW;
                tournamentEventType = tournamentEventType2;
                break;
            }
            case 2: {
                final TournamentEventType tournamentEventType3 = TournamentEventType.TOURNAMENT_HIDE;
                tournamentEventType = tournamentEventType3;
                break;
            }
            case 3: {
                final TournamentEventType tournamentEventType4 = TournamentEventType.TOURNAMENT_STATUS_CHANGED;
                tournamentEventType = tournamentEventType4;
                break;
            }
            case 4: {
                final TournamentEventType tournamentEventType5 = TournamentEventType.TOURNAMENT_MEMBERS_CHANGED;
                tournamentEventType = tournamentEventType5;
                break;
            }
            case 5: {
                final TournamentEventType tournamentEventType6 = TournamentEventType.TOURNAMENT_PRIZE_POOL_CHANGED;
                tournamentEventType = tournamentEventType6;
                break;
            }
            case 6: {
                final TournamentEventType tournamentEventType7 = TournamentEventType.TOURNAMENT_REGISTRATION_STATUS_CHANGED;
                tournamentEventType = tournamentEventType7;
                break;
            }
            case 7: {
                final TournamentEventType tournamentEventType8 = TournamentEventType.TOURNAMENT_MEMBER_STATUS_CHANGED;
                tournamentEventType = tournamentEventType8;
                break;
            }
        }
        return tournamentEventType;
    }
    
    private TournamentEventType(final int number) {
        this.number = number;
    }
}
