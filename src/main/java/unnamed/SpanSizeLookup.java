/*
 * Gives each grid item a span so that the items of one page share a 12-span row equally, with the
 * last, possibly shorter, page widened to fill it.
 */
package unnamed;

public final class SpanSizeLookup extends BaseSpanSizeLookup {
    public final int totalItems;
    public final int pageSize;

    public SpanSizeLookup(int totalItems, int pageSize) {
        super(3);
        this.totalItems = totalItems;
        this.pageSize = pageSize;
    }


    @Override
    public int getSpanSize(int position) {
        int total = totalItems;
        int size = pageSize;
        // fullPages ends as the index of the last page. For example, 7 items in pages of 3 gives
        // last index 2: position 6 gets 12 / 1 = 12 spans and positions 0 to 5 get 4. A pageSize
        // of 0 throws ArithmeticException.
        int fullPages = (total / size);
        int lastPageSize = (total % size);
        if (lastPageSize > 0) {
            fullPages++;
        } else {
            lastPageSize = size;
        }
        fullPages--;

        int onThisPage = ((position / size) == fullPages) ? lastPageSize : size;
        // the row is 12 spans wide
        return 12 / onThisPage;
    }
}
