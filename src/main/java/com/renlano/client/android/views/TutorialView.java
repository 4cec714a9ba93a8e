/*
 * A TextView that animates its own showing and hiding. setVisibility records the requested state
 * in visibilityState, then plays the in or out Animator, both loaded from the inAnimation and
 * outAnimation style attributes and defaulting to the platform fade animators; when an animator is
 * missing, the matching TutorialAnimationListener is invoked directly instead. A separate main
 * animator, set with setMainAnimation, runs only while the view is visible, is cancelled and
 * marked paused when the window is hidden, and is restarted when it shows again. laidOut follows
 * layout passes: onLayout sets it, and requestLayout and detaching clear it.
 */
package com.renlano.client.android.views;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import unnamed.TutorialAnimationListener;

public class TutorialView extends TextView {
    public Animator inAnimator;
    public Animator outAnimator;
    public Animator mainAnimator;
    public Animator.AnimatorListener inAnimatorListener;
    public Animator.AnimatorListener outAnimatorListener;
    public Animator.AnimatorListener mainAnimatorListener;
    /**
     * Each listener is built with this view and a code matching the animator it is attached to: 1
     * for in, 2 for out, 0 for main. The same instances are added to and removed from those
     * animators.
     */
    public final TutorialAnimationListener inEndListener   = new TutorialAnimationListener(this, 1);
    public final TutorialAnimationListener outEndListener  = new TutorialAnimationListener(this, 2);
    public final TutorialAnimationListener mainEndListener = new TutorialAnimationListener(this, 0);
    public boolean laidOut = false;
    /** Set once the lobby has measured the view to size its bounce. */
    public boolean measured;
    /**
     * True only while the main animator was cancelled by a hidden window and is waiting for
     * onWindowVisibilityChanged to restart it.
     */
    public boolean mainPaused = false;
    /**
     * Last visibility requested through setVisibility. It can differ from getVisibility while an
     * out animation plays, because the hide branch does not apply the new value itself.
     */
    public int visibilityState;

