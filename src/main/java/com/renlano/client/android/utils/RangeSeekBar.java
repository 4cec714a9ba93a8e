/*
 * Draws a track, maxValue + 1 evenly spaced value pins with labels, and one or two draggable
 * thumbs, keeping the selection as positions normalizedMin <= normalizedMax in [0, 1].
 * onTouchEvent picks a thumb on ACTION_DOWN, and trackTouch turns the active pointer's x into a
 * position that the normalized setters clamp. On ACTION_UP, and on moves when notifyWhileDragging
 * is set, the listener receives both positions rounded to indices 0..maxValue. During a two-thumb
 * drag, lastNormalizedValue holds the thumb that stays put. Drawable level 1 marks the selected
 * track part, selected pins and a pressed thumb.
 */
package com.renlano.client.android.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.renlano.client.android.app.R;

import unnamed.RangeSelectionListener;
import unnamed.ValueConstants;

public class RangeSeekBar extends View {

    /**
     * A callback that get notified when selected range changed.
     */
    private RangeSelectionListener listener;

    /**
     * Draws the labels; size, typeface and color are copied from labelView before use.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Drawable thumb;
    private int thumbWidth, thumbHeight;
    /**
     * Half the thumb width is both the hit radius in isThumbHit and, rounded, the thumbPadding
     * inset.
     */
    private float thumbHalfWidth, thumbHalfHeight;

    // position thumbs position in range [0, 1]
    private double normalizedMin = 0d; // left thumbs position
    private double normalizedMax = 1d; // right thumbs position

    private Drawable track;
    /**
     * Track thickness: the track drawable's intrinsic height, or 30% of half the thumb height when
     * there is no track drawable.
     */
    private int trackHeight;
    private int trackPaddingLeft;
    private int trackPaddingRight;
    /**
     * Horizontal inset so that a thumb at 0 or 1 is drawn fully inside the view. Positions map to
     * x between thumbPadding and width - thumbPadding.
     */
    private int thumbPadding;

    /**
     * 0 when no thumb is held, otherwise ValueConstants.VALUE_ONE or VALUE_TWO as chosen on
     * ACTION_DOWN. Any non-zero value also makes onDraw draw a pressed thumb.
     */
    private int pressedThumb = 0;

    /**
     * When true, the listener is also called on every ACTION_MOVE with a held thumb, not only on
     * ACTION_UP.
     */
    private boolean notifyWhileDragging = false;

    static final int INITIAL_DRAWING_COLOR = Color.argb(0xFF, 0x33, 0xB5, 0xE5);

    public RangeSeekBar(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Id of the pointer whose x drives trackTouch. It is replaced on ACTION_DOWN, on
     * ACTION_POINTER_DOWN and when that pointer lifts.
     */
    private int activePointerId = 255;
    /**
     * Scaled system touch slop in px: the distance a move must exceed from touchX before a thumb
     * that is not yet dragging starts to follow.
     */
    private int touchSlop;

    /**
     * Largest index; the track is divided into maxValue steps, so labels must hold at least
     * maxValue + 1 entries when set.
     */
    private int maxValue;

    private final void init(Context context, AttributeSet attrs, int defStyle) {
        labelView = new TextView(context);

        setFocusable(true);
        setFocusableInTouchMode(true);

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        maxValue = 9;
        // In the layout editor, the preview shows labels 1 to 10 and a range from index 2 to index
        // 6.
        if (isInEditMode()) {
            // edit mode
            CharSequence[] labels = new CharSequence[maxValue + 1];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = String.valueOf(i + 1);
            }
            setLabels(labels);
            normalizedMin = 2.f / maxValue;
            normalizedMax = 6.f / maxValue;
        }

        // setThumb runs before setTrackDrawable so that, with no track drawable, the fallback
        // track height comes from a known thumb height. A track drawable then overrides it.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar, defStyle, 0);
        try {
            setThumb(a.getDrawable(R.styleable.RangeSeekBar_thumb));
            setTrackDrawable(a.getDrawable(R.styleable.RangeSeekBar_track));
            setValuePinDrawable(a.getDrawable(R.styleable.RangeSeekBar_valuePin));
            int textAppearance = a.getResourceId(R.styleable.RangeSeekBar_valueLabelsTextAppearance, 0);
            if (textAppearance != 0) {
                labelView.setTextAppearance(context, textAppearance);
                if (isInEditMode()) {
                    labelView.setTextColor(0xFFFF8000);
                }
            }
            setIsSingleThumb(a.getBoolean(R.styleable.RangeSeekBar_isSingleThumb, false));
        } finally {
            a.recycle();
        }
    }

