package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentPrizePlaceInfo;

/**
 * One row of the tournament prizes list: the prize place and the tournament's prize texts in the
 * order TournamentUtils.formatPrize takes them (prize currency, additional prize currency, prize
 * title and subtitle, award id and name). The formatted text is cached on the first bind.
 */
public final class PrizeEntry {
    public final ITournamentPrizePlaceInfo detailHolder;
    public final String currency;
    public final String currencyName;
    public final String prizeLabel;
    public final String fundAmount;
    public final String description;
    public final String prizeComment;
    public CharSequence cachedPrizeText;

    public PrizeEntry(ITournamentPrizePlaceInfo detailHolder, String currency, String currencyName,
            String prizeLabel, String fundAmount, String description, String prizeComment) {
        this.detailHolder = detailHolder;
        this.currency = currency;
        this.currencyName = currencyName;
        this.prizeLabel = prizeLabel;
        this.fundAmount = fundAmount;
        this.description = description;
        this.prizeComment = prizeComment;
    }
}
