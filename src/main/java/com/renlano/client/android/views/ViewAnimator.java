/*
 * A FrameLayout that shows one child at a time, chosen by index, and animates each switch with one
 * shared in Animator and one shared out Animator. The add and remove overrides keep displayedChild
 * pointing at a valid child and call setDisplayedChild. That method ends any running animation,
 * starts the in animator on the chosen child, and hides the others either through the out animator
 * with a ChildHideListener or by setting them GONE directly. The fraction setters translate the
 * whole view by a share of its width or height, handing off to a pre-draw listener while that size
 * is still zero.
 */
package com.renlano.client.android.views;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import unnamed.ViewAnimatorPreDrawListener;
import unnamed.ChildHideListener;

public class ViewAnimator extends FrameLayout {
    public int     displayedChild     = 0;
    /**
     * True until a child has been displayed; together with animateFirstView it decides whether
     * that first display is animated.
     */
    public boolean firstDisplay       = true;
    public boolean animateFirstView   = true;
    /**
     * Stored fractions of width and height. When the size is still zero, the value is kept here
     * and the translation is not applied yet.
     */
    public float translationXFraction = 0;
    public float yFraction            = 0;
    public ViewAnimatorPreDrawListener translationXPreDrawListener;
    public ViewAnimatorPreDrawListener yPreDrawListener;
    public Animator inAnimator;
    public Animator outAnimator;

    public ViewAnimator(Context context) {
        super(context);
        // Measuring GONE children too keeps the layout size from changing with the displayed
        // child.
        this.setMeasureAllChildren(true);
    }

    public ViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Array indices 0, 1 and 2 match the getResourceId and getBoolean calls below. A missing
        // animation resource yields 0 and is skipped.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.inAnimation, android.R.attr.outAnimation, android.R.attr.animateFirstView});

        int resource = a.getResourceId(0, 0);
        if (resource > 0) {
            setInAnimation(context, resource);
        }

        resource = a.getResourceId(1, 0);
        if (resource > 0) {
            setOutAnimation(context, resource);
        }

        setAnimateFirstView(a.getBoolean(2, true));
        a.recycle();