    public void setThumb(Drawable thumb) {
        // The same drawable again does nothing; a null thumb keeps the old sizes.
        if (this.thumb != thumb) {
            this.thumb = thumb;
            if (thumb != null) {
                thumbWidth = thumb.getIntrinsicWidth();
                thumbHeight = thumb.getIntrinsicHeight();

                thumbHalfWidth = 0.5f * thumbWidth;
                thumbHalfHeight = 0.5f * thumbHeight;

                if (track == null) {
                    // For a 40 px tall thumb, half is 20 and 0.3 * 20 + 0.5 = 6.5, truncated to a
                    // 6 px track.
                    trackHeight = (int) (0.3f * thumbHalfHeight + 0.5f);
                }

                thumbPadding = (int) (thumbHalfWidth + 0.5f);
            }

            requestLayout();
        }
    }

    public void setTrackDrawable(Drawable track) {
        if (this.track != track) {
            this.track = track;
            if (track != null) {
                // Level 0 draws the whole track and level 1 the selected part. The drawable's left
                // and right padding lets it reach past the thumb inset.
                trackHeight = track.getIntrinsicHeight();
                track.setLevel(0);

                Rect padding = new Rect();
                track.getPadding(padding);
                trackPaddingLeft = padding.left;
                trackPaddingRight = padding.right;
            } else {
                trackPaddingLeft = 0;
                trackPaddingRight = 0;
                trackHeight = (int) (0.3f * thumbHalfHeight + 0.5f);
            }
            invalidate();
        }
    }

    public void setValuePinDrawable(Drawable valuePin) {
        if (this.valuePin != valuePin) {
            this.valuePin = valuePin;
            invalidate();
        }
    }

    public void setNotifyWhileDragging(boolean flag) {
        this.notifyWhileDragging = flag;
    }

    /**
     * Normalized positions are kept, so the reported indices rescale: position 0.5 is index 5 with
     * maxValue 9 and index 2 with maxValue 4.
     */
    public void setMaxValue(int maxValue) {
        if (this.maxValue != maxValue) {
            this.maxValue = maxValue;
            invalidate();
        }
    }

    private int getSelectedMinIndex() {
        return normalizedToIndex(normalizedMin);
    }

    public void setSelectedMinValue(int selectedMinValue) {
        // avoid divide by zero error
        if (maxValue == 0) {
            setNormalizedMinValue(0.f);
        } else {
            // The new minimum is clamped to at most the current maximum, so a range moving upward
            // needs its maximum set first. For example, with indices 2..3, setting min to 6 first
            // leaves min at 3.
            setNormalizedMinValue(indexToNormalized(selectedMinValue));
        }
    }

    private int getSelectedMaxIndex() {
        return normalizedToIndex(normalizedMax);
    }

    public void setSelectedMaxValue(int selectedMaxValue) {
        // avoid divide by zero error
        if (maxValue == 0) {
            setNormalizedMaxValue(1.f);
        } else {
            // Clamped to at least the current minimum, so a range moving downward needs its
            // minimum set first.
            setNormalizedMaxValue(indexToNormalized(selectedMaxValue));
        }
    }

