package unnamed;

/**
 * Kinds of dialog the game fragment shows for tournament and table states.
 */
public enum TournamentDialogType {
    TOURNAMENT_BREAK_WAITING,
    TOURNAMENT_BREAK,
    TOURNAMENT_REGISTRATION_FINISHED,
    TOURNAMENT_FINISHED,
    TOURNAMENT_FINISH_WAITING,
    TABLE_ACTIVATION,
}
