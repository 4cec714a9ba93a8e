/*
 * List item for one table that parses its table id once and exposes its player params. The
 * non-private fields are caches filled by TableListAdapter, where null means the value is not
 * computed yet.
 */
package unnamed;

import java.util.List;

public final class TableItem2 extends IdValuePair
{

    String access;
    int imageId;
    CharSequence tableIdText;
    Boolean durakTypeOne;
    Boolean fastSpeed;
    Boolean optionFlag;
    private Long cachedTableId;

    public TableItem2(long l, ReportSummary reportsummary)
    {
        super(l, reportsummary);
    }

    public final long getTableId()
    {
        // A null parse result is not cached, so an unparseable id is parsed again on each call and
        // reads as 0.
        if(cachedTableId == null)
            cachedTableId = IntentFactory.parseLongValue(value.owner.idValue);
        return cachedTableId != null ? cachedTableId.longValue() : 0L;
    }

    final List<TableParam> getPlayers()
    {
        return value.owner.params;
    }
}
