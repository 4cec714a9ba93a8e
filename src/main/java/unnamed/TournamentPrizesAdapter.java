/*
 * Fills each prize list row from a PrizeEntry: a rank column built from the detail's count and
 * index, and a formatted prize text kept on the entry.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renlano.client.android.app.R;

public class TournamentPrizesAdapter extends ObservableListAdapter {

    static {
        TournamentPrizesAdapter.class.getSimpleName();
    }

    public TournamentPrizesAdapter(Context context) {
        super(context, R.layout.tournament_prizes_list_row);
    }

    @Override
    public final void bindView(View view, Object item, int position) {
        PrizeEntry prize = (PrizeEntry)item;
        TournamentDetail detail = prize.detailHolder.message;
        String rank = null;
        // No count leaves rank null; count alone shows that number, and count with index fills the
        // range string with both, count first.
        if (detail.hasCount) {
            if (detail.hasIndex) {
                rank = context.getString(R.string.tournament_info_prizes_list_ranks_range, detail.count, detail.index);
            } else {
                rank = String.valueOf(detail.count);
            }
        }
        ViewUtils.setTextById(view, R.id.rank, rank);
        // the prize text is built once and cached in the entry
        if (prize.cachedPrizeText == null) {
            // Because the entry keeps the result, later binds of the same entry, such as on
            // scroll, reuse it without formatting again.
            prize.cachedPrizeText = TournamentUtils.formatPrize(context, prize.detailHolder.message,
                    prize.currency, prize.currencyName, prize.prizeLabel, prize.fundAmount, prize.description,
                    prize.prizeComment, null, false);
        }
        ViewUtils.setTextById(view, R.id.prize, prize.cachedPrizeText);
    }
}
