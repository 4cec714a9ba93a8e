package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.renlano.client.android.app.activities.DurakGameFragment;
import com.valvoro.client.android.app.durak.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The table's action buttons: one group of views at a time (1 the human's move, 3 stand up / to
 * game, 4 start). Showing a group replaces the one shown; removing a group removes it only while
 * it is the one shown.
 */
public final class ActionButtonsPanel extends DurakActionButtons {
    public int mode;
    public ArrayList standButtons;
    public ArrayList startButtons;
    private int group;

    public final View createButton(int styleAttr, String text) {
        Button b = new Button(fragment.getActivity(), null, styleAttr);
        b.setText(text);
        b.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        if (b.getResources().getBoolean(R.bool.disable_antialiasing_in_gameplay)) {
            b.getPaint().setAntiAlias(false);
        }
        return b;
    }

    public final void showButtons(int group, List views) {
        container.removeAllViews();
        this.group = group;
        for (Object v : views) {
            View view = (View) v;
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
    }

    public final void removeButtons(int group) {
        if (this.group == group) {
            container.removeAllViews();
            this.group = 0;
        }
    }

    /** State 1: the human's move is over, its buttons go. */
    public final void setState(int state) {
        if (state == 1) {
            removeButtons(1);
        }
    }
}
