/*
 * Enumerates eight club page kinds numbered 1 to 8, which convert both ways through getNumber and
 * forNumber.
 */
package unnamed;

public enum ClubPageType implements csu {
    VIP_CLUB(1),
    MY_TOURNAMENT_TICKETS(2),
    TOURNAMENT_LEADERBOARDS_RESULTS(3),
    CLUB_SEASON_RESULTS(4),
    CLUB_TOURNAMENT_DETAILS(5),
    RAKE_RACE_RESULTS(6),
    MONEY_OPERATION_HISTORY(7),
    MY_AWARDS(8);

    private final int value;

    static {
        new ClubPageTypeLoader();
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Each number maps to exactly one constant: 6 returns RAKE_RACE_RESULTS, and
     * RAKE_RACE_RESULTS.getNumber() returns 6. Changing a number in the constant list without also
     * changing this switch breaks that round trip.
     */
    public static ClubPageType forNumber(int value) {
        switch (value) {
            case 1:
                return VIP_CLUB;
            case 2:
                return MY_TOURNAMENT_TICKETS;
            case 3:
                return TOURNAMENT_LEADERBOARDS_RESULTS;
            case 4:
                return CLUB_SEASON_RESULTS;
            case 5:
                return CLUB_TOURNAMENT_DETAILS;
            case 6:
                return RAKE_RACE_RESULTS;
            case 7:
                return MONEY_OPERATION_HISTORY;
            case 8:
                return MY_AWARDS;
            // Unknown numbers return null instead of throwing.
            default:
                return null;
        }
    }

    ClubPageType(int value) {
        this.value = value;
    }
}