        // measureAllChildren is read separately and defaults to true, as in the single-argument
        // constructor.
        if (attrs != null) {
            a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.measureAllChildren});
            setMeasureAllChildren(a.getBoolean(0, true));
            a.recycle();
        } else {
            setMeasureAllChildren(true);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The only child is shown; every later child starts GONE until it is selected.
        if (getChildCount() == 1) {
            child.setVisibility(VISIBLE);
        } else {
            child.setVisibility(GONE);
        }

        // An index of -1 means the child was appended, so nothing shifts. For example, showing
        // index 1 and inserting at 0 calls setDisplayedChild(2), which keeps the same view shown.
        if (index >= 0 && displayedChild >= index) {
            // Now that a new View has been added, increment the index of the
            // currently displayed View to reflect its new position in the parent
            setDisplayedChild(displayedChild + 1);
        }
    }

    @Override
    public final int getBaseline() {
        // Reports the displayed child's baseline so baseline alignment follows it; with no child
        // at that index, the FrameLayout baseline is used.
        return (getChildAt(displayedChild) != null) ? getChildAt(displayedChild).getBaseline() : super.getBaseline();
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(ViewAnimator.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(ViewAnimator.class.getName());
    }

    @Override
    public final void removeAllViews() {
        super.removeAllViews();
        displayedChild   = 0;
        firstDisplay     = true;
    }

    @Override
    public final void removeView(View view) {
        // Routed through removeViewAt so the displayed index is corrected; a view that is not a
        // child is ignored.
        final int index = indexOfChild(view);
        if (index >= 0) {
            removeViewAt(index);
        }
    }

    @Override
    public final void removeViewAt(int index) {
        super.removeViewAt(index);
        final int childCount = getChildCount();
        // With no children left, the state is reset as in removeAllViews. For example, with three
        // children showing index 2, removing index 2 leaves two children and selects index 1.
        if (childCount == 0) {
            displayedChild   = 0;
            firstDisplay     = true;
        } else if (displayedChild >= childCount) {
            setDisplayedChild(childCount - 1);
        } else if (displayedChild == index) {
            // We removed the View currently displayed. We have to select a new
            // View to be displayed
            setDisplayedChild(displayedChild);
        }
    }

    @Override
    public final void removeViewInLayout(View view) {
        // The in-layout variants delegate to the normal removal methods, so the same index
        // bookkeeping runs.
        removeView(view);
    }

    @Override
    public final void removeViews(int start, int count) {
        super.removeViews(start, count);
        // setDisplayedChild wraps an index past the end back to 0. For example, three children
        // showing 2, removeViews(2, 1) reselects 2, which becomes 0.
        if (getChildCount() == 0) {
            displayedChild   = 0;
            firstDisplay     = true;
        } else if (displayedChild >= start && displayedChild < start + count) {
            // We removed the View currently displayed. We have to select a new
            // View to be displayed
            setDisplayedChild(displayedChild);
        }
    }

    @Override
    public final void removeViewsInLayout(int start, int count) {
        removeViews(start, count);
    }

    public void setAnimateFirstView(boolean animate) {
        animateFirstView = animate;
    }

    public void setDisplayedChild(int whichChild) {
        displayedChild = whichChild;
        int childCount = getChildCount();

        // Out-of-range indices wrap: with three children, 3 becomes 0 and -1 becomes 2. With no
        // children the index becomes 0 and the loop below does nothing.
        if (displayedChild >= childCount) {
            displayedChild = 0;
        } else if (displayedChild < 0) {
            displayedChild = getChildCount() - 1;
        }

        // Focus is checked before children change visibility so it can be moved onto the newly
        // shown child afterwards.
        boolean hasFocus = getFocusedChild() != null;
        final int oldChildIndex = displayedChild;
        // Only a first display with animateFirstView false is not animated.
        final boolean animate   = !firstDisplay || animateFirstView;
        childCount     = getChildCount();

        // Both animators are shared, so a running one is ended, putting its current target in its
        // final state, before it is retargeted below.
        if (inAnimator != null && inAnimator.isStarted()) {
            inAnimator.end();
        }

        if (outAnimator != null && outAnimator.isStarted()) {
            outAnimator.end();
        }

        // Loop through all child Views. If it is a new child View to
        // display, animate it in. Otherwise, if it is currently showing,
        // animate it out
        for (int i = 0; i < childCount; i++) {
            View  child    = getChildAt(i);

            if (i == oldChildIndex) {
                if (animate) {
                    if (inAnimator != null) {
                        inAnimator.setTarget(child);
                        inAnimator.start();
                    }
                }

                // The chosen child is made VISIBLE even with no in animator or when not animating.
                child.setVisibility(VISIBLE);
                firstDisplay = false;
            } else {
                // Only a child that is still VISIBLE gets the out animation, and a
                // ChildHideListener for that child is added to the shared animator. Without
                // animation or an out animator, the child becomes GONE at once.
                if (animate && outAnimator != null && child.getVisibility() == VISIBLE) {
                    outAnimator.setTarget(child);
                    outAnimator.addListener(new ChildHideListener(child));
                    outAnimator.start();
                } else {
                    child.setVisibility(GONE);
                }
            }
        }

        if (hasFocus) {
            requestFocus(FOCUS_FORWARD);
        }
    }

    public void setInAnimation(Animator animator) {
        inAnimator = animator;
    }

    public void setInAnimation(Context context, int resourceID) {
        setInAnimation(AnimatorInflater.loadAnimator(context, resourceID));
    }

    public void setOutAnimation(Animator animator) {
        outAnimator = animator;
    }

    public void setOutAnimation(Context context, int resourceID) {
        setOutAnimation(AnimatorInflater.loadAnimator(context, resourceID));
    }

    public void setTranslationXFraction(float fraction) {
        translationXFraction = fraction;
        // Before layout the width is zero, so one pre-draw listener with mode 0 is registered; the
        // null check stops a second registration. Otherwise, for example, fraction 0.5 at width
        // 400 gives translationX 200.
        if (getWidth() == 0) {
            if (translationXPreDrawListener == null) {
                translationXPreDrawListener = new ViewAnimatorPreDrawListener(this, 0);
                getViewTreeObserver().addOnPreDrawListener(translationXPreDrawListener);
            }
        } else {
            setTranslationX(fraction * getWidth());
        }
    }

    public void setYFraction(float fraction) {
        yFraction = fraction;
        Log.w("ViewAnimator", "setYFraction(" + fraction + ")");
        // Same scheme on the vertical axis with mode 1. For example, fraction -1 at height 300
        // gives translationY -300.
        if (getHeight() == 0) {
            if (yPreDrawListener == null) {
                yPreDrawListener = new ViewAnimatorPreDrawListener(this, 1);
                getViewTreeObserver().addOnPreDrawListener(yPreDrawListener);
            }
        } else {
            setTranslationY(fraction * getHeight());
        }
    }
}
