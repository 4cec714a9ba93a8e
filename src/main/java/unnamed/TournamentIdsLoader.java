package unnamed;

import android.os.IInterface;

/**
 * Target of DispatchRunnable case 24: a tournaments list that fetches, off the UI thread, the ids of
 * the tournaments matching its filter (type and first subtype) from the tournament binder and adds
 * each one. TournamentListHandler is one: its filter is the game module and its game kinds, and
 * adding a tournament subscribes to its events.
 */
public interface TournamentIdsLoader {

    /** The list's filter: tournament type and subtypes (the case queries subtypes[0]). */
    class Filter {
        public int type;
        public int[] subtypes = new int[0];

        public Filter(int type, int... subtypes) {
            this.type = type;
            this.subtypes = subtypes;
        }

        public int getType() {
            return type;
        }

        public int[] getSubtypes() {
            return subtypes;
        }
    }

    Filter getFilter();

    /** The tournament service binder (an ITournamentService). */
    IInterface getService();

    /** Adds one tournament id found for the filter. */
    void addTournament(long tournamentId);
}
