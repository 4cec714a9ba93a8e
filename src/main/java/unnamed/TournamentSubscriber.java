/*
 * Tournament listener adapter bound to one fixed tournament id, which getTournamentId reports.
 */
package unnamed;

final class TournamentSubscriber extends TournamentListenerAdapter
{
    private long tournamentId;

    TournamentSubscriber(long tournamentId)
    {
        super();
        this.tournamentId = tournamentId;
    }

    @Override
    public final long getTournamentId()
    {
        return tournamentId;
    }
}
