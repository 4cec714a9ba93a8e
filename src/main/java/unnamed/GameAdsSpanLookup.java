package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Lays the game ads out in the given number of columns of the grid's 12 spans; the ads of a last,
 * shorter row share its width.
 */
public final class GameAdsSpanLookup extends GridLayoutManager.SpanSizeLookup {
    private final int ads;
    private final int columns;

    public GameAdsSpanLookup(int ads, int columns) {
        this.ads = ads;
        this.columns = Math.max(1, columns);
    }

    @Override
    public int getSpanSize(int position) {
        int lastRowStart = ads - ads % columns;
        int inRow = position >= lastRowStart && ads % columns != 0 ? ads % columns : columns;
        return 12 / inRow;
    }
}
