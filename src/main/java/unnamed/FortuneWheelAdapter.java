package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import antistatic.spinnerwheel.AbstractWheel;

import java.util.ArrayList;
import java.util.List;

/**
 * Cells of the fortune wheel: one per prize (values, chips amounts), from a layout holding a text
 * view. After a spin the cell at highlightedItemIndex is scaled by highlightAnimator (scale set
 * through ScaleUpdateListener).
 */
public final class FortuneWheelAdapter extends AbstractWheelAdapter {
    public List values = new ArrayList();
    public int highlightedItemIndex = -1;
    public ObjectAnimator highlightAnimator;
    public AbstractWheel wheel;
    public float highlightScaleX = 1f;
    public float highlightScaleY = 1f;

    /** emptyItemLayoutId: unused (0), kept from the wheel adapters' constructor shape. */
    public FortuneWheelAdapter(Context context, int layoutId, int textViewId, int emptyItemLayoutId) {
        super(context);
        itemResourceId = layoutId;
        itemTextResourceId = textViewId;
    }

    /** Drops the highlight and redraws the wheel. */
    public final void refresh() {
        highlightedItemIndex = -1;
        highlightScaleX = 1f;
        highlightScaleY = 1f;
        notifyDataChanged();
    }

    @Override
    public final CharSequence getItemText(int index) {
        if (index < 0 || index >= values.size()) {
            return null;
        }
        return StringUtils.formatNumber(((Number) values.get(index)).longValue());
    }

    public final void startHighlightAnimation() {
        if (highlightAnimator != null) {
            highlightAnimator.start();
        }
    }

    /** Called by ScaleUpdateListener on every frame of the highlight. */
    public final void setHighlightScale(float scaleX, float scaleY) {
        highlightScaleX = scaleX;
        highlightScaleY = scaleY;
        if (wheel != null) {
            wheel.invalidate();
        }
    }

    @Override
    public int getItemsCount() {
        return values.size();
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = super.getItem(index, convertView, parent);
        if (view == null) {
            return null;
        }
        boolean highlighted = index == highlightedItemIndex;
        view.setScaleX(highlighted ? highlightScaleX : 1f);
        view.setScaleY(highlighted ? highlightScaleY : 1f);
        return view;
    }
}
