/*
 * Shows a 5 by 5 grid of 25 smiley images in a frameless dialog and reports the tapped one's index
 * to a SmileSelectListener. onCreateView reads the cell size and then adds each drawable in row
 * order through addSmile, which gives every view its grid position as its id. onClick passes that
 * id to the listener and closes the dialog.
 */
package com.renlano.client.android.fragments;

import android.app.DialogFragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.renlano.client.android.app.activities.ImmersiveDialogFragment;
import com.renlano.client.android.app.base.R;

import unnamed.SmileSelectListener;

public class PickSmileDialog extends ImmersiveDialogFragment implements View.OnClickListener
{
    /**
     * Set only by the one-argument constructor; with the no-arg constructor it stays null and a
     * tap only dismisses.
     */
    public SmileSelectListener listener;
    /**
     * Width and height in pixels of each cell; it must be read before the first addSmile call.
     */
    public int buttonSize;

    public PickSmileDialog(SmileSelectListener listener)
    {
        this.listener = listener;
        // Only this constructor sets STYLE_NO_FRAME; the no-arg one keeps the default style.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    public PickSmileDialog()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // A tap outside the grid closes the dialog without a selection.
        getDialog().setCanceledOnTouchOutside(true);

        // Inflating against a throwaway FrameLayout keeps the XML layout params while the view
        // stays unattached.
        View v = inflater.inflate(R.layout.pick_smile, new FrameLayout(getActivity()), false);
        GridLayout smilesGrid = (GridLayout) v.findViewById(R.id.smilesGrid);
        // The 25 calls below fill the 5 columns row by row, matching the r and c numbers in the
        // drawable names.
        smilesGrid.setColumnCount(5);
        smilesGrid.setRowCount(5);
        Resources res = getResources();
        buttonSize = res.getDimensionPixelOffset(R.dimen.image_button_min_width);

        addSmile(smilesGrid, R.drawable.smiles_r1_c1);
        addSmile(smilesGrid, R.drawable.smiles_r1_c2);
        addSmile(smilesGrid, R.drawable.smiles_r1_c3);
        addSmile(smilesGrid, R.drawable.smiles_r1_c4);
        addSmile(smilesGrid, R.drawable.smiles_r1_c5);

        addSmile(smilesGrid, R.drawable.smiles_r2_c1);
        addSmile(smilesGrid, R.drawable.smiles_r2_c2);
        addSmile(smilesGrid, R.drawable.smiles_r2_c3);
        addSmile(smilesGrid, R.drawable.smiles_r2_c4);
        addSmile(smilesGrid, R.drawable.smiles_r2_c5);

        addSmile(smilesGrid, R.drawable.smiles_r3_c1);
        addSmile(smilesGrid, R.drawable.smiles_r3_c2);
        addSmile(smilesGrid, R.drawable.smiles_r3_c3);
        addSmile(smilesGrid, R.drawable.smiles_r3_c4);
        addSmile(smilesGrid, R.drawable.smiles_r3_c5);

        addSmile(smilesGrid, R.drawable.smiles_r4_c1);
        addSmile(smilesGrid, R.drawable.smiles_r4_c2);
        addSmile(smilesGrid, R.drawable.smiles_r4_c3);
        addSmile(smilesGrid, R.drawable.smiles_r4_c4);
        addSmile(smilesGrid, R.drawable.smiles_r4_c5);

        addSmile(smilesGrid, R.drawable.smiles_r5_c1);
        addSmile(smilesGrid, R.drawable.smiles_r5_c2);
        addSmile(smilesGrid, R.drawable.smiles_r5_c3);
        addSmile(smilesGrid, R.drawable.smiles_r5_c4);
        addSmile(smilesGrid, R.drawable.smiles_r5_c5);

        return v;
    }

    @Override
    public void onClick(View v)
    {
        if (listener != null) {
            // The id is the cell index set in addSmile, from 0 to 24: row r, column c gives (r -
            // 1) * 5 + (c - 1), so smiles_r2_c3 reports 7.
            listener.onSmileSelected(v.getId());
        }
        // Runs after every tap, with or without a listener.
        dismiss();
    }

    public void addSmile(GridLayout smilesGrid, int imageResource)
    {
        ImageView smileView = new ImageView(smilesGrid.getContext());
        smileView.setImageResource(imageResource);
        smileView.setOnClickListener(this);
        // The child count before this view is added becomes its id, so ids run 0, 1, 2 and so on
        // in the order of the calls.
        smileView.setId(smilesGrid.getChildCount());
        smileView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Resources res = smilesGrid.getResources();
        int space = res.getDimensionPixelOffset(R.dimen.default_gap);
        smileView.setPadding(space, space, space, space);
        smileView.setBackgroundResource(R.drawable.btn_menu);
        // Each cell is added as a buttonSize square.
        smilesGrid.addView(smileView, buttonSize, buttonSize);
    }
}
