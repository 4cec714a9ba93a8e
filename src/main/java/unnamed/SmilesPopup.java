package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Popup grid of the 25 smileys (5 by 5, in the order of Emoticons); a tap hands the smiley's
 * index to the listener and closes the popup.
 */
public final class SmilesPopup extends PopupWindow {
    public SmilesPopup(Context context, SmileSelectListener listener) {
        super(context);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(5);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < 25; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setText(Emoticons.getText((char) (61472 + i)));
            final int index = i;
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    listener.onSmileSelected(index);
                }
            });
            grid.addView(cell, size, size);
        }
        setContentView(grid);
        setWidth(size * 5);
        setHeight(size * 5);
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
