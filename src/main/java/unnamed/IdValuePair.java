/*
 * Pairs a long id with a ReportSummary; equals and hashCode look only at id, so pairs with equal
 * ids match whatever their values.
 */
package unnamed;

public class IdValuePair
{
    public long id;
    public ReportSummary value;

    public IdValuePair(long id, ReportSummary value)
    {
        this.id = id;
        this.value = value;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o instanceof IdValuePair)
        {
            IdValuePair other = (IdValuePair)o;
            return (this.id == other.id);
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        return (int)(id ^ (id >>> 32));
    }
}
