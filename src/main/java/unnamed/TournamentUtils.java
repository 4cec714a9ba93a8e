package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a tournament's parameters: the named ParameterDescriptors of its state (GameState2.cards),
 * e.g. "feecash", "feecashname" ("jm" or "chips"), "prizecashname", "prizepool", "bonusprizepool",
 * "minplayers", "maxplayers", "starttime", "shootoutround", "rebuymode", "addonmode", "breakperiod",
 * "awardid", "awardname", "ticketsguaranteed". A missing parameter reads as null (or false / "").
 */
public final class TournamentUtils {
    private TournamentUtils() {
    }

    private static List<ParameterDescriptor> params(ITournamentInfo info) {
        return info != null && info.message != null ? info.message.cards : null;
    }

    public static ParameterDescriptor findParameter(List<ParameterDescriptor> parameters, String name) {
        if (parameters != null) {
            for (ParameterDescriptor p : parameters) {
                if (p != null && name.equals(p.name)) {
                    return p;
                }
            }
        }
        return null;
    }

    public static ParameterDescriptor findParameter(ITournamentInfo info, String name) {
        return findParameter(params(info), name);
    }

    /** The parameter as a number (int, long or numeric text), or null. */
    public static Integer intOf(ParameterDescriptor p) {
        if (p == null || p.value == null) {
            return null;
        }
        ParameterValue v = p.value;
        if (v.hasIntValue) return v.intValue;
        if (v.hasLongValue) return (int) v.longValue;
        if (v.hasBoolValue) return v.boolValue ? 1 : 0;
        try {
            return Integer.valueOf(v.stringValue.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String stringOf(ParameterDescriptor p) {
        if (p == null || p.value == null) {
            return null;
        }
        ParameterValue v = p.value;
        if (v.hasStringValue) return v.stringValue;
        if (v.hasLongValue) return String.valueOf(v.longValue);
        if (v.hasIntValue) return String.valueOf(v.intValue);
        return v.stringValue;
    }

    public static Integer getIntParameter(ITournamentInfo info, String name) {
        return intOf(findParameter(info, name));
    }

    public static boolean getBooleanParameter(ITournamentInfo info, String name) {
        Integer value = getIntParameter(info, name);
        return value != null && value != 0;
    }

    public static Integer getMinPlayers(ITournamentInfo info) {
        return getIntParameter(info, "minplayers");
    }

    public static Integer getMaxPlayers(List<ParameterDescriptor> parameters) {
        return intOf(findParameter(parameters, "maxplayers"));
    }

    /** The tournament pauses for breaks (a break period is set). */
    public static boolean hasBreaks(ITournamentInfo info) {
        Integer period = getIntParameter(info, "breakperiod");
        return period != null && period > 0;
    }

    public static boolean isRebuyAvailable(ITournamentInfo info) {
        return getBooleanParameter(info, "rebuymode");
    }

    public static boolean isAddonAvailable(ITournamentInfo info) {
        return getBooleanParameter(info, "addonmode");
    }

    public static boolean isShootoutTournament(ITournamentInfo info) {
        return info != null && info.message != null
                && info.message.status == TournamentType.SHOOTOUT;
    }

    public static String getShootoutRoundName(Context context, int round) {
        return context.getString(R.string.tournament_result_shootout_name, round);
    }

    /** "jm" or "chips". */
    public static String getPrizeCurrency(ITournamentInfo info) {
        return stringOf(findParameter(info, "prizecashname"));
    }

    public static String getFeeCurrency(ITournamentInfo info) {
        return stringOf(findParameter(info, "feecashname"));
    }

    /** The registration fee amount as shown ("" when free or unknown). */
    public static String getFeeText(Context context, ITournamentInfo info) {
        ParameterDescriptor fee = findParameter(info, "feecash");
        Integer value = intOf(fee);
        if (fee != null && fee.value != null && fee.value.hasLongValue) {
            return fee.value.longValue > 0 ? StringUtils.formatNumber(fee.value.longValue) : "";
        }
        return value != null && value > 0 ? StringUtils.formatNumber((long) value) : "";
    }

    public static String getCurrencyName(Context context, String currency) {
        return context.getString("jm".equals(currency) ? R.string.full_jm : R.string.full_demoChips);
    }

    public static int getCurrencyIcon(String currency) {
        return "jm".equals(currency) ? R.drawable.jm : R.drawable.chip;
    }

    /** Tickets show the tournament chip. */
    public static int getTicketIcon(long ticketId) {
        return R.drawable.chip_tournament;
    }

    public static String getAwardId(ITournamentInfo info) {
        return stringOf(findParameter(info, "awardid"));
    }

    public static String getAwardName(ITournamentInfo info) {
        return stringOf(findParameter(info, "awardname"));
    }

    /** The award's icon: cups, bracelet, ring or best weekly player. */
    public static int getAwardIcon(String awardId) {
        if (awardId == null) return 0;
        switch (awardId.toUpperCase()) {
            case "GOLD_CUP": return R.drawable.ic_gold_cup;
            case "SILVER_CUP": return R.drawable.ic_silver_cup;
            case "BRONZE_CUP": return R.drawable.ic_bronze_cup;
            case "DAILY_BRACELET": return R.drawable.ic_bracelet;
            case "SHOOTOUT_RING": return R.drawable.ic_ring;
            case "WEEKLY_PLAYER": return R.drawable.ic_bwp;
            default: return 0;
        }
    }

    /** The ticket a fee of type 2 asks for: its title, with the count when more than one ("" without one). */
    public static String formatTicketFee(List<ParameterDescriptor> feeFields, Info ticket) {
        if (ticket == null) {
            return "";
        }
        return ticket.hasTicketCount && ticket.ticketCount > 1 ? ticket.ticketCount + " \u00d7 " + ticket.title : ticket.title;
    }

    /**
     * A prize as text: the money (start, in prizeCurrency) and additional money (end, in
     * additionalCurrency), the ticket (title, else subtitle, else the prize's own info title, with
     * its count when more than one) and the award (awardName, else awardId). A NONE prize shows the
     * award only. Parts are joined by separator (" + " when null); multiLine starts each further
     * part on a new line.
     */
    public static SpannableStringBuilder formatPrize(Context context, TournamentDetail prize, String prizeCurrency,
            String additionalCurrency, String title, String subtitle, String awardId, String awardName,
            String separator, boolean multiLine) {
        List<String> parts = new ArrayList<>();
        PrizeType type = prize.hasType ? prize.type : PrizeType.NONE;
        if (type == PrizeType.MONEY || type == PrizeType.TICKET_AND_MONEY) {
            if (prize.start > 0) {
                parts.add(StringUtils.formatNumber(prize.start) + " " + getCurrencyName(context, prizeCurrency));
            }
            if (prize.end > 0) {
                parts.add(StringUtils.formatNumber(prize.end) + " " + getCurrencyName(context, additionalCurrency));
            }
        }
        if (type == PrizeType.TICKET || type == PrizeType.TICKET_AND_MONEY) {
            Info ticket = prize.hasDetail ? prize.detail : null;
            String name = !StringUtils.isEmpty(title) ? title : !StringUtils.isEmpty(subtitle) ? subtitle
                    : ticket != null ? ticket.title : "";
            int count = ticket != null && ticket.hasTicketCount ? ticket.ticketCount : 1;
            parts.add(count > 1 ? count + " \u00d7 " + name : name);
        }
        if (!StringUtils.isEmpty(awardId)) {
            parts.add(!StringUtils.isEmpty(awardName) ? awardName : awardId);
        }
        String sep = (multiLine ? "\n" : "") + (separator != null ? separator : " + ");
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (String part : parts) {
            if (text.length() > 0) {
                text.append(sep);
            }
            text.append(part);
        }
        return text;
    }
}