    public TutorialView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Index 0 of the returned array is inAnimation and index 1 is outAnimation, matching the
        // getResourceId calls below. Without these attributes the fade_in and fade_out defaults
        // are used.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.inAnimation, android.R.attr.outAnimation}, defStyle, 0);
        try {
            int resource = a.getResourceId(0, android.R.animator.fade_in);
            // A resource id of 0 means none, so no animator is created and setVisibility falls
            // back to calling the end listener.
            if (resource > 0) {
                setInAnimation(context, resource);
            }
            resource = a.getResourceId(1, android.R.animator.fade_out);
            if (resource > 0) {
                setOutAnimation(context, resource);
            }
        } finally {
            a.recycle();
        }
        // Seeded from the initial visibility so the first setVisibility call compares against what
        // the view really shows.
        visibilityState = getVisibility();
    }

    public TutorialView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TutorialView(Context context) {
        this(context, null);
    }

    /**
     * Applies the visibility directly, bypassing the animated {@link #setVisibility(int)}.
     *
     * @param visibility the visibility to be applied for the view.
     */
    public final void setVisibilityInternal(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Clearing mainPaused here keeps a later window-visible event from restarting the main
        // animator after the view was detached.
        if (mainAnimator != null) {
            mainAnimator.cancel();
            mainPaused = false;
        }
        laidOut = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        laidOut = true;
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        // The in and out animators are ended, which jumps them to their final values and fires
        // their end listeners, so a pending show or hide completes at once. The main animator is
        // cancelled and flagged instead, so it restarts from the beginning.
        if (visibility != VISIBLE) {
            if (inAnimator != null && inAnimator.isRunning()) {
                inAnimator.end();
            }
            if (outAnimator != null && outAnimator.isRunning()) {
                outAnimator.end();
            }
            if (mainAnimator != null && mainAnimator.isRunning()) {
                mainPaused = true;
                mainAnimator.cancel();
            }
        } else {
            if (mainAnimator != null && mainPaused) {
                mainAnimator.start();
                mainPaused = false;
            }
        }
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public final void requestLayout() {
        laidOut = false;
        super.requestLayout();
    }

    public void setInAnimation(Context context, int resourceID) {
        // end() runs the old animator's end handling before its listener is removed, so a
        // transition in progress is finished rather than dropped.
        if (inAnimator != null) {
            inAnimator.end();
            inAnimator.cancel();
            inAnimator.removeListener(inEndListener);
        }
        if (resourceID > 0) {
            inAnimator = AnimatorInflater.loadAnimator(context, resourceID);
            inAnimator.addListener(inEndListener);
            inAnimator.setTarget(this);
        } else {
            inAnimator = null;
        }
    }

    public void setInAnimationDuration(long durationMillis) {
        if (inAnimator != null) {
            inAnimator.setDuration(durationMillis);
        }
    }

    public void setInAnimationListener(Animator.AnimatorListener animatorListener) {
        inAnimatorListener = animatorListener;
    }

    public void setMainAnimation(Animator mainAnimation, Animator.AnimatorListener mainAnimationListener) {
        if (mainAnimator != null) {
            // The end listener is removed before cancel, so cancelling the old main animator does
            // not run mainEndListener.
            mainAnimator.removeListener(mainEndListener);
            mainAnimatorListener = null;
            mainAnimator.cancel();
        }

        mainAnimator = mainAnimation;
        if (mainAnimator != null) {
            mainAnimator.setTarget(this);
            mainAnimatorListener = mainAnimationListener;
            mainAnimator.addListener(mainEndListener);
            
            // Starts at once only when the view is visible, not paused, and no in or out animation
            // is running; otherwise it is left unstarted here.
            if (getVisibility() == View.VISIBLE) {
                if (!mainPaused &&
                        !(inAnimator != null && inAnimator.isRunning()) &&
                        !(outAnimator != null && outAnimator.isRunning())) {
                    mainAnimator.start();
                }
            }
        }
    }

    public void setOutAnimation(Context context, int resourceID) {
        if (outAnimator != null) {
            // As in setInAnimation, the old out animator is finished before its listener is
            // removed.
            outAnimator.end();
            outAnimator.cancel();
            outAnimator.removeListener(outEndListener);
        }
        if (resourceID > 0) {
            outAnimator = AnimatorInflater.loadAnimator(context, resourceID);
            outAnimator.addListener(outEndListener);
            outAnimator.setTarget(this);
        } else {
            outAnimator = null;
        }
    }

    public void setOutAnimationDuration(long durationMillis) {
        if (outAnimator != null) {
            outAnimator.setDuration(durationMillis);
        }
    }

    public void setOutAnimationListener(Animator.AnimatorListener animatorListener) {
        outAnimatorListener = animatorListener;
    }

    /**
     * @param visibility One of {@link View#VISIBLE}, {@link View#INVISIBLE}, or
     * {@link View#GONE}.
     */
    @Override
    public void setVisibility(int visibility) {
        // Compared against visibilityState, not getVisibility. After VISIBLE to GONE with an out
        // animator, visibilityState is GONE while the view is still VISIBLE, so a repeated GONE is
        // ignored and a new VISIBLE still counts as a change.
        int oldVisibility = visibilityState;
        if (oldVisibility != visibility) {
            visibilityState = visibility;
            if (visibility == View.VISIBLE) {
                // A running hide is cancelled before the in animation starts, so the two never
                // play together.
                if (outAnimator != null) {
                    outAnimator.cancel();
                }
                if (inAnimator == null) {
                    // With no in animator, the end handling runs synchronously with a null
                    // animator.
                    inEndListener.onAnimationEnd(null);
                } else {
                    inAnimator.start();
                }
                // VISIBLE is applied right away so the in animation can be seen; this method applies
                // INVISIBLE or GONE itself only when switching between them with no out animation.
                setVisibilityInternal(visibility);
            } else if (oldVisibility == View.VISIBLE){
                // Hiding from VISIBLE leaves the view visible here. The in animation is cancelled,
                // and the out animation, or its end listener when there is none, takes over.
                if (inAnimator != null) {
                    inAnimator.cancel();
                }
                if (outAnimator == null) {
                    outEndListener.onAnimationEnd(null);
                } else {
                    outAnimator.start();
                }
            } else if (outAnimator == null || !outAnimator.isStarted()) {
                setVisibilityInternal(visibility);
            }
        }
    }
}