    /**
     * Registers given listener to receive events.
     * @param listener The listener that should be notified
     * when this view's value changed.
     */
    public void setOnRangeSeekBarChangeListener(RangeSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns false while disabled. An ACTION_DOWN that misses both thumbs returns
     * View.onTouchEvent's result; every other enabled event returns true.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = true;
        if (isEnabled()) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // even if we are already dragging, we must consume the event or
                // other UI elements may get touch event
                activePointerId = event.getPointerId(event.getPointerCount() - 1);
                touchX = event.getX(event.findPointerIndex(activePointerId));
                // A thumb is hit when the touch lies within half a thumb width of its center x.
                boolean studHit = isThumbHit(touchX, normalizedMin);
                if (singleThumb) {
                    pressedThumb = ValueConstants.VALUE_ONE;
                } else {
                    boolean endHit = isThumbHit(touchX, normalizedMax);
                    // When both thumbs are under the finger, a touch in the right half of the view
                    // picks VALUE_ONE and one in the left half picks VALUE_TWO.
                    if (studHit && endHit) {
                        // lastly touched thumb will always be ready for
                        // dragging
                        pressedThumb = touchX / getWidth() > 0.5f ? ValueConstants.VALUE_ONE : ValueConstants.VALUE_TWO;
                    } else if (studHit) {
                        pressedThumb = ValueConstants.VALUE_ONE;
                    } else if (endHit) {
                        pressedThumb = ValueConstants.VALUE_TWO;
                    } else {
                        pressedThumb = 0;
                    }
                }
                if (pressedThumb == 0) {
                    result = super.onTouchEvent(event);
                    break;
                }

                setPressed(true);
                invalidate();

                // Dragging starts right away on a hit. In two-thumb mode this first trackTouch
                // only records which thumb stays anchored; in single-thumb mode it already moves
                // the thumb.
                dragging = true;
                trackTouch(event);

                // Keeps a scrolling parent from taking over the gesture once a thumb is grabbed.
                disallowParentIntercept();
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    trackTouch(event);
                    dragging = false;
                    setPressed(false);
                } else {
                    // touch up when we never crossed the touch slop threshold
                    // should be interpreted as a tap-seek to that location
                    dragging = true;
                    trackTouch(event);
                    dragging = false;
                }

