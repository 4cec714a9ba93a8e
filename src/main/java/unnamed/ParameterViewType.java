package unnamed;

/**
 * The row kinds of the parameter editors (ParameterViews.getViewType; ParameterListAdapter picks
 * the row layout by it). Numbered from 1; the list adapter shifts them to 0-based view types.
 */
public final class ParameterViewType {
    public static final int CHECKBOX = 1;
    public static final int SPINNER = 2;
    public static final int TEXT = 3;
    public static final int DATE_TIME = 4;

    private static final int[] VALUES = {CHECKBOX, SPINNER, TEXT, DATE_TIME};

    private ParameterViewType() {
    }

    public static int[] values() {
        return VALUES.clone();
    }
}
