/*
 * Default implementations of per-view helper hooks for drag, layer, accessibility and scroll
 * handling. Most methods do nothing or return 0 or false. The rest forward to View for
 * invalidation, parent lookup and delayed posting, check background opacity, stop nested
 * scrolling, and work out whether a ScrollableView can scroll further. The class and its methods
 * are non-final, so a subclass can replace any default.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

class ViewCallback2
{
    public void onViewStateChanged(View paramView, int paramInt)
    {
    }

    public int getDragOffset(View paramView)
    {
        return 0;
    }

    public void setDragOffsetX(View paramView, float paramFloat)
    {
    }

    public void setDragAlpha(View paramView, float paramFloat)
    {
    }

    public float getDragAlpha(View paramView)
    {
        return 0;
    }

    public void setDragScale(View paramView, float paramFloat)
    {
    }

    public int getMinDragRange(View paramView)
    {
        return 0;
    }

    public int getMaxDragRange(View paramView)
    {
        return 0;
    }

    public boolean isOpaque(View paramView)
    {
        Drawable localDrawable = paramView.getBackground();
        // -1 is PixelFormat.OPAQUE; a view with no background is never reported opaque.
        return (localDrawable != null) && (localDrawable.getOpacity() == -1);
    }

    public boolean isDragEnabled(View paramView)
    {
        return false;
    }

    public void setChildEnabled(View paramView, boolean paramBoolean)
    {
    }

    long getAnimationDelay()
    {
        return 10L;
    }

    public void initAccessibilityInfo(View paramView, di paramAccessibilityDelegateHelper)
    {
    }

    public void setTouchEnabled(ViewGroup paramViewGroup, boolean paramBoolean)
    {
    }

    public void setLayerPaint(View paramView, Paint paramPaint)
    {
    }

    public void onLayerPaint(View paramView, int paramInt, Paint paramPaint)
    {
    }

    public void invalidateView(View paramView)
    {
        paramView.invalidate();
    }

    public void invalidateRect(View paramView, int left, int top, int right, int bottom)
    {
        paramView.invalidate(left, top, right, bottom);
    }

    public ViewParent getViewParent(View paramView)
    {
        return paramView.getParent();
    }

    public void postWithDelay(View paramView, Runnable paramRunnable)
    {
        // The delay comes from getAnimationDelay, 10 ms here, so overriding that method changes
        // every post made through this helper.
        paramView.postDelayed(paramRunnable, getAnimationDelay());
    }

    public int getSwipeDirection(View paramView)
    {
        return 2;
    }

    public void stopNestedScroll2(View view)
    {
        // Views that do not implement NestedScrollChild are left untouched.
        if ((view instanceof NestedScrollChild))
            ((NestedScrollChild)view).stopNestedScroll();
    }

    public boolean canScrollVertically(View paramView, int direction)
    {
        int i = 0;

        if ((paramView instanceof ScrollableView))
        {
            ScrollableView absListView = (ScrollableView) paramView;
            int j = absListView.verticalScrollOffset();
            // k is the farthest reachable offset, the scroll range minus the visible extent; a
            // range of 1000 with an extent of 400 gives 600.
            int k = absListView.verticalScrollRange() - absListView.verticalScrollExtent();

            // When k is 0, neither direction can scroll. A negative direction asks whether the
            // offset is above 0; any other direction asks whether it is below k - 1. With k = 600,
            // an offset of 598 can still scroll down but 599 cannot.
            if (k == 0)
                i = 0;
            else if (direction < 0)
                i = j > 0 ? 1 : 0;
            else
                i = j < k - 1 ? 1 : 0;

            return i != 0;
        }

        return false;
    }

    public boolean canScrollHorizontally(View paramView, int direction)
    {
        int i = 0;

        if ((paramView instanceof ScrollableView))
        {
            ScrollableView absListView = (ScrollableView) paramView;
            int j = absListView.horizontalScrollOffset();
            // Same test as canScrollVertically, applied to the horizontal offset, range and
            // extent; views that are not ScrollableView always return false.
            int k = absListView.horizontalScrollRange() - absListView.horizontalScrollExtent();

            if (k == 0)
                i = 0;
            else if (direction < 0)
                i = j > 0 ? 1 : 0;
            else
                i = j < k - 1 ? 1 : 0;

            return i != 0;
        }

        return false;
    }
}
