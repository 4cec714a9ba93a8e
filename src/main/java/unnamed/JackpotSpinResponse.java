package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Result of a jackpot spin: the chips won (one of the item's values) and the items after the spin. Field numbers chosen here: 1 result, 2 price, 3 items. */
public final class JackpotSpinResponse extends WireMessage {
    public boolean hasResult;
    public Result result;
    public boolean hasPrice;
    public int price;
    public List<JackpotItem> items = new ArrayList<JackpotItem>();

    private static final String[] F = {"result", "price", "items"};

    @Override
    protected String[] fields() {
        return F;
    }
}
