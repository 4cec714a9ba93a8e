/*
 * Turns a TournamentDetailsList reply into a Boolean that is true only when the reply is non-null
 * and its header passes TournamentService.isOk.
 */
package unnamed;

final class ResultSuccessPredicate implements ResponseConverter {
    @Override
    public final Object convert(Object response) {
        TournamentDetailsList tournamentServiceResponse = (TournamentDetailsList) response;
        return tournamentServiceResponse != null && TournamentService.isOk(tournamentServiceResponse.header);
    }
}
