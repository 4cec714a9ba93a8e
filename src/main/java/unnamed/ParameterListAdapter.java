/*
 * Shows parameter models as list rows, one ParameterItem for each enabled model. It chooses a
 * layout by the item's view type and binds it through ParameterViews. addParameterRows walks a
 * model tree depth first, inserting a parent's row before the rows of its currently selected
 * children, and registers the adapter as each parent's listener. When a parent's value changes,
 * onValueChanged removes the rows of the children tied to the old value and inserts the rows for
 * the new value right after the parent's row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.renlano.client.android.app.R;

public final class ParameterListAdapter extends ObservableListAdapter implements CompoundButton.OnCheckedChangeListener, ParameterChangeListener {
    public ParameterListAdapter(Context context) {
        super(context);
    }

    @Override
    public final int getViewTypeCount() {
        return ParameterViewType.values().length;
    }

    @Override
    public final int getItemViewType(int position) {
        // Android requires a value from 0 to getViewTypeCount() - 1, and the stored viewType is
        // shifted down by one to fit that range.
        return ((ParameterItem)getItem(position)).viewType - 1;
    }

    @Override
    public final void bindView(View view, Object item, int position) {
        ParameterItem parameterItem = (ParameterItem) item;
        // Checkbox rows use R.id.parameter for both the input view and its label; other types use
        // a separate label view.
        ParameterViews.bindView(view, parameterItem.model, R.id.parameter,
                 (parameterItem.viewType == ParameterViewType.CHECKBOX) ? R.id.parameter : R.id.parameterLabel);
    }

    private void addParameterRows(ParameterModel model, int position) {
        // A hidden model contributes no rows, and neither does any of its children. A model that
        // is not enabled gets no row, but its children are still added at the same position.
        if (!model.isHidden()) {
            if (model.isEnabled()) {
                insert(new ParameterItem(model), position);
                position++;
            }
            if (model.hasChildren()) {
                // Passing true registers the adapter on this parent only; the recursion below
                // registers it on deeper parents.
                model.registerListener(this, true);
                for (ParameterModel child : model.getChildren()) {
                    int countBefore = getCount();
                    addParameterRows(child, position);
                    // The change in count gives the number of rows added for that child's subtree.
                    // For example, a child that adds itself and two grandchildren moves the
                    // position on by 3, which keeps later siblings in order.
                    position += getCount() - countBefore;
                }
            }
        }
    }

    @Override
    public final View createItemView(LayoutInflater inflater, int resId, ViewGroup parent, int position) {
        ParameterItem item = (ParameterItem)getItem(position);
        switch (item.viewType) {
        case ParameterViewType.CHECKBOX:
            resId = R.layout.parameter_model_view_type_checkbox;
            break;

        case ParameterViewType.SPINNER:
            resId = R.layout.parameter_model_view_type_spinner;
            break;

        case ParameterViewType.TEXT:
            resId = R.layout.parameter_model_view_type_text_editor;
            break;

        case ParameterViewType.DATE_TIME:
            resId = R.layout.parameter_model_view_type_date_editor;
            break;

        default:
            break;
        }
        // For any other view type, the resId passed in by the caller is used unchanged.
        return super.createItemView(inflater, resId, parent, position);
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    private ParameterItem findItem(ParameterModel model) {
        ParameterItem found = null;
        for (Object o : items) {
            ParameterItem item = (ParameterItem) o;
            // Matches by identity, so a row belongs to the exact model instance it was built from.
            if (item.model == model) {
                found = item;
                break;
            }
        }
        return found;
    }

    @Override
    public final void onValueChanged(ParameterModel model, Object oldValue, Object newValue) {
        if (model.hasChildren()) {
            ParameterItem item = findItem(model);
            // A parent that has no row of its own is ignored here.
            if (item != null) {
                // drop the rows of the children that belonged to the previous value
                for (ParameterModel child : model.getChildrenFor(oldValue)) {
                    ParameterItem childItem = findItem(child);
                    if (childItem != null)
                        remove(childItem);
                }
                // The new children's rows go directly after the parent's row, in the order
                // getChildren returns them.
                int pos = indexOfItem(item) + 1;
                for (ParameterModel child : model.getChildren()) {
                    int countBefore = getCount();
                    addParameterRows(child, pos);
                    pos += getCount() - countBefore;
                }
            }
        }
    }
}
