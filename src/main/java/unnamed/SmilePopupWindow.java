/*
 * Popup that shows a 5 by 5 grid of smile images, reports the tapped one's index to a
 * SmileSelectListener, and then closes. The constructor inflates the layout, adds 25 buttons in
 * row order and configures the window. addSmileButton gives each button the grid's child count as
 * its view id and onClick passes that id on, so ids run from 0 to 24 in the order the buttons are
 * added.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.utils.ImmersivePopupWindow;

/**
 * Popup window with a grid of smiles to pick from.
 */
public final class SmilePopupWindow extends ImmersivePopupWindow implements View.OnClickListener {

    /**
     * May be null; clicks then only dismiss the popup.
     */
    private SmileSelectListener listener;
    /**
     * Side length in pixels of each square button, read by every addSmileButton call.
     */
    private int buttonSize;

    public SmilePopupWindow(Context context, SmileSelectListener listener) {
        super(context);
        this.listener = listener;
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.pick_smile, null, false);
        GridLayout smilesGrid = (GridLayout) contentView.findViewById(R.id.smilesGrid);
        // With 5 columns the grid wraps after every fifth child, so the call order below fixes the
        // layout: r1_c1 to r1_c5 fill the first row, and so on.
        smilesGrid.setColumnCount(5);
        smilesGrid.setRowCount(5);
        // Must be set before the first addSmileButton, which sizes each cell with it; a later
        // assignment would leave buttons at size 0.
        buttonSize = context.getResources().getDimensionPixelOffset(R.dimen.image_button_min_width);
        // This first button gets id 0, r1_c2 gets 1 and r5_c5 gets 24; reordering these calls
        // changes which smile each id reports.
        addSmileButton(smilesGrid, R.drawable.smiles_r1_c1);
        addSmileButton(smilesGrid, R.drawable.smiles_r1_c2);
        addSmileButton(smilesGrid, R.drawable.smiles_r1_c3);
        addSmileButton(smilesGrid, R.drawable.smiles_r1_c4);
        addSmileButton(smilesGrid, R.drawable.smiles_r1_c5);
        addSmileButton(smilesGrid, R.drawable.smiles_r2_c1);
        addSmileButton(smilesGrid, R.drawable.smiles_r2_c2);
        addSmileButton(smilesGrid, R.drawable.smiles_r2_c3);
        addSmileButton(smilesGrid, R.drawable.smiles_r2_c4);
        addSmileButton(smilesGrid, R.drawable.smiles_r2_c5);
        addSmileButton(smilesGrid, R.drawable.smiles_r3_c1);
        addSmileButton(smilesGrid, R.drawable.smiles_r3_c2);
        addSmileButton(smilesGrid, R.drawable.smiles_r3_c3);
        addSmileButton(smilesGrid, R.drawable.smiles_r3_c4);
        addSmileButton(smilesGrid, R.drawable.smiles_r3_c5);
        addSmileButton(smilesGrid, R.drawable.smiles_r4_c1);
        addSmileButton(smilesGrid, R.drawable.smiles_r4_c2);
        addSmileButton(smilesGrid, R.drawable.smiles_r4_c3);
        addSmileButton(smilesGrid, R.drawable.smiles_r4_c4);
        addSmileButton(smilesGrid, R.drawable.smiles_r4_c5);
        addSmileButton(smilesGrid, R.drawable.smiles_r5_c1);
        addSmileButton(smilesGrid, R.drawable.smiles_r5_c2);
        addSmileButton(smilesGrid, R.drawable.smiles_r5_c3);
        addSmileButton(smilesGrid, R.drawable.smiles_r5_c4);
        addSmileButton(smilesGrid, R.drawable.smiles_r5_c5);
        // WRAP_CONTENT lets the window size itself to the grid of five buttons per side.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own drawing shows.
        setBackgroundDrawable(new ColorDrawable(0));
        // Touches outside the popup are delivered to it, so a tap outside closes it.
        setOutsideTouchable(true);
        setContentView(contentView);
    }

    private void addSmileButton(GridLayout smilesGrid, int smileImageId) {
        ImageView imageView = new ImageView(smilesGrid.getContext());
        imageView.setImageResource(smileImageId);
        imageView.setOnClickListener(this);
        // Read before addView, so the count equals this button's index: the first call sees 0
        // children. This holds only while the grid contains nothing except these buttons.
        imageView.setId(smilesGrid.getChildCount());
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setBackgroundResource(R.drawable.btn_menu);
        // Width and height are both buttonSize, so every cell is square.
        smilesGrid.addView(imageView, buttonSize, buttonSize);
    }

    @Override
    public final void onClick(View v) {
        if (listener != null) {
            int smileId = v.getId();
            // The id is the button's index in the grid, from 0 to 24.
            listener.onSmileSelected(smileId);
        }
        // Dismisses on every click, whether or not a listener is set.
        dismiss();
    }

}
