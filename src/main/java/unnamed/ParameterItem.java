/*
 * A list row for one parameter model; its view type is computed once, when the row is created.
 */
package unnamed;

public final class ParameterItem {
    public ParameterModel model;
    public int viewType;

    public ParameterItem(ParameterModel model) {
        this.model = model;
        viewType = ParameterViews.getViewType(model);
    }
}
