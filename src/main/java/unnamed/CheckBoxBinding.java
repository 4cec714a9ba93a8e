/*
 * Binds a boolean parameter to a CheckBox; showing syncs and listens to the box, and hiding stops
 * toggles from reaching the parameter.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;

public final class CheckBoxBinding extends VisibilityBinding<CheckBox> {
    private CompoundButton.OnCheckedChangeListener checkListener;

    public CheckBoxBinding(ParameterModel param, CheckBox view) {
        super(param, view);
        // The checkbox serves as its own label, so VisibilityBinding.showViews writes the
        // parameter label into its text.
        label = this.view;
        checkListener = new CheckBoxListener(this);
    }

    @Override
    protected final void showViews() {
        super.showViews();
        // The value must be a non-null Boolean; the listener is added afterwards, so this initial
        // check is not written back.
        view.setChecked((Boolean) parameter.getValue());
        view.setOnCheckedChangeListener(checkListener);
    }

    @Override
    protected final void hideViews() {
        super.hideViews();
        view.setOnCheckedChangeListener(null);
    }
}
