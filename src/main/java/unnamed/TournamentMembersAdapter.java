/*
 * Binds one tournament member per row: rank, name, stack, prize, text color and selection
 * background. Which columns appear depends on mode through isColumnVisible, and setRowText applies
 * that rule to every text view it fills, hiding views that get no text. The prize text is built
 * once per row item and cached on it, and selectedId decides which row gets the selected
 * background.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

public final class TournamentMembersAdapter extends ListItemBinder
{
    /**
     * Null hides every column, because isColumnVisible then returns false.
     */
    public TournamentStatus mode;
    /**
     * Compared with each row's memberId; the matching row gets the selected background.
     */
    public long selectedId;

    public TournamentMembersAdapter(Context context, int rowLayout)
    {
        super(context, rowLayout);
    }

    @Override
    public final void bindView(View rowView, int position, Object item)
    {
        TournamentMemberItem memberRow = (TournamentMemberItem)item;
        Member member = memberRow.member;
        // The fallback rank is the 1-based position. Example: position 0 shows 1 without details;
        // with details.count 7 it shows 7, and a count of 0 falls back to 1.
        int i = position + 1;
        if (!member.hasDetails)
            setRowText(rowView, R.id.rank, Integer.valueOf(i));
        else
        {
            // write real rank if it is available
            TournamentDetail prizeInfo = member.details;
            setRowText(rowView, R.id.rank, Integer.valueOf(prizeInfo.count > 0 ? prizeInfo.count : i));
        }
        setRowText(rowView, R.id.name, member.name);
        boolean isFinishedTournament = member.type == Priority.MEMBER_FINISH_TOURNAMENT;
        TextView stackView = (TextView)rowView.findViewById(R.id.stack);
        // Finished members show a fixed finished label without the chip drawable; the others show
        // their stack with the chip icon.
        if (isFinishedTournament)
        {
            setRowText(rowView, R.id.stack,
                context.getString(R.string.tournament_members_list_member_finished_tournament));
            stackView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        else
        {
            setRowText(rowView, R.id.stack, member.stack);
            stackView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.chip_tournament, 0, 0, 0);
        }

        // The prize column container is shown or hidden as a whole. Its text is computed only for
        // finished members, so the others get a null prize.
        boolean prizeVisible = isColumnVisible(R.id.prize);
        View prizeColumn = rowView.findViewById(R.id.prize_column);
        ViewUtils.setVisible(prizeColumn, prizeVisible);
        if (prizeVisible)
        {
            CharSequence prize = null;
            if (isFinishedTournament)
            {
                ITournamentInfo tournamentInfo = memberRow.tournamentInfo;
                TournamentDetail prizeInfo = member.details;

                prize = memberRow.cachedPrizeText;
                // Built on the first bind and stored on the row item, so rebinding the same item
                // reuses it; later changes to the tournament info are not reflected.
                if (prize == null)
                {
                    // Parameters missing from the tournament info leave the matching names null.
                    ParameterDescriptor prizeName = TournamentUtils.findParameter(tournamentInfo, "prizecashname");
                    String prizeCashName = prizeName != null ? prizeName.value.stringValue : null;
                    prizeName = TournamentUtils.findParameter(tournamentInfo, "additionalprizecashname");
                    String additionalPrizeCashName = prizeName != null ? prizeName.value.stringValue : null;
                    String customPrizeName = null;
                    Info customPrize = tournamentInfo.message.meta.detail;
                    if (customPrize != null)
                        customPrizeName = customPrize.subtitle;
                    String additionalPrizeId = TournamentUtils.getAwardId(tournamentInfo);
                    memberRow.cachedPrizeText = TournamentUtils.formatPrize(context,
                        prizeInfo, prizeCashName, additionalPrizeCashName, null, customPrizeName, additionalPrizeId, null, null, false);
                    prize = memberRow.cachedPrizeText;
                }
            }
            ViewUtils.setTextById(prizeColumn, R.id.prize, prize);
        }

        int colorResId = R.color.tournament_members_default_color;
        if (member.type == Priority.MEMBER_FINISH_TOURNAMENT)
        {
            // Finished members with a prize whose type is not NONE get the prize color; finished
            // members without details or with type NONE get the plain finished color.
            colorResId = member.hasDetails && member.details.type != PrizeType.NONE ?
                R.color.tournament_members_finish_tournament_with_prize_color :
                R.color.tournament_members_finish_tournament_color;
        }
        int color = context.getResources().getColor(colorResId);
        // The row root must be a ViewGroup; only its direct TextView children are recolored, not
        // nested ones.
        ViewGroup container = (ViewGroup)rowView;
        TextView textView;
        for (int childIndex = 0; childIndex < container.getChildCount(); childIndex++)
        {
            View childView = container.getChildAt(childIndex);
            if (childView instanceof TextView)
            {
                textView = (TextView)childView;
                textView.setTextColor(color);
            }
        }

        // Background 0 removes the selection drawable from rows that are not selected.
        ViewUtils.setBackgroundKeepPadding(rowView, memberRow.memberId == selectedId ?
                R.drawable.list_row_selected : 0);
    }

    public final boolean isColumnVisible(int columnViewId)
    {
        if (mode == null)
            return false;

        // modes 4 to 6 show all columns, the others only the name
        int ordinal = mode.ordinal();
        // Example: a mode with ordinal 2 shows only name, so rank, stack and prize are hidden. Any
        // id other than the four listed is hidden in every mode.
        if (ordinal != 4 && ordinal != 5 && ordinal != 6)
            return columnViewId == R.id.name;
        return columnViewId == R.id.rank || columnViewId == R.id.name ||
            columnViewId == R.id.stack || columnViewId == R.id.prize;
    }

    public final void setRowText(View rowView, int viewId, Object text)
    {
        // A hidden column gets null text, so the view below is set to GONE whatever value was
        // passed.
        if (!isColumnVisible(viewId))
            text = null;

        TextView textView = (TextView)rowView.findViewById(viewId);
        // Ids missing from the row layout are skipped without error.
        if (textView != null)
        {
            if (text == null)
                textView.setVisibility(View.GONE);
            else
                textView.setVisibility(View.VISIBLE);
            // The text is replaced even when the view is hidden.
            textView.setText(StringUtils.toStringOrEmpty(text));
        }
    }
}
