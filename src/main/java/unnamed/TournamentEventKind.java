/*
 * Kind of a tournament event (TournamentEvent.type, field 1), the cases TournamentEventDispatcher
 * routes. The code calls it EventType, a name an analytics enum already has. Numbers 1 to 37 are
 * chosen here, in the dispatcher's order.
 */
package unnamed;

public enum TournamentEventKind implements ProtoEnum {
    TOURNAMENT_STATUS_CHANGED(1),
    TOURNAMENT_REGISTRATION_STATUS_CHANGED(2),
    TOURNAMENT_PRIZE_POOL_CHANGED(3),
    TOURNAMENT_TABLE_CREATED(4),
    TOURNAMENT_TABLE_DESTROYED(5),
    TOURNAMENT_MATCH_STARTED(6),
    TOURNAMENT_MATCH_FINISHED(7),
    TOURNAMENT_TABLE_CHANGED(8),
    TOURNAMENT_INACTIVE(9),
    TOURNAMENT_ACTIVE(10),
    MEMBER_SHOW(11),
    MEMBER_HIDE(12),
    MEMBER_PRIZE_ACCRUED(13),
    MEMBER_STACK_CHANGED(14),
    MEMBER_TABLE_CHANGED(15),
    PRIZE_TABLE_CHANGED(16),
    TOURNAMENT_NOTIFICATION(17),
    TOURNAMENT_MEMBER_INVITED(18),
    SHOOTOUT_PROGRESS_CHANGED(19),
    TOURNAMENT_MEMBERS_AMOUNT_CHANGED(20),
    TOURNAMENT_MEMBER_STATUS_CHANGED(21),
    TOURNAMENT_MEMBER_TABLE_CHANGED(22),
    TOURNAMENT_MEMBER_ACCEPT_INVITATION(23),
    TOURNAMENT_MEMBER_DECLINE_INVITATION(24),
    TOURNAMENT_MEMBER_PRIZE_ACCRUED(25),
    TOURNAMENT_BREAK_STARTED(26),
    TOURNAMENT_BREAK_FINISHED(27),
    TOURNAMENT_BREAK_WAITING(28),
    TOURNAMENT_PROPERTIES_CHANGED(29),
    REBUY_ADDON_AVAILABILITY_CHANGED(30),
    ADDON_PERIOD_STARTED(31),
    ADDON_PERIOD_ENDED(32),
    ADDON_COMPLETED(33),
    REBUY_PERIOD_STARTED(34),
    REBUY_PERIOD_ENDED(35),
    REBUY_REQUESTED(36),
    REBUY_COMPLETED(37);

    public final int number;

    TournamentEventKind(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** null for a number with no constant. */
    public static TournamentEventKind fromNumber(int value) {
        switch (value) {
            case 1: return TOURNAMENT_STATUS_CHANGED;
            case 2: return TOURNAMENT_REGISTRATION_STATUS_CHANGED;
            case 3: return TOURNAMENT_PRIZE_POOL_CHANGED;
            case 4: return TOURNAMENT_TABLE_CREATED;
            case 5: return TOURNAMENT_TABLE_DESTROYED;
            case 6: return TOURNAMENT_MATCH_STARTED;
            case 7: return TOURNAMENT_MATCH_FINISHED;
            case 8: return TOURNAMENT_TABLE_CHANGED;
            case 9: return TOURNAMENT_INACTIVE;
            case 10: return TOURNAMENT_ACTIVE;
            case 11: return MEMBER_SHOW;
            case 12: return MEMBER_HIDE;
            case 13: return MEMBER_PRIZE_ACCRUED;
            case 14: return MEMBER_STACK_CHANGED;
            case 15: return MEMBER_TABLE_CHANGED;
            case 16: return PRIZE_TABLE_CHANGED;
            case 17: return TOURNAMENT_NOTIFICATION;
            case 18: return TOURNAMENT_MEMBER_INVITED;
            case 19: return SHOOTOUT_PROGRESS_CHANGED;
            case 20: return TOURNAMENT_MEMBERS_AMOUNT_CHANGED;
            case 21: return TOURNAMENT_MEMBER_STATUS_CHANGED;
            case 22: return TOURNAMENT_MEMBER_TABLE_CHANGED;
            case 23: return TOURNAMENT_MEMBER_ACCEPT_INVITATION;
            case 24: return TOURNAMENT_MEMBER_DECLINE_INVITATION;
            case 25: return TOURNAMENT_MEMBER_PRIZE_ACCRUED;
            case 26: return TOURNAMENT_BREAK_STARTED;
            case 27: return TOURNAMENT_BREAK_FINISHED;
            case 28: return TOURNAMENT_BREAK_WAITING;
            case 29: return TOURNAMENT_PROPERTIES_CHANGED;
            case 30: return REBUY_ADDON_AVAILABILITY_CHANGED;
            case 31: return ADDON_PERIOD_STARTED;
            case 32: return ADDON_PERIOD_ENDED;
            case 33: return ADDON_COMPLETED;
            case 34: return REBUY_PERIOD_STARTED;
            case 35: return REBUY_PERIOD_ENDED;
            case 36: return REBUY_REQUESTED;
            case 37: return REBUY_COMPLETED;
            default: return null;
        }
    }
}