                pressedThumb = 0;
                invalidate();
                // The listener is called on every ACTION_UP, even when the indices did not change.
                if (listener != null) {
                    listener.onRangeChanged(getSelectedMinIndex(), getSelectedMaxIndex());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel releases the thumb without a final trackTouch or listener call, leaving
                // positions where the last move put them.
                if (dragging) {
                    dragging = false;
                    setPressed(false);
                }
                pressedThumb = 0;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != 0) {
                    if (dragging) {
                        trackTouch(event);
                    } else {
                        // Scroll to follow the motion event
                        if (Math.abs(event.getX(event.findPointerIndex(activePointerId)) - touchX) > touchSlop) {
                            setPressed(true);
                            invalidate();
                            dragging = true;
                            trackTouch(event);

                            disallowParentIntercept();
                        }
                    }
                    if (notifyWhileDragging && listener != null) {
                        listener.onRangeChanged(getSelectedMinIndex(), getSelectedMaxIndex());
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                final int index = event.getPointerCount() - 1;
                // The newest pointer becomes the active one, and its x becomes the new touchX.
                touchX = event.getX(index);
                activePointerId = event.getPointerId(index);
                invalidate();
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                onSecondaryPointerUp(event);
                invalidate();
                break;
            }
            default:
                break;
            }
        } else {
            result = false;
        }
        return result;
    }

    private float touchX;
    /**
     * The position is (x - thumbPadding) / (width - 2 * thumbPadding), clamped to [0, 1]. With
     * width 500, thumbPadding 20 and x 260, that is 240 / 460, about 0.52. A view no wider than
     * twice thumbPadding always yields 0.
     */
    private final void trackTouch(MotionEvent event) {
        float x = event.getX(event.findPointerIndex(activePointerId));

        // calculate value in range [0, 1] by x
        double value = 0;
        int widthDrawingRange = getWidth();
        if (widthDrawingRange > thumbPadding * 2) {
            value = Math.max(0, x - thumbPadding) / (widthDrawingRange - thumbPadding * 2);
            value = Math.min(1, value);
        }

        if (singleThumb) {
            setNormalizedMinValue(value);
            setNormalizedMaxValue(value);
        } else {
            // On ACTION_DOWN the thumb farther from the touch becomes the anchor, with ties
            // picking normalizedMin, and later events set the range between anchor and finger.
            // With min 0.2, max 0.8 and a touch at 0.7, the anchor is 0.2. Moving the finger below
            // 0.2 makes it the new minimum and 0.2 the maximum, so the thumbs swap roles instead
            // of crossing.
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
                if (Math.abs(value - normalizedMin) >= Math.abs(value - normalizedMax)) {
                    lastNormalizedValue = normalizedMin;
                } else {
                    lastNormalizedValue = normalizedMax;
                }
            } else {
                if (value <= lastNormalizedValue) {
                    // The lower end is written first in both branches, so neither setter's clamp
                    // against the other end cuts the new value short.
                    setNormalizedMinValue(value);
                    setNormalizedMaxValue(lastNormalizedValue);
                } else {
                    setNormalizedMinValue(lastNormalizedValue);
                    setNormalizedMaxValue(value);
                }
            }
        }
    }

    private void disallowParentIntercept() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * Width is the spec size, or 200 px when UNSPECIFIED. Height is the thumb height plus the
     * label text size when labels are set, capped by a non-UNSPECIFIED spec; a 40 px thumb with 14
     * px labels asks for 54 px.
     */
    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 200;
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }

        int height = thumbHeight;
        if (labels != null) { // we need to make space for labels
            height += labelView.getTextSize();
        }

        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 1. draw background
        if (track != null) {
            // draw whole track
            track.setLevel(0);
            // The track is centered vertically in the thumb band 0..thumbHeight: with thumbHeight
            // 40 and trackHeight 6 it spans y 17 to 23.
            Rect trackDrawRect = new Rect(
                    thumbPadding - trackPaddingLeft,
                    (int) (0.5f * (thumbHeight - trackHeight)),
                    getWidth() - thumbPadding + trackPaddingRight,
                    (int) (0.5f * (thumbHeight + trackHeight)));
            track.setBounds(trackDrawRect);
            track.draw(canvas);

            // draw selected part of track
            int levelLeft = (int) normalizedToX(normalizedMin);
            // The selected part spans the two thumb centers and, unlike the full track, is not
            // widened by the drawable padding.
            trackDrawRect.left = levelLeft;
            int levelRight = (int) normalizedToX(normalizedMax);
            trackDrawRect.right = levelRight;
            track.setLevel(1);
            track.setBounds(trackDrawRect);
            track.draw(canvas);
        }
        // 2. draw value pins
        int rounds = maxValue;
        if (valuePin != null) {
            int valuePinWidth = valuePin.getIntrinsicWidth();
            int valuePinHeight = valuePin.getIntrinsicHeight();
            float valuePinLeft = thumbPadding - valuePinWidth * 0.5f;
            int valuePinTop = (int) (0.5f * (thumbHeight - valuePinHeight));
            int valuePinBottom = valuePinTop + valuePinHeight;
            // Pins sit step apart from thumbPadding for i = 0..rounds, centered on the same x
            // values that positions map to.
            float step = (getWidth() - thumbPadding * 2f) / (float) rounds;
            for (int i = 0; i <= rounds; i++) {
                // A pin is selected (level 1) when its index lies within the range widened by half
                // a step. With maxValue 9, min 2/9 and max 6/9, the bounds are 1.5 and 6.5, so
                // pins 2 to 6 are selected.
                float left = i >= normalizedMin * rounds - 0.5 && i <= normalizedMax * rounds + 0.5 ? 1 : 0;
                valuePin.setLevel((int) left);
                valuePin.setBounds((int) valuePinLeft,
                        valuePinTop,
                        (int) valuePinLeft + valuePinWidth,
                        valuePinBottom);
                valuePin.draw(canvas);
                valuePinLeft += step;
            }
        }

        // 3. draw labels
        if (labels != null) {
            paint.setTextSize(labelView.getTextSize());
            paint.setTypeface(labelView.getTypeface());
            float x = thumbPadding;
            // Each label is centered on its pin x, on a baseline that puts descenders at the
            // bottom edge of the view.
            float y = getHeight() - paint.descent();
            float step = (getWidth() - thumbPadding * 2f) / (float) rounds;
            for (int i = 0; i <= rounds; i++) {
                // Toggling labelView's selected state makes getCurrentTextColor return the
                // matching color from its text appearance's color list.
                labelView.setSelected(i >= normalizedMin * rounds - 0.5 && i <= normalizedMax * rounds + 0.5);
                paint.setColor(labelView.getCurrentTextColor());
                float labelWidth = paint.measureText(labels[i], 0, labels[i].length());
                canvas.drawText(labels[i], 0, labels[i].length(), x - labelWidth / 2, y, paint);
                x += step;
            }
        }

        // 4. draw thumbs
        if (singleThumb) {
            // One thumb is drawn at normalizedMin, which equals normalizedMax in this mode, and
            // shown pressed while a touch holds it.
            drawThumb(normalizedToX(normalizedMin), pressedThumb != 0, canvas);
        } else {
            if (pressedThumb != 0) {
                // While a thumb is held, the anchor is drawn first and unpressed, and the moving
                // thumb is drawn pressed on top of it.
                drawThumb(normalizedToX(lastNormalizedValue), false, canvas);
                drawThumb(normalizedToX(normalizedMin != lastNormalizedValue ? normalizedMin : normalizedMax), true, canvas);
            } else {
                drawThumb(normalizedToX(normalizedMin), false, canvas);
                drawThumb(normalizedToX(normalizedMax), false, canvas);
            }
        }
    }

    /**
     * Anchor position of a two-thumb drag, set on ACTION_DOWN in trackTouch.
     */
    private double lastNormalizedValue;

    /**
     * Never added to the view tree; holds the text appearance whose size, typeface and color
     * states onMeasure and onDraw read.
     */
    private TextView labelView;
    private CharSequence[] labels;

    public void setLabels(CharSequence[] labels) {
        this.labels = labels;
        // Height includes the label text size only while labels is non-null, so a new layout pass
        // is needed.
        requestLayout();
    }

    public void setTextAppearance(int resourceId) {
        labelView.setTextAppearance(getContext(), resourceId);
        requestLayout();
    }

    private boolean singleThumb;

    public void setIsSingleThumb(boolean isSingleThumb) {
        if (singleThumb != isSingleThumb) {
            singleThumb = isSingleThumb;
            if (singleThumb) {
                // Switching to one thumb collapses the maximum onto the minimum.
                setNormalizedMaxValue(normalizedMin);
            }
            invalidate();
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // Only the two normalized positions are saved; maxValue, labels and drawables must be set
        // again by the caller.
        bundle.putParcelable("SUPER", super.onSaveInstanceState());
        bundle.putDouble("MIN", normalizedMin);
        bundle.putDouble("MAX", normalizedMax);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast relies on state being the Bundle built by onSaveInstanceState.
        Bundle bundle = (Bundle)state;
        super.onRestoreInstanceState(bundle.getParcelable("SUPER"));
        normalizedMin = bundle.getDouble("MIN");
        normalizedMax = bundle.getDouble("MAX");
    }

    private void drawThumb(float screenCoord, boolean pressed, Canvas canvas) {
        if (thumb != null) {
            // top works out to 0 up to rounding, so the thumb covers y 0..thumbHeight and is
            // centered horizontally on screenCoord.
            int top = (int) (0.5f * thumbHeight - thumbHalfHeight);
            int left = (int) (screenCoord - thumbHalfWidth);
            int right = left + thumbWidth;
            int bottom = top + thumbHeight;
            thumb.setBounds(left, top, right, bottom);
            thumb.setLevel(pressed ? 1 : 0);

            thumb.draw(canvas);
        }
    }

    private boolean isThumbHit(float coord, double normalizedThumbValue) {
        return Math.abs(coord - normalizedToX(normalizedThumbValue)) <= thumbHalfWidth;
    }

    private void onSecondaryPointerUp(MotionEvent ev) {
        // The index of the lifted pointer comes from the action bits. If it was the active
        // pointer, the other of the first two pointers takes over.
        final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                        >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

        final int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            touchX = ev.getX(newPointerIndex);
            activePointerId = ev.getPointerId(newPointerIndex);
        }
    }

    private boolean dragging;

    /**
     * In single-thumb mode both positions take the value clamped to [0, 1]; otherwise the value is
     * clamped to [0, normalizedMax]. Neither setter calls the listener.
     */
    public void setNormalizedMinValue(double value) {
        if (singleThumb) {
            normalizedMin = normalizedMax = Math.max(0d, Math.min(1d, value));
        } else {
            normalizedMin = Math.max(0d, Math.min(1d, Math.min(value, normalizedMax)));
        }
        invalidate();
    }

    public void setNormalizedMaxValue(double value) {
        if (singleThumb) {
            normalizedMin = normalizedMax = Math.max(0d, Math.min(1d, value));
        } else {
            normalizedMax = Math.max(0d, Math.min(1d, Math.max(value, normalizedMin)));
        }
        invalidate();
    }

    private int normalizedToIndex(double normalized) {
        // Rounds half up: 0.5 with maxValue 9 gives 4.5 + 0.5 = 5.
        return (int) (maxValue * normalized + 0.5d);
    }

    private double indexToNormalized(int index) {
        // Indices outside 0..maxValue give positions outside [0, 1], which the normalized setters
        // then clamp.
        return maxValue == 0 ? 0d : (double) index / (double) maxValue;
    }

    // converts a normalized value to a x in screen coordinates
    private float normalizedToX(double value) {
        // 0 maps to thumbPadding and 1 to width - thumbPadding; trackTouch uses the same inset for
        // the inverse.
        return (float) (thumbPadding + (value * (getWidth() - thumbPadding * 2)));
    }

    private Drawable valuePin;
}
