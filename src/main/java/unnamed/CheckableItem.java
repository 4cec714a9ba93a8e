package unnamed;

import android.widget.Checkable;

/**
 * Implementation for {@link android.widget.Checkable} interface that fully supports it.
 */
public class CheckableItem implements Checkable {

    /**
     * toggle goes through setChecked, so a subclass override of setChecked also sees toggles.
     */
    private boolean checked;

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

}
